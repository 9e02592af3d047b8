/*
 * Builds and shows the app's dialogs for a BaseActivity. Most methods fill a DialogBuilder inside
 * create, which runs the configuration block and then shows the dialog. The error methods first
 * split and report the error code to baseActivity.analyticsTrackingManager, and then resolve the
 * text from a string resource, the activity's content package or a fallback. The Calendar and
 * YearMonth date pickers convert their values to LocalDate and back through one generic private
 * mapper. The maintenance dialog is built by hand on a plain Dialog. The InfoModal page classes
 * feed a ViewPager2 adapter whose fragments ask for a remeasure when an image finishes loading.
 */
package com.melroria.framework.common.helpers

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import coil.Coil
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.melroria.framework.common.R
import com.melroria.framework.common.databinding.DialogModalPageLayoutBinding
import com.melroria.framework.common.exceptions.ExceptionTracker
import com.melroria.framework.common.models.ContentPackage
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.common.ui.utils.UIUtils
import java.time.LocalDate
import java.time.YearMonth
import java.util.Calendar

object DialogHelper {

    @JvmStatic
    fun showModalDialog(baseActivity: BaseActivity, customView: (onDismiss: () -> Unit) -> View) {
        // The view lambda goes to the builder's modal step, which supplies the onDismiss argument
        // the lambda receives.
        create(baseActivity) {
            modal(customView)
        }
    }

    // low level dialog methods
    @JvmStatic
    @JvmOverloads
    fun showErrorDialog(
        baseActivity: BaseActivity,
        errorMessage: String?,
        onOkClicked: (() -> Unit)? = null
    ) {
        create(baseActivity) {
            title(R.string.generic_error_title)
            message(errorMessage)
            // Passing null as the button label leaves the OK text to DialogBuilder. onOkClicked
            // may also be null.
            ok(null, onOkClicked)
        }
    }

    @JvmStatic
    @JvmOverloads
    fun showCustomErrorDialog(
        baseActivity: BaseActivity,
        errorTitle : Int,
        errorMessage: Int,
        onOkClicked: (() -> Unit)? = null
    ) {
        create(baseActivity) {
            title(errorTitle)
            message(errorMessage)
            ok(null, onOkClicked)
        }
    }

    // user friendly error dialog methods
    @JvmStatic
    @JvmOverloads
    fun showErrorDialog(
        baseActivity: BaseActivity,
        errorMessageRes: Int = R.string.generic_error,
        errorCode: String? = "Error",
        disableDialog: Boolean = false,
        onOkClicked: (() -> Unit)? = null,

    ) {
        // The pair's first part is treated as the error number and the second as its description,
        // both for the checks below and for analytics.
        val errorCodeInfo: Pair<String, String> = ExceptionTracker.delimitErrorCode(errorCode)
        val errorNumber = errorCodeInfo.first
        val errorDescription = errorCodeInfo.second

        // Analytics
        var isTrackedNonVisibleError = false
        // Because && binds tighter than ||, this reads as (non-empty and all digits) or exactly
        // "SocketTimeoutException". The isNotEmpty guard matters because TextUtils.isDigitsOnly
        // returns true for an empty string. For example, "500" is tracked and "Timeout" is not.
        if (errorNumber.isNotEmpty() && TextUtils.isDigitsOnly(errorNumber) || errorNumber == "SocketTimeoutException") {
            baseActivity.analyticsTrackingManager.trackNonVisibleError(errorNumber, errorDescription)
            isTrackedNonVisibleError = true
        }
        // Only a non-default message resource is tracked here. The generic message is tracked
        // below, when it is actually shown. The last argument is true when the activity's class
        // name contains "Login".
        if (errorMessageRes != R.string.generic_error) {
            val errorMessage = baseActivity.getString(errorMessageRes)
            baseActivity.analyticsTrackingManager.trackError("Error", errorMessage, baseActivity.localClassName.contains("Login"))
        }
        // With disableDialog set, the analytics above still run but no dialog appears and
        // onOkClicked is never called.
        if (disableDialog) return


        //SHOW USER FRIENDLY DIALOG
        if (isTrackedNonVisibleError || errorMessageRes == R.string.generic_error) {
            showMessageDialog(baseActivity, R.string.generic_error_title, R.string.generic_error, onOkClicked)
            baseActivity.analyticsTrackingManager.trackError(baseActivity.getString(R.string.generic_error_title),
                baseActivity.getString(R.string.generic_error),
                baseActivity.localClassName.contains("Login"))
        } else {
            // The second argument is a String, so this resolves to the low-level String overload,
            // not back to this Int overload.
            showErrorDialog(baseActivity, baseActivity.getString(errorMessageRes), onOkClicked)
        }
    }

    @JvmStatic
    @JvmOverloads
    fun showErrorDialogFromContentPackage(
        baseActivity: BaseActivity,
        contentPackageErrorCode: String?,
        onOkClicked: (() -> Unit)? = null,

    ) {
        // A null code skips all tracking, but the dialog is still shown, looked up with an empty
        // code.
        if (contentPackageErrorCode != null) {
            // ERROR TRACKING
            val errorCodeInfo: Pair<String, String> = ExceptionTracker.delimitErrorCode(contentPackageErrorCode)
            val errorNumber = errorCodeInfo.first
            val errorDescription = errorCodeInfo.second
            // Tracking here requires both the number and the description to be non-empty, not the
            // digit test the Int overload uses.
            if (errorNumber.isNotEmpty() && errorDescription.isNotEmpty()) {
                baseActivity.analyticsTrackingManager.trackNonVisibleError(errorNumber, errorDescription)
            }
            val errorMessage = getMessageFromContentPackage(baseActivity, contentPackageErrorCode)
            baseActivity.analyticsTrackingManager.trackError(contentPackageErrorCode,
                errorMessage,
                baseActivity.localClassName.contains("Login"))
        }

        // DIALOG
        showErrorDialog(baseActivity, getMessageFromContentPackage(baseActivity, contentPackageErrorCode ?: ""), onOkClicked)
    }

    @JvmStatic
    @JvmOverloads
    fun showErrorDialogIgnoreErrorTracking(baseActivity: BaseActivity, onOkClicked: (() -> Unit)? = null) {
        // Shows the same generic text as the user-friendly path but sends nothing to analytics.
        showMessageDialog(baseActivity, R.string.generic_error_title, R.string.generic_error, onOkClicked)
    }

    @JvmStatic
    @JvmOverloads
    fun showMessageDialog(
        baseActivity: BaseActivity,
        messageTitle: Int,
        message: String,
        onOkClicked: (() -> Unit)? = null
    ) {
        create(baseActivity) {
            title(baseActivity.getString(messageTitle))
            message(message)
            ok(null, onOkClicked)
        }
    }

    /**
     * Resolves the resource to text, then delegates to the String overload. messageRes defaults to
     * the generic error text.
     */
    @JvmStatic
    @JvmOverloads
    fun showMessageDialog(
        baseActivity: BaseActivity,
        messageTitle: Int,
        messageRes: Int = R.string.generic_error,
        onOkClicked: (() -> Unit)? = null
    ) {
        showMessageDialog(baseActivity, messageTitle, baseActivity.getString(messageRes), onOkClicked)
    }

    @JvmStatic
    @JvmOverloads
    fun showMessageDialog(
        baseActivity: BaseActivity,
        messageTitle: String,
        message: String,
        onOkClicked: (() -> Unit)? = null
    ) {
        create(baseActivity) {
            title(messageTitle)
            message(message)
            ok(null, onOkClicked)
        }
    }

    @JvmStatic
    @JvmOverloads
    fun showMessageDialogFromContentPackage(
        baseActivity: BaseActivity,
        messageTitle: Int,
        contentPackageMessageCode: String?,
        onOkClicked: (() -> Unit)? = null
    ) {
        // A null code is looked up as an empty string, so the result comes from the content
        // package or its generic fallback.
        showMessageDialog(baseActivity, messageTitle, getMessageFromContentPackage(baseActivity, contentPackageMessageCode ?: ""), onOkClicked)
    }

    @JvmStatic
    @JvmOverloads
    fun showConfirmationDialog(
        baseActivity: BaseActivity,
        messageTitle: Int,
        messageRes: Int = R.string.generic_error,
        onOkClicked: (() -> Unit)? = null,
    ) {
        create(baseActivity) {
            title(messageTitle)
            message(messageRes)
            ok(null, onOkClicked)
            // The cancel action is a no-op lambda, so any closing behaviour comes from
            // DialogBuilder itself.
            cancel(R.string.cancel) {}
        }
    }


    @SuppressLint("InflateParams")
    @JvmStatic
    fun showMaintenanceDialog(baseActivity: BaseActivity, title: String, message: String, phoneNumber: String) {
        // Built directly on Dialog with its own style, bypassing DialogBuilder, so the layout,
        // buttons and dismissal are all wired by hand below.
        val dialog = Dialog(baseActivity, R.style.MaintenanceDialogStyle)
        // Inflated without a parent (hence the InflateParams suppression). The view only gets
        // attached by setContentView later.
        val customView = LayoutInflater.from(baseActivity).inflate(R.layout.dialog_maintenance, null, false)

        val dialogTitle = customView.findViewById<TextView>(R.id.dialogTitle)
        dialogTitle.text = title

        val dialogMessage = customView.findViewById<TextView>(R.id.dialogMessage)
        // Only the exact placeholder token is replaced. For example, "Call
        // {{Phone}}{supportPhone}{{/Phone}} now" with "555" becomes "Call 555 now", giving
        // startIndex 5 and endIndex 8. If the number does not appear in the text at all, indexOf
        // returns -1 and no span is added. Only the first occurrence of the number is spanned.
        var baseMessage = message.replace("{{Phone}}{supportPhone}{{/Phone}}", phoneNumber)
        val startIndex = baseMessage.indexOf(phoneNumber)
        val endIndex = startIndex + phoneNumber.length
        val spannableString = SpannableString(baseMessage)

        if (startIndex >= 0) {
            spannableString.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    UIUtils.call(baseActivity, phoneNumber)
                }

                // Keeps the ClickableSpan drawing state but turns off the underline. The blue
                // colour comes from the separate ForegroundColorSpan.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }
            }, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            // Set text color to blue
            val color = ContextCompat.getColor(baseActivity, R.color.blue5)
            spannableString.setSpan(ForegroundColorSpan(color), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // LinkMovementMethod is what routes taps to the ClickableSpan. Without it the number would
        // not respond to taps.
        dialogMessage.movementMethod = LinkMovementMethod.getInstance()
        dialogMessage.text = spannableString

        val callButton: TextView  = customView.findViewById(R.id.dialogCallText)
        callButton.text = "Call $phoneNumber"
        // Unlike the in-text link, this button also dismisses the dialog after starting the call.
        callButton.setOnClickListener {
            UIUtils.call(baseActivity, phoneNumber)
            dialog.dismiss()
        }
        val cancelButton = customView.findViewById<TextView>(R.id.dialogCancelText)
        cancelButton.setOnClickListener {
            dialog.dismiss()
        }
        dialog.setContentView(customView)
        // Lets the back action close the dialog as well as the cancel button.
        dialog.setCancelable(true)
        dialog.show()
    }

    @JvmStatic
    @JvmOverloads
    fun showConfirmationDialogWithOkCopy(
        baseActivity: BaseActivity,
        messageTitle: Int,
        messageRes: Int = R.string.generic_error,
        okCopy: String = "Ok",
        onOkClicked: (() -> Unit)? = null,
    ) {
        create(baseActivity) {
            title(messageTitle)
            message(messageRes)
            // okCopy becomes the OK button's label. The named argument routes the callback to
            // onOkClicked.
            ok(okCopy, onOkClicked = onOkClicked)
            cancel(R.string.cancel) {}
        }
    }

    @JvmStatic
    @JvmOverloads
    fun <T: Any> showSelectionDialog(
        baseActivity: BaseActivity,
        @StringRes messageTitle: Int,
        items: List<T>,
        initialSelection: T?,
        itemText: (T) -> String,
        onSelectionChanged: ((T) -> Unit)? = null
    ) {
        create(baseActivity) {
            title(messageTitle)
            // The builder only sees strings. The picked text is mapped back to the first item
            // whose itemText matches, so with duplicate labels the earliest item always wins. A
            // null initialSelection passes null as the preselected text.
            selectable(
                items.map(itemText),
                initialSelection?.let(itemText)) { selectedText ->
                items.firstOrNull { itemText(it) == selectedText }?.let {
                    // If no item matches the returned text, the callback is not invoked.
                    onSelectionChanged?.invoke(it)
                }
            }
        }
    }

    @JvmStatic
    @JvmOverloads
    fun showDatePickerDialog(
        baseActivity: BaseActivity,
        selectedDate: LocalDate?,
        minDate: LocalDate? = null,
        maxDate: LocalDate? = null,
        yearMonthOnly: Boolean = false,
        callback: (LocalDate) -> Unit,
    ) {
        create(baseActivity) {
            // A null selectedDate opens the picker on today's date. A null minDate or maxDate is
            // passed through unchanged.
            datePicker(selectedDate ?: LocalDate.now(), minDate, maxDate, yearMonthOnly, callback)
        }
    }

    /**
     * Adapts any date type to the LocalDate picker. The bounds and the selection are converted to
     * LocalDate on the way in, and the picked day is converted back. When fromLocalDateToT returns
     * null, the callback is skipped.
     */
    private fun <T> showDatePickerDialogWithDateMapping(
        baseActivity: BaseActivity,
        selectedDate: T?,
        minDate: T? = null,
        maxDate: T? = null,
        yearMonthOnly: Boolean = false,
        callback: (T) -> Unit,
        fromLocalDateToT: (LocalDate) -> T?,
        fromTToLocalDate: (T?) -> LocalDate?,
    ) {
        showDatePickerDialog(baseActivity, fromTToLocalDate(selectedDate), fromTToLocalDate(minDate), fromTToLocalDate(maxDate), yearMonthOnly) { localDay ->
            fromLocalDateToT(localDay)?.let(callback)
        }
    }

    @JvmStatic
    @JvmOverloads
    fun showDatePickerDialog(
        baseActivity: BaseActivity,
        selectedDate: Calendar?,
        minDate: Calendar? = null,
        maxDate: Calendar? = null,
        yearMonthOnly: Boolean = false,
        callback: (Calendar) -> Unit,
    ) {
        // Converts in both directions with DateHelper's Calendar helpers, so the caller receives a
        // Calendar.
        showDatePickerDialogWithDateMapping(baseActivity, selectedDate, minDate, maxDate, yearMonthOnly, callback, DateHelper::locateDateToCalendar, DateHelper::calendarToLocalDate)
    }

    @JvmStatic
    @JvmOverloads
    fun showYearMonthPickerDialog(
        baseActivity: BaseActivity,
        selectedDate: YearMonth?,
        minDate: YearMonth? = null,
        maxDate: YearMonth? = null,
        callback: (YearMonth) -> Unit,
    ) {
        // Each YearMonth is opened as the first day of its month, and YearMonth::from drops the
        // day from the result. yearMonthOnly is forced to true.
        showDatePickerDialogWithDateMapping(baseActivity, selectedDate, minDate, maxDate, true, callback, YearMonth::from, { it?.atDay(1) })
    }


    /**
     * A null imageUrl hides the image and a null secondaryButtonText hides the secondary button. A
     * null primaryButtonText shows "OK". The button callbacks default to doing nothing.
     */
    data class InfoModalPage(
        val message: String = "",
        val imageUrl: String? = null,
        val primaryButtonText: String? = null,
        val onPrimaryButtonClicked: () -> Unit = {},
        val secondaryButtonText: String? = null,
        val onSecondaryButtonClicked: () -> Unit = {},
    )

    /**
     * Creates one fragment per page. requestRemeasureFn receives the position of the page whose
     * content changed size.
     */
    class InfoModalPagerAdapter(baseActivity: BaseActivity, val pages: List<InfoModalPage>, val requestRemeasureFn: (Int) -> Unit) : FragmentStateAdapter(baseActivity) {
        override fun getItemCount(): Int = pages.count()
        override fun createFragment(position: Int): Fragment {
            val fragment = InfoModalPagerFragment()
            fragment.infoModalPage = pages[position]
            // The lambda captures this page's position, so a resize reports which page grew.
            fragment.onResized = { requestRemeasureFn(position) }
            return fragment
        }
    }

    /**
     * infoModalPage and onResized are assigned by the adapter after construction, not through
     * arguments. While infoModalPage is null, the text is empty, the image and secondary button
     * are hidden, and the primary button reads "OK" and does nothing.
     */
    class InfoModalPagerFragment() : Fragment() {
        var infoModalPage: InfoModalPage? = null
        private var binding: DialogModalPageLayoutBinding? = null

        var onResized: () -> Unit = {}

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
            val binding = DialogModalPageLayoutBinding.inflate(inflater, container, false)
            binding.pageDescription.text = infoModalPage?.message

            // The image view is shown only when a URL is present. Otherwise the run branch hides
            // it.
            infoModalPage?.imageUrl?.let { imageUrl ->
                binding.pageImage.isVisible = true
                val imageLoader = Coil.imageLoader(binding.pageImage.context)

                // The request loads straight into pageImage. Of the listener callbacks, only
                // success has any effect.
                val imageRequest = ImageRequest.Builder(binding.pageImage.context)
                    .data(imageUrl)
                    .target(binding.pageImage)
                    .listener(object: ImageRequest.Listener {
                        override fun onStart(request: ImageRequest) {
                        }

                        override fun onCancel(request: ImageRequest) {
                        }

                        override fun onError(request: ImageRequest, result: ErrorResult) {
                        }

                        override fun onSuccess(
                            request: ImageRequest,
                            result: SuccessResult
                        ) {
                            // A loaded image can change the page height, so the adapter is told to
                            // remeasure this position.
                            onResized.invoke()
                        }

                    }).build()

                // Loading is asynchronous, so the view is returned before the image arrives.
                imageLoader.enqueue(imageRequest)
            } ?: run {
                binding.pageImage.isGone = true
            }

            binding.primaryButton.text = infoModalPage?.primaryButtonText ?: "OK"
            binding.primaryButton.setOnClickListener {
                infoModalPage?.onPrimaryButtonClicked?.invoke()
            }

            // The secondary button is shown and wired only when it has text.
            infoModalPage?.secondaryButtonText?.let {
                binding.secondaryButton.isVisible = true
                binding.secondaryButton.text = infoModalPage?.secondaryButtonText

                binding.secondaryButton.setOnClickListener {
                    infoModalPage?.onSecondaryButtonClicked?.invoke()
                }
            } ?: run {
                binding.secondaryButton.isGone = true
            }

            // Stored on the fragment. No other method shown here reads it.
            this.binding = binding
            return binding.root
        }
    }

    /**
     * Uses the activity's own content package for the lookup.
     */
    fun getMessageFromContentPackage(context: BaseActivity, contentPackageCode: String, fallbackMessage: String?): String {
        return getMessageFromContentPackage(context, context.contentPackage, contentPackageCode, fallbackMessage)
    }

    private fun getMessageFromContentPackage(context: Context, contentPackage: ContentPackage, contentPackageCode: String, fallbackMessage: String?): String {
        // Looks up the code and removes every occurrence of the literal characters "u00A0" from
        // the found text.
        var message: String? = contentPackage.findContentError(contentPackageCode)?.replace(Regex("u00A0"), "")
        if (message == null) {
            message = fallbackMessage
        }
        // The generic error code always yields the generic message, even when the content package
        // has text for it.
        if (message == null || contentPackageCode == context.getString(R.string.generic_error_cd)) {
            message = context.getString(R.string.generic_error)
        }
        // Fall back to the generic error message when the resolved message is blank.
        if (message.isBlank()) {
            message = context.getString(R.string.generic_error)
        }
        return message
    }

    private fun getMessageFromContentPackage(baseActivity: BaseActivity, contentPackageCode: String): String {
        // Only "CACheckDigitMismatch" gets its own fallback text. Every other code falls back to
        // the generic error.
        return if (contentPackageCode == "CACheckDigitMismatch") {
            getMessageFromContentPackage(
                baseActivity,
                contentPackageCode,
                baseActivity.getString(R.string.account_number_miss_match)
            )
        } else {
            getMessageFromContentPackage(
                baseActivity,
                contentPackageCode,
                baseActivity.getString(R.string.generic_error)
            )
        }
    }

    /**
     * Shows a titled full-screen dialog with a caller-built view. The view lambda receives the
     * onDismiss argument from the builder's fullscreen step.
     */
    @JvmStatic
    fun showfullscreenDialog(
        baseActivity: BaseActivity, title: String, customView: (onDismiss: () -> Unit) -> View
    ) {
        create(baseActivity) {
            title(title)
            fullscreen(customView)
        }
    }

    @JvmStatic
    fun showfullscreenDialog(
        baseActivity: BaseActivity, @StringRes title: Int, customView: (onDismiss: () -> Unit) -> View
    ) {
        create(baseActivity) {
            title(title)
            fullscreen(customView)
        }
    }

    fun showfullscreenDialogBox(
        baseActivity: BaseActivity, title: String, customView: (onDismiss: () -> Unit) -> View
    ) {
        create(baseActivity) {
            title(title)
            fullscreen(customView)
        }
    }

    /**
     * The construct block runs on the builder before show. Any configuration made outside the
     * block never reaches the dialog.
     */
    @JvmStatic
    fun create(baseActivity: BaseActivity, construct: DialogBuilder.() -> Unit) {
        val builder = DialogBuilder(baseActivity)
        builder.construct()
        builder.show()
    }

    fun createDialog(baseActivity: BaseActivity, construct: DialogBuilder.(DialogBuilder) -> Unit) {
        DialogBuilder(baseActivity).apply { construct(this) }.show()
    }

}
