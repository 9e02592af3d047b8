/*
 * Builds and shows an indefinite Snackbar on the given compose view, with its look replaced by an
 * inflated custom layout whose message and button text depend on two preference flags. Showing the
 * toast and clicking it are both tracked for analytics. Tapping the layout posts an event to open
 * the offer or activity, using the package and status read from preferences. The close button asks
 * for confirmation in an alert dialog, and either answer sets a preference flag, tracks the close
 * and dismisses the snackbar. Before display the snackbar is lifted by an extra bottom margin.
 */
package com.melroria.framework.dashboard.ui.dashboard

import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import com.google.android.material.snackbar.Snackbar
import com.melroria.framework.common.analytics.ActionName
import com.melroria.framework.common.events.OnRequestVivintHbeActivityEvent
import com.melroria.framework.common.utils.getPackageAndStatus
import com.melroria.framework.dashboard.R
import com.melroria.framework.common.R as CommonR

/**
 * Toast content view
 */
@Composable
@Suppress("UnusedPrivateMember")
internal fun DashboardFragment.HbeToastContent(composeView: ComposeView) {

    with(composeView) {
        // The text is empty because the visible content comes from the inflated layout added
        // later; LENGTH_INDEFINITE keeps the snackbar up until dismiss is called.
        with(Snackbar.make(this, "", Snackbar.LENGTH_INDEFINITE)) {
            val snackLayout = layoutInflater.inflate(R.layout.hbe_snackbar_layout, null)
            // A transparent background and zero padding let the custom layout fill the snackbar
            // without the default frame showing.
            this.view.setBackgroundColor(android.graphics.Color.TRANSPARENT)
            trackVivintHbeToastAnalytics(baseActivity, ActionName.INTERNAL_CAMPAIGN_SHOWN, analyticsPageName.newPageName)

            val layoutSnack = this.view as Snackbar.SnackbarLayout
            layoutSnack.setPadding(0, 0, 0, 0)

            val hbeToastMessage: TextView = snackLayout.findViewById(R.id.tv_hbe_toast_msg)
            val hbeScheduleButtonText: TextView = snackLayout.findViewById(R.id.tv_schedule_now)

            // update message and button for schedule or view offer button.
            if (commonSharedPreferences.hbeEligibleNotClaimed) {
                // This flag is checked before the claimed flag, so it wins when both are true;
                // with neither set, the texts from the layout file stay.
                hbeToastMessage.text = getString(CommonR.string.vivint_view_offer_msg)
                hbeScheduleButtonText.text = getString(CommonR.string.vivint_view_offer)
            } else if (commonSharedPreferences.hbeClaimedNotScheduled) {
                hbeToastMessage.text = getString(CommonR.string.hbe_toast_message)
                hbeScheduleButtonText.text = getString(CommonR.string.hbe_schedule_now)
            }

            // Click listener to navigate to HBE activity or to the offer.
            snackLayout.setOnClickListener {
                trackVivintHbeToastAnalytics(baseActivity, ActionName.INTERNAL_CAMPAIGN_CLICKED, analyticsPageName.newPageName)
                commonSharedPreferences.getPackageAndStatus().also {
                    // The pair is passed in reverse order, second then first, as the event's
                    // arguments.
                    baseActivity.eventBus.post(OnRequestVivintHbeActivityEvent(baseActivity, it.second, it.first))
                }
            }

            val hbeCloseBtn = snackLayout.findViewById<ImageButton>(R.id.hbe_close_button)
            // Click listener to close Toast
            hbeCloseBtn.setOnClickListener {

                // Show an alert to warn user about closing the Toast
                val alertDialog = AlertDialog.Builder(baseActivity)
                alertDialog.setTitle(getString(CommonR.string.hbe_remind_me_later))
                    .setMessage(getString(CommonR.string.hbe_remind_me_msg))
                    .setPositiveButton(getString(CommonR.string.yes)) { _, _ ->
                        commonSharedPreferences.showHbeToastAlwaysYes = true
                        toastCloseActionAnalytics()
                        // This dismisses the snackbar, not the dialog, which closes itself after a
                        // button press.
                        dismiss()
                    }
                    .setNegativeButton(getString(CommonR.string.no)) { _, _ ->
                        commonSharedPreferences.showHbeToastAlwaysNo = true
                        toastCloseActionAnalytics()
                        dismiss()
                    }
                val dialogBox: AlertDialog = alertDialog.create()
                dialogBox.show()
            }

            val params = layoutSnack.layoutParams
            // Raise the Snack bar by an extra bottom margin
            if (params is ViewGroup.MarginLayoutParams) {
                // Example: with a bottomMargin of 16px and the dimension resolving to 64px, the
                // new bottom margin is 80px.
                val extraBottomMargin = resources.getDimension(R.dimen.dimen64dp).toInt()
                params.setMargins(
                    params.leftMargin,
                    params.topMargin,
                    params.rightMargin,
                    params.bottomMargin + extraBottomMargin
                )
            }
            layoutSnack.layoutParams = params

            // Index 0 places the custom layout before the snackbar's own children.
            layoutSnack.addView(snackLayout, 0)
            show()
        }
    }
}
