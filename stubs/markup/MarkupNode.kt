package markup

/** Stand-in for jsoup's Node under a made-up name: its name, and the writing of its opening and closing parts. */
interface MarkupNode {
    fun nodeName(): String

    fun appendHead(out: Appendable, depth: Int, options: WriteOptions)

    fun appendTail(out: Appendable, depth: Int, options: WriteOptions)
}
