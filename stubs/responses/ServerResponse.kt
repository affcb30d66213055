package responses

/** Stand-in for a library's server response type under a made-up name. */
interface ServerResponse
