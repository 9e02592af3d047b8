/*
 * Base FrameLayout that forwards attach and detach to BaseViewDelegate after the superclass has
 * run, and resolves its hosting BaseActivity through UIUtils. The empty @Subscribe method means
 * every subclass carries an EventBus subscriber method.
 */
package com.melroria.framework.common.ui.base

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.melroria.framework.common.events.Event
import com.melroria.framework.common.ui.utils.UIUtils
import org.greenrobot.eventbus.Subscribe

@Suppress("unused")
abstract class BaseFrameLayout : FrameLayout {

    /**
     * Shorter constructors fill in null attrs and a default style of 0 before reaching the
     * three-argument one.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?)
            : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        BaseViewDelegate.onAttachedToWindow(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        BaseViewDelegate.onDetachedFromWindow(this)
    }

    /**
     * Resolved on every read, not stored.
     */
    protected val baseActivity: BaseActivity
        get() = UIUtils.getActivity(this)

    @Subscribe
    fun onEvent(ev: Event) {
    }
}
