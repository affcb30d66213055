package storage

/** Stand-in for a database library's shared statement under a made-up name: its SQL and database. */
class SugarDataStore(val database: Any?, private val sql: String) {
    fun getSql(): String = sql
}
