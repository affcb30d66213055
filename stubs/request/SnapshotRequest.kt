package request

/** Stand-in for a library's snapshot request under a made-up name: the data it carries. */
class SnapshotRequest(val data: Any?)
