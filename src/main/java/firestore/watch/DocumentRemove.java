/*
 * Lite protobuf message holding a document name, a read timestamp and a list of removed target
 * ids. The protobuf runtime drives it through dynamicMethod, which hands out the shared default
 * instance, field layout, new instances, builders and a lazily created parser. The static block
 * registers the default instance when the class loads, before any of those calls. The getters read
 * the fields directly.
 */
package firestore.watch;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
// import com.google.protobuf.RawMessageInfo;
import com.google.protobuf.Timestamp;

public final class DocumentRemove extends GeneratedMessageLite {
                /**
                 * Protobuf wire tag numbers for the document, read time and removed target id
                 * fields.
                 */
                public static final int DOCUMENT_FIELD_NUMBER = 1;
                                public static final int READ_TIME_FIELD_NUMBER = 4;
                                public static final int REMOVED_TARGET_IDS_FIELD_NUMBER = 6;
                                private static final DocumentRemove DEFAULT_INSTANCE;
                /**
                 * Volatile so that the parser built by the double-checked creation in GET_PARSER
                 * is seen fully built by other threads.
                 */
                private static volatile Parser PARSER;
                static {
                DEFAULT_INSTANCE = new DocumentRemove();
                // Registers the default instance under this class so the runtime can look it up by
                // type.
                GeneratedMessageLite.registerDefaultInstance(
                    DocumentRemove.class,
                    DEFAULT_INSTANCE);
            }

                @Override
                public final Object dynamicMethod(
                    GeneratedMessageLite.MethodToInvoke method, Object a, Object b) {
                  // Any operation not handled below falls through to the
                  // UnsupportedOperationException.
                  switch (method) {
                    case GET_DEFAULT_INSTANCE:
                      return DEFAULT_INSTANCE;
                    case BUILD_MESSAGE_INFO: {
                      // The names must match the field names declared below, in the order the
                      // runtime lays out the message.
                      return newMessageInfo(
                          DEFAULT_INSTANCE,
                          "",
                          new Object[] {
                            "document_",
                            "readTime_",
                            "removedTargetIds_",
                          });
                    }
                    case NEW_MUTABLE_INSTANCE:
                      return new DocumentRemove();
                    case NEW_BUILDER:
                      return new builders.MessageBuilder(5);
                    case GET_MEMOIZED_IS_INITIALIZED: {
                      // Always returns 1, so the message counts as initialized and the setter case
                      // has nothing to store.
                      return (byte) 1;
                    }
                    case SET_MEMOIZED_IS_INITIALIZED:
                      return null;
                    case GET_PARSER: {
                      Parser parser = PARSER;
                      if (parser == null) {
                        // The re-read inside the lock keeps two threads from each creating a
                        // parser.
                        synchronized (DocumentRemove.class) {
                          parser = PARSER;
                          if (parser == null) {
                            PARSER =
                                parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                          }
                        }
                      }
                      return parser;
                    }
                  }
                  throw new UnsupportedOperationException();
                }
              private int removedTargetIdsMemoizedSerializedSize = -1;
              /**
               * Defaults are an empty document name and an empty id list, while readTime_ stays
               * null until set.
               */
              private String document_ = "";
              private com.google.protobuf.Internal.IntList removedTargetIds_ =
                  emptyIntList();
              private Timestamp readTime_;

                  public final String getDocument() {
                    return document_;
                  }

                  public final Timestamp getReadTime() {
                    // A null readTime_ yields the default Timestamp, so callers never get null.
                    return readTime_ == null ? Timestamp.getDefaultInstance() : readTime_;
                  }

                  public final com.google.protobuf.Internal.IntList
                      getRemovedTargetIdsList() {
                    return removedTargetIds_;
                  }

                  public static DocumentRemove defaultInstance() {
                    return DEFAULT_INSTANCE;
                  }

                  /**
                   * Returns the same shared instance as defaultInstance().
                   */
                  public static DocumentRemove getDefaultInstance() {
                    return DEFAULT_INSTANCE;
                  }

          }
