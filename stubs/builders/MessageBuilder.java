package builders;

import com.google.protobuf.GeneratedMessageLite;
import firestore.watch.DocumentRemove;

/** Stand-in for generated message builders under a made-up name; it builds a DocumentRemove (kind 5, the one used). */
public final class MessageBuilder extends GeneratedMessageLite.Builder {
    public final int kind;

    public MessageBuilder(int kind) {
        super(DocumentRemove.getDefaultInstance());
        this.kind = kind;
    }
}
