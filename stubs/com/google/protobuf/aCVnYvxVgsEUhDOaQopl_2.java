package com.google.protobuf;

/** Stand-in for a protobuf helper under a made-up name: the shared empty int list. */
public final class aCVnYvxVgsEUhDOaQopl_2 {
    public static final Internal.IntList FhmTqFdVEOhAXzkpMFQu = GeneratedMessageLite.emptyIntList();

    private aCVnYvxVgsEUhDOaQopl_2() {
    }
}
