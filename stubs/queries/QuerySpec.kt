package queries

/** Stand-in for a database library's query under a made-up name. */
class QuerySpec(val sql: String)
