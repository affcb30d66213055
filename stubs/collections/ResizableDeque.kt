package collections

/** The standard library's array deque under a made-up name. */
typealias ResizableDeque<T> = ArrayDeque<T>
