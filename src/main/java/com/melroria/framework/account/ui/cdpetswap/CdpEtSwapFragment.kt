/*
 * Shows an early-renewal swap offer inside a dialog and handles the three choices it offers. When
 * the view starts, a loader covers the content while the profile record is read, Tealium info is
 * requested and the cached info is read back. The offer text is filled in and the buttons are
 * wired only when cached info exists; the loader is hidden in both cases. Each button click sends
 * analytics through pageName, then either opens the swap review page, opens the new products page,
 * or stores today's date. setupScreen and setSpannableText put the record and plan values into the
 * offer view and bold a fixed phrase.
 */
package com.melroria.framework.account.ui.cdpetswap

import analytics.enums.ClickType
import analytics.events.AnalyticsPageNames
import analytics.framework.models.PageDescriptor

import android.graphics.Typeface
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.lifecycleScope

import com.melroria.framework.account.R
import com.melroria.framework.account.databinding.CdpetSwapViewBinding
import com.melroria.framework.account.databinding.MessagesCdpetswapBinding
import com.melroria.framework.account.models.tealium.TealiumInfo
import com.melroria.framework.account.services.TealiumService
import com.melroria.framework.account.ui.newplans.NewProductPageActivity
import com.melroria.framework.common.ReliantAccountLibraryUtils
import com.melroria.framework.common.events.StartActivityEvent
import com.melroria.framework.common.helpers.trying
import com.melroria.framework.common.managers.AccountServicesManager
import com.melroria.framework.common.models.UserSession
import com.melroria.framework.common.models.getProfileAccountRecord
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.common.ui.ocs.ReliantAccountSharedPreferences

import dagger.hilt.android.AndroidEntryPoint

import java.time.LocalDate
import java.time.format.DateTimeFormatter

import javax.inject.Inject

@AndroidEntryPoint
class CdpEtSwapFragment : Hilt_CdpEtSwapFragment() {
    companion object {
        /* The CTA_CDPET_RENEW_NOW constant is utilized for analytics. It is part of the data that's sent onClick events. DO NOT CHANGE */
        private const val CTA_CDPET_RENEW_NOW = "RENEW_NOW"

        @JvmStatic
        fun newInstance(): CdpEtSwapFragment {
            return CdpEtSwapFragment()
        }
    }

    /**
     * Holds a binding only between onCreateView and onDestroyView; binding throws a
     * NullPointerException outside that window.
     */
    private var _binding: MessagesCdpetswapBinding? = null
    private val binding get() = _binding!!

    @Inject lateinit var accountManager: AccountServicesManager
    @Inject lateinit var sharedPreferences: ReliantAccountSharedPreferences
    @Inject lateinit var tealiumService: TealiumService
    @Inject lateinit var userSession: UserSession

    /**
     * populated when the Tealium data is retrieved
     */
    private var pageName: PageDescriptor? = null


    /* ---------   LIFECYCLE   --------- */

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment returns the root itself. The launched block
        // works on the apply receiver, not on binding.
        _binding = MessagesCdpetswapBinding.inflate(inflater, container, false).apply {
            // This runs once the view lifecycle reaches STARTED. The loader stays visible while
            // the session record is read and the Tealium info fetched.
            lifecycleScope.launchWhenStarted {
                loader.visibility = View.VISIBLE
                renewalCdpetContent.visibility = View.GONE

                val profileAccountRecord = userSession.getProfileAccountRecord()
                // The info is asked for first, with the swap eligibility and alert offer code the
                // dashboard stored; a failed call leaves the cache as it was.
                trying {
                    baseActivity.commonSharedPreferences.let { tealiumService.getTealiumInfoV1(it.isSwapEligible, it.alertOfferCode) }
                }
                // The cached value is read, not the result of the request, so info cached earlier
                // is still shown if the request above failed.
                val tealiumInfo = tealiumService.getCachedTealiumInfo()

                // With no info, the content is shown without text or click listeners, and pageName
                // stays null.
                if (tealiumInfo != null) {
                    pageName = AnalyticsPageNames.cDPSwapEarlyTouchOffer
                    cdpetView.setupScreen(baseActivity, tealiumInfo, profileAccountRecord)
                    btnRenewNow.setOnClickListener { view -> onRenewNowClick(view) }
                    btnMorePlans.setOnClickListener { view -> onMorePlansClick(view) }
                    btnRemindMe.setOnClickListener { view -> onRemindMeClick(view) }

                }

                loader.visibility = View.GONE
                renewalCdpetContent.visibility = View.VISIBLE
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * User clicked "Renew Now" button: closes the current activity and opens the swap review page.
     */
    private fun onRenewNowClick(view: View) {
        pageName?.let { pageDescriptor ->
            analyticsTrackingManager.trackOnClickAction(
                    ClickType.Button,
                    pageDescriptor.pageTitle,
                    CTA_CDPET_RENEW_NOW
            )
        }
        // The host activity is finished before navigation starts, and baseActivity is still used
        // to launch the review page.
        activity?.finish()
        ReliantAccountLibraryUtils.goToSwapReviewPage(baseActivity)
    }

    /**
     * When user clicks "More Plans", the popup is marked as shown and the "New Products Page" is opened
     */
    private fun onMorePlansClick(view: View) {
        pageName?.let { pageDescriptor ->
            analyticsTrackingManager.trackOnClickAction(ClickType.Button, pageDescriptor.pageTitle, "More Plans")
        }
        // The popup is marked as shown only on this path; Renew Now and Remind me do not call it.
        accountManager.cacheCdpEtPopupShown()

        // go to "New Products Page"
        baseActivity.eventBus.post(StartActivityEvent(baseActivity, NewProductPageActivity::class.java))
        baseActivity.dismissAlertDialog()
    }

    /**
     * When the user clicks "Remind me later", today's date is stored as the click date and the
     * dialog is dismissed.
     */
    private fun onRemindMeClick(view: View) {
        pageName?.let { pageDescriptor ->
            analyticsTrackingManager.trackOnClickAction(ClickType.Button, pageDescriptor.pageTitle, "Remind me later")
        }
        // now() uses the system clock in the default time zone, so the stored day follows the
        // device's zone.
        val currentDate = LocalDate.now()

        sharedPreferences.setCdpEtClickDate(currentDate)
        baseActivity.dismissAlertDialog()
    }

    /**
     * No page descriptor is reported here; pageName is used only for click tracking in this class.
     */
    override fun getAnalyticsPageName(): PageDescriptor? = null
}

/**
 * Fills the offer view from the session record and the Tealium info. The plan start date must
 * match yyyy-MM-dd, or parse throws DateTimeParseException. It is shown as a short month name and
 * a year in the default locale.
 */
fun CdpetSwapViewBinding.setupScreen(
    baseActivity: BaseActivity,
    tealiumInfo: TealiumInfo,
    record: ProfileAccountRecord
    ) {

    tvGreeting.text = baseActivity.getString(R.string.cdpet_popup_header,
                                             record.firstName)
    setSpannableText(baseActivity.getString(R.string.cdpet_popup_expiry_bold_txt),
                     tvExpire,
                     LocalDate.parse(
                             record.planStartDate,
                             DateTimeFormatter.ofPattern("yyyy-MM-dd")
                     )
                             .format(DateTimeFormatter.ofPattern("MMM yyyy"))
    )
    tvCdpetTitle.text = baseActivity.getString(R.string.cdpet_plan_title,
                                               tealiumInfo.planName)
    tvCdpetEnergy.text = baseActivity.getString(R.string.cdpet_list_energy,
                                                tealiumInfo.planTerm)
    tvCdpetPrice.text = baseActivity.getString(R.string.cdpet_list_avg_price,
                                               tealiumInfo.price)

}

fun setSpannableText(
    spannableText: String,
    textView: TextView,
    planDate: String
) {
    // The layout's current text is used as a format string, so it must hold a placeholder for
    // planDate. Running this twice on the same view would format text that has already been
    // formatted.
    val html: String = String.format(textView.text.toString(), planDate)
    val input: Spannable = SpannableString(Html.fromHtml(html))
    // If no format specifiers remain after the HTML pass, this yields the same characters as
    // input, so indexes found in str line up with ssb.
    val str: String = String.format(input.toString(), textView.text, planDate)
    val sis =
        StyleSpan(Typeface.BOLD)
    // Copying from the Spanned result keeps the styling from the HTML and adds the bold span on
    // top.
    val ssb = SpannableString(input)
    // Only the first match is bolded. If the phrase is absent, start is -1 and setSpan throws
    // IndexOutOfBoundsException.
    val start: Int = str.indexOf(spannableText)
    // For example, a 9-character phrase found at index 12 gives a bold span from 12 to 21, with
    // end exclusive.
    val end: Int = start + spannableText.length
    ssb.setSpan(sis, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    textView.text = ssb
}
