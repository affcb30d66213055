package checks

/** Stand-in for the Kotlin runtime's parameter null check, with a message that names only the parameter. */
object NullChecks {
    /** Throws when [value], the named parameter, is null. */
    @JvmStatic
    fun checkParameterNotNull(value: Any?, name: String) {
        if (value == null) throw NullPointerException("Parameter specified as non-null is null: $name")
    }
}
