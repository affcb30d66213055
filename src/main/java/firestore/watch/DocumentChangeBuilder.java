/*
 * Builder seeded with the shared default instance of BillingCallbacks.
 */
package firestore.watch;

public final class DocumentChangeBuilder extends
        com.google.protobuf.GeneratedMessageLite.Builder {
    public DocumentChangeBuilder() {
        super(BillingCallbacks.defaultInstance());
    }

}
