package firestore.watch;

import com.google.protobuf.GeneratedMessageLite;

/** Stand-in for Firestore's DocumentChange message under a made-up name; its fields are not rebuilt here. */
public final class BillingCallbacks extends GeneratedMessageLite {
    private static final BillingCallbacks DEFAULT_INSTANCE = new BillingCallbacks();

    static {
        GeneratedMessageLite.registerDefaultInstance(BillingCallbacks.class, DEFAULT_INSTANCE);
    }

    public static BillingCallbacks defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case NEW_MUTABLE_INSTANCE:
                return new BillingCallbacks();
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            // Building message info or a parser throws here, unlike a generated protobuf-lite
            // message, so parsing or writing one fails.
            default:
                throw new UnsupportedOperationException();
        }
    }
}
