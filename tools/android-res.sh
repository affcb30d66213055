#!/usr/bin/env bash
# Turns the AARs that maven-dependency-plugin copied into target/aar into what a Maven build can use:
# their classes unpacked into target/classes (so both compilers and the tests see them), R.java for the app and every library package,
# and the resource package that Robolectric loads (target/resources.ap_), all made by Debian's aapt.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$t/aar-x" "$t/generated-sources/r"
mkdir -p "$t/aar-x" "$t/classes" "$t/generated-sources/r" "$t/robolectric-config/com/android/tools"
res_args=() packages=()
for aar in "$t"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$t/aar-x/$name"
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$t/classes"
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt 1 knows ids only as <item type="id">, not as the newer <id> tag
    find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i 's#<id name=\("[^"]*"\)/>#<item type="id" name=\1/>#g' {} +
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
rm -f "$t"/classes/META-INF/*.SF "$t"/classes/META-INF/*.RSA "$t"/classes/META-INF/*.DSA
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I "$framework" -J "$t/generated-sources/r" -F "$t/resources.ap_" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"
abs=$(pwd)
cat > "$t/robolectric-config/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$abs/$t/resources.ap_
android_merged_manifest=$abs/src/main/AndroidManifest.xml
android_custom_package=com.galdelin.idlefarme
PROPS
