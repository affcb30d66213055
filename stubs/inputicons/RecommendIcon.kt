package inputicons

/** Material's custom end icon of a text field, under a made-up name: its click runs [onClick]. */
class RecommendIcon(private val onClick: () -> Unit) {
    fun onSubmit() = onClick()
}
