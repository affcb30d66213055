package app.channel

/** Stand-in for a coroutine library channel under a made-up name: its handler for undelivered elements. */
class ChannelHandle(@JvmField val onUndelivered: ((Any?) -> Unit)?)
