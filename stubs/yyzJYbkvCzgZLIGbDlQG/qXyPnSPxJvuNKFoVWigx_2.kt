package yyzJYbkvCzgZLIGbDlQG

/** Room's InvalidationTracker under a made-up name. */
typealias qXyPnSPxJvuNKFoVWigx_2 = androidx.room.InvalidationTracker
