/*
 * Builds and shows a one-off tooltip bubble in a PopupWindow anchored to a view. The setters only
 * record values in private fields and return the same instance for chaining; show() reads them all
 * at once, inflates the bubble layout, styles a GradientDrawable background, measures the bubble
 * and offsets it around the anchor. Each show() creates a new popup, so calling it twice shows two
 * bubbles.
 */
package com.melroria.framework.common.custom

import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import com.melroria.framework.common.databinding.TooltipLayoutBinding

/**
 * A text bubble shown next to a view in a popup window, built step by step:
 * `ViewTooltip.on(fragment, view).text(...).position(...).show()`.
 */
class ViewTooltip private constructor(private val fragment: Fragment?, private val anchor: View) {

    enum class Position { TOP, BOTTOM, LEFT, RIGHT }

    private var text: CharSequence = ""
    private var textColor: Int? = null
    private var color: Int? = null
    /**
     * Pixels, as GradientDrawable reads it; zero gives square corners.
     */
    private var cornerRadius = 0
    private var position = Position.TOP
    private var autoHide = false
    private var durationMillis = 0L

    fun text(text: CharSequence) = apply { this.text = text }

    fun textColor(color: Int) = apply { this.textColor = color }

    fun color(color: Int) = apply { this.color = color }

    fun corner(radius: Int) = apply { this.cornerRadius = radius }

    fun position(position: Position) = apply { this.position = position }

    /**
     * With [autoHide] the bubble closes by itself after [durationMillis].
     */
    fun autoHide(autoHide: Boolean, durationMillis: Long) = apply {
        this.autoHide = autoHide
        this.durationMillis = durationMillis
    }

    /**
     * Shows the bubble; nothing is shown while the anchor is not attached or the fragment is not
     * added.
     */
    fun show(): PopupWindow? {
        if (fragment != null && !fragment.isAdded) return null
        // A null window token means the anchor is not attached to a window, and a popup needs that
        // token to be shown.
        if (anchor.windowToken == null) return null
        val binding = TooltipLayoutBinding.inflate(LayoutInflater.from(anchor.context))
        binding.tooltipText.text = text
        textColor?.let { binding.tooltipText.setTextColor(it) }
        binding.root.background = GradientDrawable().apply {
            cornerRadius = this@ViewTooltip.cornerRadius.toFloat()
            this@ViewTooltip.color?.let { setColor(it) }
        }
        val popup = PopupWindow(binding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false)
        popup.isOutsideTouchable = true
        // UNSPECIFIED lets the bubble take its natural size before it is shown, which the offsets
        // below need.
        binding.root.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val width = binding.root.measuredWidth
        val height = binding.root.measuredHeight
        // Offsets are relative to the anchor's bottom-left corner, where showAsDropDown places the
        // popup. Anchor 200x50 and bubble 100x40: TOP gives (50, -90), centred and sitting just
        // above the anchor; BOTTOM gives (50, 0), just below; LEFT gives (-100, -45) and RIGHT
        // (200, -45), beside the anchor at about half-height. Division is integer, so odd sizes
        // round toward zero.
        val (x, y) = when (position) {
            Position.TOP -> (anchor.width - width) / 2 to -(anchor.height + height)
            Position.BOTTOM -> (anchor.width - width) / 2 to 0
            Position.LEFT -> -width to -(anchor.height + height) / 2
            Position.RIGHT -> anchor.width to -(anchor.height + height) / 2
        }
        popup.showAsDropDown(anchor, x, y, Gravity.NO_GRAVITY)
        if (autoHide) {
            // Checks isShowing first, since the bubble may already have been closed before the
            // delay ends.
            anchor.postDelayed({ if (popup.isShowing) popup.dismiss() }, durationMillis)
        }
        return popup
    }

    companion object {
        @JvmStatic
        fun on(fragment: Fragment?, view: View): ViewTooltip = ViewTooltip(fragment, view)
    }
}
