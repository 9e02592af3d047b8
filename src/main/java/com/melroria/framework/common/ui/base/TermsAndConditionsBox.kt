package com.melroria.framework.common.ui.base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton
import android.widget.FrameLayout
import com.melroria.framework.common.databinding.ViewTermsAndConditionsBoxBinding

/**
 * The terms text with an "I agree" check box.
 */
class TermsAndConditionsBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewTermsAndConditionsBoxBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Called with the check box and its new state whenever the user ticks or clears it.
     */
    fun onAgree(listener: (CompoundButton, Boolean) -> Unit) {
        binding.cbAgree.setOnCheckedChangeListener { button, isChecked -> listener(button, isChecked) }
    }

    /**
     * Sets the check box; setting the state it already has does not call the listener.
     */
    fun agree(agreed: Boolean) {
        binding.cbAgree.isChecked = agreed
    }
}
