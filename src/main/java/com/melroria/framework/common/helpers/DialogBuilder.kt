/*
 * Accumulates dialog settings in mutable fields and turns them into one Dialog when show() is
 * called. show() picks the first kind configured, in a fixed order: modal view, then full-screen
 * view, then date picker, otherwise a plain AlertDialog with a message or a single-choice list.
 * Settings that belong to other kinds are ignored, so a builder with both a modal and a list shows
 * only the modal. Each show() builds a new dialog from the same settings.
 */
package com.melroria.framework.common.helpers

import android.app.DatePickerDialog
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import com.melroria.framework.common.R
import com.melroria.framework.common.databinding.DialogFullscreenLayoutBinding
import com.melroria.framework.common.databinding.DialogModalLayoutBinding
import com.melroria.framework.common.ui.base.BaseActivity
import java.time.LocalDate
import java.time.ZoneId

/**
 * Collects what a dialog shows (title, message, buttons, list, date picker, or a custom modal or
 * full-screen view) and shows it with [show]. Nothing is shown once the activity blocks dialogs
 * (after the session-expired dialog) or is finishing.
 */
class DialogBuilder(private val baseActivity: BaseActivity) {

    private var title: String? = null
    private var message: String? = null
    private var okText: String? = null
    private var onOk: (() -> Unit)? = null
    /**
     * Records that ok() was called even with null text and callback; this forces an OK button onto
     * list dialogs and dialogs that have a cancel button.
     */
    private var hasOk = false
    private var cancelText: String? = null
    private var onCancel: (() -> Unit)? = null
    private var items: List<String>? = null
    private var selectedItem: String? = null
    private var onItemSelected: ((String) -> Unit)? = null
    /**
     * The builder lambda receives a dismiss function so the content can close its own dialog.
     */
    private var modalView: ((onDismiss: () -> Unit) -> View)? = null
    private var fullscreenView: ((onDismiss: () -> Unit) -> View)? = null
    /**
     * Held as a lambda so each show() builds a fresh DatePickerDialog from the captured arguments.
     */
    private var datePicker: (() -> Dialog)? = null

    fun title(@StringRes titleRes: Int) {
        title = baseActivity.getString(titleRes)
    }

    fun title(title: String?) {
        this.title = title
    }

    fun message(@StringRes messageRes: Int) {
        message = baseActivity.getString(messageRes)
    }

    fun message(message: String?) {
        this.message = message
    }

    /**
     * The OK button; a null text shows the default "OK" label.
     */
    fun ok(text: String? = null, onOkClicked: (() -> Unit)? = null) {
        hasOk = true
        okText = text
        onOk = onOkClicked
    }

    fun ok(@StringRes textRes: Int, onOkClicked: (() -> Unit)? = null) {
        ok(baseActivity.getString(textRes), onOkClicked)
    }

    fun cancel(text: String, onCancelClicked: () -> Unit) {
        cancelText = text
        onCancel = onCancelClicked
    }

    fun cancel(@StringRes textRes: Int, onCancelClicked: () -> Unit) {
        cancel(baseActivity.getString(textRes), onCancelClicked)
    }

    /**
     * A single-choice list; picking an item reports it and closes the dialog.
     */
    fun selectable(items: List<String>, selected: String?, onSelected: (String) -> Unit) {
        this.items = items
        this.selectedItem = selected
        this.onItemSelected = onSelected
    }

    /**
     * A date picker limited to [minDate]..[maxDate]; with [yearMonthOnly] the picked day is
     * reported as the first of its month.
     */
    fun datePicker(
        selected: LocalDate,
        minDate: LocalDate?,
        maxDate: LocalDate?,
        yearMonthOnly: Boolean,
        callback: (LocalDate) -> Unit
    ) {
        // DatePickerDialog counts months from zero and LocalDate from one, so the month is lowered
        // going in and raised coming back. Picking 15 March 2024 reports month 2, which becomes
        // LocalDate.of(2024, 3, 15), or 2024-03-01 with yearMonthOnly.
        datePicker = {
            DatePickerDialog(baseActivity, { _, year, month, day ->
                callback(LocalDate.of(year, month + 1, if (yearMonthOnly) 1 else day))
            }, selected.year, selected.monthValue - 1, selected.dayOfMonth).apply {
                // Limits are set as epoch millis at local midnight; a null bound leaves the
                // picker's own limit in place.
                minDate?.let { datePicker.minDate = it.toEpochMillis() }
                maxDate?.let { datePicker.maxDate = it.toEpochMillis() }
            }
        }
    }

    /**
     * A card dialog holding the view [customView] builds; the view gets a function that closes it.
     */
    fun modal(customView: (onDismiss: () -> Unit) -> View) {
        modalView = customView
    }

    /**
     * A full-screen dialog under a header with the title and a close key.
     */
    fun fullscreen(customView: (onDismiss: () -> Unit) -> View) {
        fullscreenView = customView
    }

    fun show(): Dialog? {
        // Checked at show() time rather than when settings are made, so a builder prepared earlier
        // still respects the activity's state; callers must handle the null.
        if (baseActivity.isFinishing || baseActivity.blockAlertDialog()) return null
        val dialog = when {
            modalView != null -> buildModal(modalView!!)
            fullscreenView != null -> buildFullscreen(fullscreenView!!)
            datePicker != null -> datePicker!!()
            else -> buildAlert()
        }
        dialog.show()
        return dialog
    }

    private fun buildAlert(): Dialog {
        val builder = AlertDialog.Builder(baseActivity).setTitle(title)
        val list = items
        if (list != null) {
            // indexOf gives -1 for a null or missing selectedItem, and AlertDialog then checks no
            // item. A pick reports the item and dismisses, so no OK button is needed.
            builder.setSingleChoiceItems(list.toTypedArray(), list.indexOf(selectedItem)) { dialog, which ->
                onItemSelected?.invoke(list[which])
                dialog.dismiss()
            }
        } else {
            builder.setMessage(message)
        }
        // The OK button appears when ok() was called, or when there is neither a list nor a cancel
        // button, so a bare message always has a way out. A list without ok() gets no OK; a
        // message with only cancel() gets only the cancel button.
        if (hasOk || (list == null && cancelText == null)) {
            // Null or blank text falls back to the platform's OK string.
            builder.setPositiveButton(okText?.ifBlank { null } ?: baseActivity.getString(android.R.string.ok)) { _, _ -> onOk?.invoke() }
        }
        cancelText?.let { text -> builder.setNegativeButton(text) { _, _ -> onCancel?.invoke() } }
        // Not cancelable, so back and outside taps do nothing; only a button or a list pick closes
        // it.
        return builder.setCancelable(false).create()
    }

    private fun buildModal(customView: (onDismiss: () -> Unit) -> View): Dialog {
        val dialog = Dialog(baseActivity, R.style.ModalDialogStyleSquareCorners)
        val binding = DialogModalLayoutBinding.inflate(LayoutInflater.from(baseActivity))
        binding.modalTitle.text = title
        binding.modalTitle.isVisible = !title.isNullOrEmpty()
        // The pager and its indicator are hidden because the modal shows one custom view.
        binding.viewPager.isVisible = false
        binding.viewPagerIndicator.isVisible = false
        // Closes without calling any cancel callback.
        binding.closeButton.setOnClickListener { dialog.dismiss() }
        binding.modalDialogContent.addView(
            customView { dialog.dismiss() },
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
        dialog.setContentView(binding.root)
        return dialog
    }

    private fun buildFullscreen(customView: (onDismiss: () -> Unit) -> View): Dialog {
        val dialog = Dialog(baseActivity, android.R.style.Theme_Material_Light_NoActionBar)
        // Must come before setContentView, as Android only accepts window feature requests before
        // content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding = DialogFullscreenLayoutBinding.inflate(LayoutInflater.from(baseActivity))
        binding.incHeaderView.setTitle(title)
        // Only the back and close keys dismiss; any other key from the header is ignored.
        binding.incHeaderView.setListener { key -> if (key == "back" || key == "close") dialog.dismiss() }
        binding.fullscreenDialogContent.addView(customView { dialog.dismiss() })
        dialog.setContentView(binding.root)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return dialog
    }

    /**
     * Start of the day in the device's zone; 2024-03-01 becomes local midnight of that date, so
     * the whole day stays selectable as a bound.
     */
    private fun LocalDate.toEpochMillis(): Long = atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
}
