package kotlin.text;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Stand-in for Kotlin's Charsets under a made-up name: UTF-8. */
public final class ifNZsgWkYjGowiYRaNve_2 {
    public static final Charset ifNZsgWkYjGowiYRaNve = StandardCharsets.UTF_8;

    private ifNZsgWkYjGowiYRaNve_2() {
    }
}
