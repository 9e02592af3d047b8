/*
 * Decides which renewal view to show from the swap-related account alerts held in the
 * activity-scoped AlertsViewModel. On each resume it requests an alert load and observes the view
 * model's alerts. It then shows either an eligible layout with learn-more and ignore buttons, or a
 * second layout whose title and description say swap pending or not eligible. An EventBus
 * subscriber narrows loaded alerts to three alert IDs and hands them to the view model. The view
 * binding exists only between onCreateView and onDestroyView, so every UI step relies on the view
 * being alive.
 */
package com.melroria.framework.account.ui.renewmyservice

import analytics.enums.SwapPlan
import analytics.events.CommonAnalyticsEvents
import analytics.framework.models.PageDescriptor
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.melroria.framework.account.R
import com.melroria.framework.account.databinding.FragmentRenewMyServiceBinding
import com.melroria.framework.account.ui.alerts.AlertsViewModel
import com.melroria.framework.account.ui.newplans.NewProductPageActivity
import com.melroria.framework.common.CommonLibraryComponent
import com.melroria.framework.common.CommonSharedPreferences
import com.melroria.framework.common.Completion
import com.melroria.framework.common.ReliantAccountLibraryUtils
import com.melroria.framework.common.alerts.OcsLeadOfferAlert
import com.melroria.framework.common.analytics.enableMasking
import com.melroria.framework.common.events.OnAlertsLoadedEvent
import com.melroria.framework.common.events.StartActivityEvent
import com.melroria.framework.common.managers.AccountServicesManager
import com.melroria.framework.common.models.UserSession
import com.melroria.framework.common.ui.accountalert.AccountAlert
import com.melroria.framework.common.ui.ocs.OCSType
import com.melroria.framework.common.ui.utils.UIUtils
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import javax.inject.Inject

@AndroidEntryPoint
class RenewMyServiceFragment : Hilt_RenewMyServiceFragment(){
    private var _binding: FragmentRenewMyServiceBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only touch it from
     * view-lifecycle callbacks.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the host activity, so the alerts list and the selected alert are shared with
     * anything else in that activity using the same view model.
     */
    private val viewModel: AlertsViewModel by activityViewModels()

    @Inject
    lateinit var accountManager: AccountServicesManager

    @Inject
    lateinit var commonSharedPreferences: CommonSharedPreferences

    @Inject
    lateinit var userSession: UserSession

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentRenewMyServiceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the destroyed view be released, and a later read of binding
        // fails at once instead of touching a stale view.
        _binding = null
    }

    override fun getAnalyticsPageName(): PageDescriptor? {
        return null
    }

    override fun onResume() {
        super.onResume()

        accountManager.loadAlerts(false, object : Completion<List<AccountAlert>> {
            override fun onSuccess(completed: List<AccountAlert>) {

            }

            override fun onFailure(errorCode: String?) {

            }
        })

        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed and never reach
        // a null binding.
        viewModel.alerts.observe(viewLifecycleOwner) { accountAlerts ->

            when {
                // A null or empty list means nothing qualifies, so the not-eligible text is shown
                // without asking the view model.
                accountAlerts.isNullOrEmpty() -> {
                    initValidatedUI(R.string.renewal_not_eligible, R.string.renewal_not_eligible_desc)
                }

                // Pending is checked inside this branch too, so pending always beats eligible: a
                // list that passes both validateEligibility and isSwapPending shows the
                // swap-pending text, not the buttons.
                viewModel.validateEligibility(accountAlerts) -> {
                    if (viewModel.isSwapPending(accountAlerts)) {
                        initValidatedUI(R.string.swap_pending_title, R.string.swap_pending_desc)
                    } else {
                        initializeEligibleUI(accountAlerts)
                    }
                }

                viewModel.isSwapPending(accountAlerts) -> {
                    initValidatedUI(R.string.swap_pending_title, R.string.swap_pending_desc)
                }

                else -> {
                    initValidatedUI(R.string.renewal_not_eligible, R.string.renewal_not_eligible_desc)
                }
            }

        }
    }

    /**
     * Shows the eligible layout, hides the other one, and selects the alert in the view model so
     * other users of that view model can read it.
     */
    private fun initializeEligibleUI(alertList: List<AccountAlert>) {
        binding.userEligibleLayout.visibility = View.VISIBLE
        binding.userNotEligibleLayout.visibility = View.GONE
        var selectedAlert: AccountAlert? = null
        // Buttons are wired to the first alert in the list, which the alerts-loaded handler
        // orders by alert ID.
        if (alertList.isNotEmpty()) {
            // Given [AD107, AD801], AD107 is the alert that gets selected and the one the ignore
            // button hides.
            selectedAlert = alertList[0]
            selectedAlert?.let { alert ->
                viewModel.selectAlert(alert)
                binding.learnMoreButton.setOnClickListener {
                    ReliantAccountLibraryUtils.goToSwapReviewPage(baseActivity)
                }
                binding.ignoreButton.setOnClickListener {
                    // Only sets the flag on this alert object, then closes the whole activity, not
                    // just this fragment.
                    alert.alert.isHidden = true
                    baseActivity.finish() }
            }
        }
    }

    /**
     * Shared by the swap-pending and not-eligible outcomes; only the two string resources differ
     * between them.
     */
    private fun initValidatedUI(titleId: Int, subTitleId: Int) {
        binding.userEligibleLayout.visibility = View.GONE
        binding.userNotEligibleLayout.visibility = View.VISIBLE
        binding.renewalMyServiceTitle.text = getString(titleId)
        binding.renewalMyServiceDesc.text = getString(subTitleId)
        // The address is set inside the callback, so it can appear after the title and
        // description.
        userSession.getProfileAccountRecord { record -> binding.renewalMyServiceAddress.text = record.address.formattedOnOneLine }
        // Marks the address view for masking by the analytics helper.
        enableMasking(
            binding.renewalMyServiceAddress
        )
        // Chat opens a browser tab at the remotely configured URL, while the call button dials the
        // support number from local configuration.
        binding.chatSupportButton.setOnClickListener { view -> UIUtils.openDefaultBrowserTab(baseActivity, baseActivity.remoteAppConfigRepository.chatUrl) }
        binding.callSupportButton.setOnClickListener { view -> UIUtils.call(baseActivity, baseActivity.localConfig.supportPhone) }
    }

    private fun navigateToOCSSwapOffer() {
        val ocsLeadOfferAlert = accountManager.getAlertByType(OcsLeadOfferAlert::class.java)
        ReliantAccountLibraryUtils.goToSwapReviewPage(
            baseActivity,
            ocsLeadOfferAlert?.leadOfferCode,
            OCSType.STANDARD
        )
    }

    private fun navigateToNewPlanAvailable() {
        baseActivity.eventBus.post(
            StartActivityEvent(
                baseActivity,
                NewProductPageActivity::class.java
            )
        )
    }

    private fun navigateToCDPRenewal(selectedAlert: AccountAlert) {
        CommonAnalyticsEvents.oneClickSwapInitiated(SwapPlan.empty()).record(CommonLibraryComponent.get().analyticsContext())
        selectedAlert.getCustomFragment()?.let { fragment ->
            baseActivity.supportFragmentManager.beginTransaction()
                .replace(R.id.renewalsLayout, fragment, RENEWALS_FRAGMENT)
                .addToBackStack(DEFAULT_RENEWALS_FRAGMENT)
                .commitAllowingStateLoss()
        }
    }

    /**
     * As an EventBus subscriber, this runs only while the fragment is registered with the bus that
     * posts OnAlertsLoadedEvent.
     */
    @Subscribe
    fun onAlertsLoaded(alertList: OnAlertsLoadedEvent) {
        // Three passes instead of one filter group the result by ID in a fixed order: AD107, then
        // AD801, then AD108, each group keeping its source order. For example, [AD108, X, AD107,
        // AD801] becomes [AD107, AD801, AD108]. A null alerts list yields an empty list, which is
        // still handed to the view model.
        val eligibleForSwapAlerts = mutableListOf<AccountAlert>()
        alertList.alerts?.forEach { alert ->
            if (alert.alert.alertId == ALERT_AD107) {
                eligibleForSwapAlerts.add(alert)
            }
        }
        alertList.alerts?.forEach { alert ->
            if (alert.alert.alertId == ALERT_AD801) {
                eligibleForSwapAlerts.add(alert)
            }
        }
        alertList.alerts?.forEach { alert ->
            if (alert.alert.alertId == ALERT_AD108) {
                eligibleForSwapAlerts.add(alert)
            }
        }

        viewModel.loadAlerts(eligibleForSwapAlerts)
    }

    companion object {
        private const val DEFAULT_RENEWALS_FRAGMENT = "DefaultRenewalsFragment"
        private const val RENEWALS_FRAGMENT = "CustomRenewalsFragment"
        /**
         * Only alerts with these three IDs survive onAlertsLoaded, so changing one changes which
         * alerts reach the view model.
         */
        private const val ALERT_AD107 = "AD107"
        private const val ALERT_AD108 = "AD108"
        private const val ALERT_AD801 = "AD801"
    }
}
