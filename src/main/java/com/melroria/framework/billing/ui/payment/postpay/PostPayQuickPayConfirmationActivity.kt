/*
 * Reads the navigateTo, careAmount, paymentAmount and errorMessage extras that
 * PostPayQuickPayDialogFragment puts on its intent. It then either places the thank-you fragment
 * in the bill screen container or shows an error dialog that backs out of the activity. The layout
 * is set once in onCreate, but the screen choice is made in onResume, so it runs on every resume.
 */
package com.melroria.framework.billing.ui.payment.postpay

import analytics.framework.models.PageDescriptor
import android.os.Bundle
import com.melroria.framework.billing.R
import com.melroria.framework.common.helpers.DialogHelper
import com.melroria.framework.common.ui.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows the result of a quick pay submission: either the thank-you fragment
 * or an error dialog, depending on the "navigateTo" extra.
 */

@AndroidEntryPoint
class PostPayQuickPayConfirmationActivity : Hilt_PostPayQuickPayConfirmationActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment)
    }

    override fun onResume() {
        super.onResume()
        // Because this runs from onResume rather than onCreate, the extras are read again each
        // time the activity returns to the foreground.
        loadScreen()
    }

    override fun getAnalyticsPageName(): PageDescriptor? {
        return null
    }

    private fun loadScreen() {
        intent?.let { intent ->
            val navigateTo = intent.getStringExtra("navigateTo")
            // Missing amounts read as 0.00. The dialog adds careAmount only when the donation box
            // is checked, so an unchecked donation arrives here as 0.00.
            val careAmount = intent.getDoubleExtra("careAmount", 0.00)
            val paymentAmount = intent.getDoubleExtra("paymentAmount", 0.00)
            val errorMessage = intent.getStringExtra("errorMessage")
            // Any navigateTo value other than "ThankYouScreen", including null, ends in the error
            // dialog.
            when (navigateTo) {
                "ThankYouScreen" -> {
                    navigateToThankYouScreen(careAmount, paymentAmount, errorMessage)
                }
                "ErrorScreen" -> {
                    navigateToErrorScreen(errorMessage)
                }
                else -> {
                    navigateToErrorScreen(errorMessage)
                }
            }
        }
    }
    private fun navigateToErrorScreen(errorMessage: String?) {
        // The trailing lambda routes the dialog's callback through navigateBack, which leaves this
        // activity.
        DialogHelper.showErrorDialogFromContentPackage(this, errorMessage) { navigateBack() }
    }

    private fun navigateToThankYouScreen(careAmount: Double, paymentAmount: Double, errorMessage: String?) {
        val fragment = PostPayPaymentThankYouFragment.newInstance(careAmount, paymentAmount)
        // commitAllowingStateLoss lets the replace go through even if the activity's state has
        // already been saved.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.bill_screen_container, fragment, fragment.javaClass.simpleName)
            .commitAllowingStateLoss()
        // An errorMessage that arrives with a thank-you result is shown as a dialog over the
        // thank-you screen, with no back navigation attached.
        errorMessage?.let { DialogHelper.showErrorDialogFromContentPackage(this, it)  }

    }

    fun navigateBack() {
        this.onBackPressed()
    }
}
