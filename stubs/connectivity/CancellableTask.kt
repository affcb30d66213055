package connectivity

/** Stand-in for gRPC's cancellable scheduled runnable under a made-up name: its cancelled flag. */
class CancellableTask {
    @JvmField
    var first = false
}
