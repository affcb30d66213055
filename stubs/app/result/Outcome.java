package app.result;

/** Stand-in for the standard library's result class under a made-up name; only its companion is used. */
public final class Outcome {
    public static final Factory FACTORY = new Factory();

    private Outcome() {
    }

    /** The result class's companion. */
    public static final class Factory {
        private Factory() {
        }
    }
}
