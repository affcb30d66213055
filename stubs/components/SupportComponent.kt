package components

/** Stand-in for a library's component marker interface under a made-up name. */
interface SupportComponent
