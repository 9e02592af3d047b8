// Stand-in for copper-leaf thistle (not served by any registry here): the syntax tree of a marked
// up string.
package com.copperleaf.thistle.core.node

sealed class ThistleNode

/** The whole parsed string. */
class ThistleRootNode(val children: List<ThistleNode>) : ThistleNode()

/** Plain text. */
class ThistleTextNode(val text: String) : ThistleNode()

/** `{{$name}}`: the value of a render-context variable. */
class ThistleInterpolateNode(val variable: String) : ThistleNode()

/** `{{name arg=value}}...{{/name}}`; argument values are literals or [ThistleContextRef]s. */
class ThistleTagNode(
    val name: String,
    val args: Map<String, Any>,
    val children: List<ThistleNode>,
) : ThistleNode()

/** An argument written `$name`, read from the render context. */
data class ThistleContextRef(val variable: String)
