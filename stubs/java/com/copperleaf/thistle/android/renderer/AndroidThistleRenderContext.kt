// Stand-in for copper-leaf thistle (not served by any registry here): what a tag factory gets when
// one tag is rendered on Android.
package com.copperleaf.thistle.android.renderer

import android.content.Context

class AndroidThistleRenderContext(
    /** The context the text is shown in. */
    val uiContext: Context,
    val tagName: String,
    /** The tag's arguments, with `$variable` values already read from [context]. */
    val args: Map<String, Any>,
    /** The rendered text between the opening and closing tag. */
    val content: String,
    /** The variables the text was rendered with. */
    val context: Map<String, Any>,
)
