package kotlin.text;

/** The Kotlin library's string helpers under a made-up name (Java: Kotlin forbids declaring in kotlin.*). */
public final class VclJBqzbnYxHwrXRlMDD_2 {
    private VclJBqzbnYxHwrXRlMDD_2() {
    }

    /** isBlank */
    public static boolean qXyPnSPxJvuNKFoVWigx(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
