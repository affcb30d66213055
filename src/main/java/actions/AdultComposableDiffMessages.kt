/*
 * Used as a regex replace transform: every match becomes the same value, whatever text it matched.
 */
package actions

/** Replaces a matched link parameter with [value]. */
class AdultComposableDiffMessages(private val value: String, private val kind: Int) : (MatchResult) -> CharSequence {
    override fun invoke(match: MatchResult): CharSequence = value
}
