package firestore.watch;

import com.google.protobuf.GeneratedMessageLite;

/** Stand-in for Firestore's DocumentDelete message under a made-up name; its fields are not rebuilt here. */
public final class DocumentDelete extends GeneratedMessageLite {
    private static final DocumentDelete DEFAULT_INSTANCE = new DocumentDelete();

    static {
        GeneratedMessageLite.registerDefaultInstance(DocumentDelete.class, DEFAULT_INSTANCE);
    }

    public static DocumentDelete defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case NEW_MUTABLE_INSTANCE:
                return new DocumentDelete();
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
