package actions

/** Replaces a matched link parameter with [value]. */
class MatchReplacement(private val value: String, private val kind: Int) : (MatchResult) -> CharSequence {
    override fun invoke(match: MatchResult): CharSequence = value
}
