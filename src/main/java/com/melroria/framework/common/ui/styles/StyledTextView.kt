/*
 * A TextView that passes every text it receives through the injected ThistleContext, which renders
 * it into a spannable. Link clicks are turned on, so links in the rendered styling can be tapped.
 */
package com.melroria.framework.common.ui.styles

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.widget.TextView
import com.melroria.framework.common.thistle.ThistleContext
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class StyledTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_StyledTextView(context, attrs, defStyleAttr) {
    @Inject
    lateinit var thistleContext: ThistleContext

    override fun setText(text: CharSequence?, type: TextView.BufferType) {
        // setText can run during super construction, so make sure dependencies are injected first
        javaClass.superclass?.getDeclaredMethod("inject")?.invoke(this)
        // This runs on every setText call, before the rendered spans are applied.
        setMovementMethod(LinkMovementMethod.getInstance())
        // The caller's buffer type is ignored, and the text is always stored as SPANNABLE.
        super.setText(
            thistleContext.renderStyledTextToSpannable(context, text),
            TextView.BufferType.SPANNABLE
        )
    }
}
