package common

/** RecyclerView's ListAdapter stand-in under a second made-up name. */
typealias DiffListAdapter = recycler.DiffListAdapter
