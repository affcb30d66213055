/*
 * Builder seeded with the shared default DocumentDelete instance.
 */
package firestore.watch;

public final class DocumentDeleteBuilder extends
        com.google.protobuf.GeneratedMessageLite.Builder {
    public DocumentDeleteBuilder() {
        super(DocumentDelete.defaultInstance());
    }

}
