package traversal

import markup.MarkupNode

/** Stand-in for jsoup's NodeVisitor under a made-up name: called on entering and on leaving each node. */
interface NodeCallback {
    fun writeValue(node: MarkupNode, depth: Int)

    fun serializeNode(node: MarkupNode, depth: Int)
}
