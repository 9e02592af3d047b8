/*
 * Text span that applies a TextAppearanceSpan style resource, then forces a font resource onto the
 * paint, with an optional color and size replacing the style's values. The overrides run after the
 * base style in both the measure and draw passes, so measuring and drawing use the same values.
 */
package com.melroria.framework.common.thistle.spans

import android.content.Context
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TextAppearanceSpan
import androidx.core.content.res.ResourcesCompat
import com.melroria.framework.common.ui.utils.sp

class ReliantFontSpan (context: Context,
                       private val appearance: Int,
                       private val fontName: Int,
                       private val overrideTextColor: Int = 0,
                       private val textSizeSp: Int = 0):
    TextAppearanceSpan(context, appearance) {

    /**
     * The font resource is resolved once, at construction, and the same Typeface is reused on
     * every pass.
     */
    private val overrideTypeface: Typeface? = ResourcesCompat.getFont(context, this.fontName)
    private val overrideTextSizeSp: Int = sp(textSizeSp, context)

    override fun updateMeasureState(p: TextPaint) {
        // The base appearance is applied first so that the overrides below replace its typeface,
        // color and size.
        super.updateMeasureState(p)
        apply(p)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        apply(ds)
    }

    private fun apply(ds: TextPaint) {
        overrideTypeface!!.let {
            val oldStyle = it.style
            ds.typeface = it
        }
        // Zero means no override, so the appearance color stays; a color whose int value is 0
        // cannot be forced this way.
        if (overrideTextColor != 0) {
            ds.color = overrideTextColor
        }
        // Non-positive values leave the appearance's text size in place.
        if (overrideTextSizeSp > 0) {
            ds.textSize = overrideTextSizeSp.toFloat()
        }
    }
}
