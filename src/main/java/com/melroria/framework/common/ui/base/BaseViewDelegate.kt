package com.melroria.framework.common.ui.base

import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.melroria.framework.common.helpers.EventBus

import kotlin.jvm.JvmStatic

/**
 * Delegate object shared by custom view groups to avoid code-duplication.
 */
object BaseViewDelegate {

    /**
     * Initializes view-binding and reads the styled attributes, if any are given.
     */
    @JvmStatic
    fun <T : ViewGroup, U : ViewBinding> init(
        owner: T,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        binding: U,
        styleableRes: IntArray? = null,
        initializeAttributes: TypedArray.() -> Unit = {}
    ): View {
        // A null or empty styleable array skips attribute reading entirely; initializeAttributes
        // is then never called.
        if (styleableRes?.isNotEmpty() == true) {
            val typedArray = owner.context.obtainStyledAttributes(
                attrs,
                styleableRes,
                defStyleAttr,
                0
            )
            initializeAttributes(typedArray)
            // The TypedArray must be recycled after use; initializeAttributes must not keep a
            // reference to it past this point.
            typedArray.recycle()
        }
        // The binding's root is returned unchanged; this method neither inflates nor attaches it.
        return binding.root
    }

    /**
     * Registers [owner] with [EventBus] when it is attached to the window.
     */
    @JvmStatic
    fun <T : ViewGroup> onAttachedToWindow(owner: T) {
        // Registration must be paired with onDetachedFromWindow, or the bus keeps a reference to
        // the detached view.
        EventBus.getDefault().register(owner)
    }

    /**
     * Unregisters [owner] from [EventBus], see [onAttachedToWindow].
     */
    @JvmStatic
    fun <T : ViewGroup> onDetachedFromWindow(owner: T) {
        EventBus.getDefault().unregister(owner)
    }
}
