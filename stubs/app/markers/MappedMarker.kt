package app.markers

/** The standard library's mapped-type marker under a made-up name. */
interface MappedMarker
