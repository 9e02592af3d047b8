package com.melroria.framework.account.ui.cdprenewal

import analytics.enums.ClickType
import analytics.events.AnalyticsPageNames
import analytics.framework.models.PageDescriptor
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.melroria.framework.account.databinding.MessagesRenewalBinding
import com.melroria.framework.account.models.tealium.TealiumEligibilityStatus
import com.melroria.framework.common.ReliantAccountLibraryUtils
import com.melroria.framework.common.models.UserSession
import com.melroria.framework.common.models.getProfileAccountRecord
import com.melroria.framework.account.services.TealiumService
import com.melroria.framework.common.helpers.trying
import com.melroria.framework.common.managers.AccountServicesManager
import com.melroria.framework.common.ui.ocs.ReliantAccountSharedPreferences
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RenewalFragment : Hilt_RenewalFragment() {

    private var _binding: MessagesRenewalBinding? = null
    var pageName: PageDescriptor ? = null

    /**
     * Managers and Services
     */
    @Inject
    lateinit var accountManager: AccountServicesManager

    @Inject
    lateinit var tealiumService: TealiumService

    @Inject
    lateinit var sharedPreferences: ReliantAccountSharedPreferences

    @Inject
    lateinit var userSession: UserSession

    override fun getAnalyticsPageName(): PageDescriptor? = pageName

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * IllegalStateException.
     */
    private val binding get() = checkNotNull(_binding)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = MessagesRenewalBinding.inflate(inflater, container, false).apply {
            // Runs only while the fragment is at least started and suspends when it stops, so the
            // loader toggling and the session read never touch a stopped view.
            lifecycleScope.launchWhenStarted {
                loader.visibility = View.VISIBLE
                renewalContent.visibility = View.GONE
                val record = userSession.getProfileAccountRecord()

                // data from Tealium to determine audience category and details, asked for with the
                // swap eligibility and alert offer code the dashboard stored; a failed call leaves
                // the cached info as it was
                trying {
                    baseActivity.commonSharedPreferences.let { tealiumService.getTealiumInfoV1(it.isSwapEligible, it.alertOfferCode) }
                }
                sharedPreferences.getRenewalClickedDate()
                // With no cached info, the listener and texts stay unset and pageName stays null,
                // but the loader still hides and empty content shows.
                tealiumService.getCachedTealiumInfo()?.let {
                    // Ineligible leaves pageName null, so the Renew Now tap below sends no click
                    // event.
                    pageName = when (it.tealiumEligibility) {
                        TealiumEligibilityStatus.BadFit ->
                            AnalyticsPageNames.cDPRenewalMessageBadFit
                        TealiumEligibilityStatus.GoodFit ->
                            AnalyticsPageNames.cDPRenewalMessageGoodFit
                        TealiumEligibilityStatus.Ineligible ->
                            null
                    }

                    renewalView.setupScreen(baseActivity, it, record)

                    btnRenewNow.setOnClickListener {
                        pageName?.let { descriptor ->
                            analyticsTrackingManager.trackOnClickAction(
                                ClickType.Button, descriptor.pageTitle, CTA_RENEW_NOW
                            )
                        }
                        // The activity is finished before the swap review page opens, so back
                        // navigation from that page skips the renewal screen.
                        activity?.finish()
                        ReliantAccountLibraryUtils.goToSwapReviewPage(baseActivity)
                    }
                }
                loader.visibility = View.GONE
                renewalContent.visibility = View.VISIBLE
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the view hierarchy is not held past the view's lifetime.
        _binding = null
    }

    companion object {
        private const val CTA_RENEW_NOW = "Renew Now"
    }
}
