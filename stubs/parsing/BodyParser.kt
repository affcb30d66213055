package parsing

import org.jsoup.Jsoup
import org.jsoup.nodes.Document

/** jsoup's HTML parser under a made-up name. */
object BodyParser {
    fun parse(html: String): Document = Jsoup.parse(html)
}
