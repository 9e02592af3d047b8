/*
 * Bundles optional start and end icons, a text span style and an optional action taking an options
 * list; the secondary constructors leave both icons null.
 */
package com.melroria.shared.demandresponse.utils

import androidx.compose.ui.text.SpanStyle

data class Tag(
    val iconStart: TagIcon? = null,
    val iconEnd: TagIcon? = null,
    val style: SpanStyle = SpanStyle(),
    val action: ((options: List<*>) -> Unit)? = null
) {
    constructor(style: SpanStyle) : this(null, null, style)

    constructor(action: ((options: List<*>) -> Unit)?) : this(null, null, action = action)

    constructor(style: SpanStyle, action: ((options: List<*>) -> Unit)?) : this(null, null, style, action)
}
