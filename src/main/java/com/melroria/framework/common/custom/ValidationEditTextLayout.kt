package com.melroria.framework.common.custom

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.SparseArray
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.core.widget.doAfterTextChanged
import com.google.android.material.textfield.TextInputLayout
import com.melroria.framework.common.analytics.enableMasking
import com.melroria.framework.common.databinding.ValidationEdittextLayoutBinding
import com.melroria.framework.common.helpers.DateHelper
import com.melroria.framework.common.helpers.replaceTextIfNeeded
import com.melroria.framework.common.ui.base.BaseActivity
import java.util.Calendar

/**
 * Text input layout with its own edit text. The typed text is kept in this view's saved state
 * rather than the child's, since several of these on one screen share the child id.
 */
class ValidationEditTextLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.textInputStyle
) : TextInputLayout(context, attrs, defStyleAttr) {

    private val binding = ValidationEdittextLayoutBinding.inflate(LayoutInflater.from(this.context), this)

    private var activity: BaseActivity? = null

    init {
        binding.etInput.inputType = ValidationLayoutConstants.DEFAULT_TEXT_INPUT_TYPE
    }

    var input: String
        get() = binding.etInput.text?.toString().orEmpty()
        set(value) {
            binding.etInput.setText(value)
        }

    fun setInputType(inputType: Int) {
        binding.etInput.inputType = inputType
    }

    fun addTextChangedListener(watcher: TextWatcher) {
        binding.etInput.addTextChangedListener(watcher)
    }

    fun length(): Int = binding.etInput.length()

    fun doAfterTextChanged(action: (Editable?) -> Unit) {
        binding.etInput.doAfterTextChanged(action)
    }

    /** Writes only a differing text, so watchers of the field are not fired by an echo. */
    fun replaceTextIfNeeded(text: String?) {
        binding.etInput.replaceTextIfNeeded(text)
    }

    /** Masks the typed text in session recordings. */
    fun enableMasking() = binding.etInput.enableMasking()

    /** Centres the typed text (short fields such as a check digit). */
    fun setGravity() {
        binding.etInput.gravity = Gravity.CENTER
    }

    /**
     * Gives the activity that hosts the date picker; needed before the date listeners are set.
     */
    fun initialize(activity: BaseActivity) {
        this.activity = activity
    }

    fun setDateOnclicklistener() {
        binding.etInput.setOnClickListener { showDatePicker() }
    }

    /**
     * A tap opens the date picker instead of the keyboard.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun setDateOnTouchlistener() {
        binding.etInput.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) showDatePicker()
            true
        }
    }

    fun setDateOnFocuslistener() {
        binding.etInput.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) showDatePicker() }
    }

    /**
     * Starts at the date already entered (MM/dd/yyyy) or today, and writes the pick back in that
     * form.
     */
    private fun showDatePicker() {
        val host = activity ?: return
        if (!isEnabled) return
        val current = DateHelper.formattedStringToCalendar(input, DATE_FORMAT) ?: Calendar.getInstance()
        DatePickerDialog(
            host,
            { _, year, month, day ->
                val picked = Calendar.getInstance().apply { set(year, month, day) }
                input = DateHelper.formattedDateToString(picked.time, DATE_FORMAT)
            },
            current.get(Calendar.YEAR),
            current.get(Calendar.MONTH),
            current.get(Calendar.DAY_OF_MONTH)
        ).show()
    }

    override fun onSaveInstanceState(): Parcelable = Bundle().apply {
        putParcelable(ValidationLayoutConstants.STATE_BUNDLE_KEY, super.onSaveInstanceState())
        putString(ValidationLayoutConstants.INPUT_BUNDLE_KEY, input)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is Bundle) {
            @Suppress("DEPRECATION")
            super.onRestoreInstanceState(state.getParcelable(ValidationLayoutConstants.STATE_BUNDLE_KEY))
            input = state.getString(ValidationLayoutConstants.INPUT_BUNDLE_KEY).orEmpty()
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    private companion object {
        const val DATE_FORMAT = "MM/dd/yyyy"
    }
}
