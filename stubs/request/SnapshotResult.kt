package request

/** Stand-in for a library's snapshot result: it holds [data]. */
class SnapshotResult(@JvmField val data: Any?)
