/*
 * Builds the account tab: a header with account details, an optional HBE or DOD promo banner, a
 * settings list and a logout button, with taps turned into request events on the event bus.
 * Injected collaborators supply the session, preferences and config, and the view binding exists
 * only between onCreateView and onDestroyView. Most setup runs in onResume inside the
 * profile-record callback. That callback fills the header and the change-account link, picks a
 * banner from remote promo JSON, builds the settings rows and the logout button, and then loads
 * alerts, whose completion refreshes the rows. onPause and the progress-indicator overrides all
 * use the indicator that onResume creates.
 */
package com.melroria.framework.account.ui

import analytics.events.AnalyticsPageNames
import analytics.events.CommonAnalyticsEvents
import analytics.framework.models.PageDescriptor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import clog.Clog

import com.google.gson.Gson
import com.melroria.framework.account.AccountLibraryConfig
import com.melroria.framework.account.R
import com.melroria.framework.account.databinding.FragmentAccountPageBinding
import com.melroria.framework.account.model.PromoDetails
import com.melroria.framework.common.CommonLibraryComponent
import com.melroria.framework.common.CommonSharedPreferences
import com.melroria.framework.common.analytics.ActionName
import com.melroria.framework.common.analytics.AnalyticsSharedPreferences
import com.melroria.framework.common.analytics.SolraRenAnalytics
import com.melroria.framework.common.analytics.enableMasking
import com.melroria.framework.common.events.OnRequestAccountSelectorEvent
import com.melroria.framework.common.events.OnRequestDemandResponseEvent
import com.melroria.framework.common.events.OnRequestLogoutEvent
import com.melroria.framework.common.events.OnRequestVivintHbeActivityEvent
import com.melroria.framework.common.helpers.AnalyticsHelpers
import com.melroria.framework.common.helpers.DataHelper
import com.melroria.framework.common.helpers.EventBus
import com.melroria.framework.common.managers.AccountServicesManager
import com.melroria.framework.common.models.UserSession
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.common.ui.base.CrossfadeViewsProgressIndicator
import com.melroria.framework.common.ui.base.ProgressIndicator
import com.melroria.framework.common.ui.rows.RowItemAdapterBuilder
import com.melroria.framework.common.utils.getPackageAndStatus

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.apache.commons.text.WordUtils

@AndroidEntryPoint
class AccountTabFragment : Hilt_AccountTabFragment(), ProgressIndicator {

    // region properties
    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var accountManager: AccountServicesManager

    @Inject
    lateinit var commonSharedPreferences: CommonSharedPreferences

    @Inject
    lateinit var analyticsSharedPreferences: AnalyticsSharedPreferences

    private var _binding: FragmentAccountPageBinding? = null
    /**
     * Internal so that AccountAlertsCompletion in this package can reach the settings list.
     * Reading it outside the onCreateView to onDestroyView window throws a NullPointerException,
     * which includes a profile callback that runs after the view is destroyed.
     */
    internal val binding get() = _binding!!

    @Inject
    lateinit var config: AccountLibraryConfig

    @Inject
    lateinit var userSession: UserSession

    /**
     * Recreated on every onResume. Using it before the first onResume throws
     * UninitializedPropertyAccessException.
     */
    lateinit var crossfadeViewsProgressIndicator: CrossfadeViewsProgressIndicator

    // endregion

    val dodPromoOnClickListener: View.OnClickListener =
        View.OnClickListener {
            // The click is tracked first, with the loyalty-enrollment flag, and only then is the
            // demand-response request posted.
            AnalyticsHelpers.trackDodPromoAnalytics(
                baseActivity,
                ActionName.INTERNAL_CAMPAIGN_CLICKED,
                analyticsPageName.newPageName,
                userSession.isLoyaltyRewardsEnrolled
            )
            eventBus.post(OnRequestDemandResponseEvent(baseActivity))
        }

    /**
     * Tap handler for the HBE banner. It tracks the click, then posts the HBE request with the
     * package name and status stored in preferences.
     */
    private val vivintPromoOnClickListener =
        View.OnClickListener {
            AnalyticsHelpers.trackVivintPromoAnalytics(
                baseActivity,
                commonSharedPreferences,
                ActionName.INTERNAL_CAMPAIGN_CLICKED,
                analyticsPageName.newPageName
            )
            // Destructured in order, so the package name comes first and the status second.
            val (packageName, status) = commonSharedPreferences.getPackageAndStatus()
            eventBus.post(OnRequestVivintHbeActivityEvent(baseActivity, status, packageName))
        }

    override fun getAnalyticsPageName(): PageDescriptor = AnalyticsPageNames.account

    // region lifecycle
    companion object {
        /**
         * JvmStatic lets Java callers use AccountTabFragment.newInstance() without going through
         * Companion.
         */
        @JvmStatic
        fun newInstance(): AccountTabFragment = AccountTabFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A multi-account user who has not yet chosen an account is sent to the selector before
        // the page is inflated.
        if (userSession.isMultiCA && !userSession.isAccountSelected) {
            eventBus.post(OnRequestAccountSelectorEvent(context, false))
        }

        CommonAnalyticsEvents.accountScreen.record(
            CommonLibraryComponent.get().analyticsContext()
        )
        // attachToParent is false because the fragment manager adds the returned root view itself.
        _binding = FragmentAccountPageBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding frees the view hierarchy while the fragment instance stays alive.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // If the fragment has no context, the opt-in is skipped.
        context?.let {
            SolraRenAnalytics.optIn(it)
        }
    }

    // endregion

    override fun onResume() {
        super.onResume()
        binding.let {
            enableMasking(it.accountScreen)
        }
        analyticsTrackingManager.trackPage(analyticsPageName)

        // Rebuilt on each resume so that it crossfades between the current binding's screen and
        // its loading view, not views from an earlier binding.
        crossfadeViewsProgressIndicator = CrossfadeViewsProgressIndicator(
            baseActivity,
            binding.accountScreen,
            binding.fragmentAccountLoadingView.accountScreenLoadingView
        )

        // The header, banner, rows, logout button and alert load all run only once this callback
        // delivers the profile record.
        userSession.getProfileAccountRecord { profileAccountRecord ->
            setupAccountInfoHeader(profileAccountRecord)
            // The change-account link appears only for multi-account users.
            if (userSession.isMultiCA) {
                binding.changeAccount.visibility = View.VISIBLE
                binding.changeAccount.setOnClickListener {
                    eventBus.post(OnRequestAccountSelectorEvent(context, false))
                }
            } else {
                binding.changeAccount.visibility = View.GONE
            }

            //Verify Vivint and show/ hide accordingly
            val showDODorHBEBanner =
                if (!DataHelper.hideVivintPromo(
                        commonSharedPreferences.hbeEnrolled,
                        commonSharedPreferences.hbeInstallationPending,
                        commonSharedPreferences.hbeNotEligible,
                        commonSharedPreferences.nonHbeCustomer,
                        commonSharedPreferences.isVivintHbeCustomer
                    )
                ) "HBE"
                else if (userSession.degreesOfDifferenceEligibleStatus()
                        .contains("DOD Eligible")
                ) "DOD"
                else ""

            // Promo definitions come from the remote app config as JSON
            val dodHbeRemoteObject =
                baseActivity.remoteAppConfigRepository.dodHBEPromos

            val gson = Gson()
            // A null result from Gson and a parse exception, which is logged, both become an empty
            // list. In that case the banner keeps the visibility its layout gives it.
            val dodHbeList =
                (try {
                    (gson.fromJson(
                        dodHbeRemoteObject,
                        PromoDetailsListType().type
                    ) as List<PromoDetails>?)
                } catch (exp: Exception) {
                    Clog.e(exp)
                    null
                }) ?: listOf()

            // Keep only the promos matching the banner type chosen above
            val dodHbePromoDetails = ArrayList<PromoDetails>()
            // The banner choice is "HBE" when hideVivintPromo returns false, otherwise "DOD" when
            // the eligibility status contains "DOD Eligible", otherwise empty. Only promos whose
            // type equals that choice are kept, so with "HBE" every DOD entry is dropped. The loop
            // variable holds a PromoDetails, not a position.
            for (index in dodHbeList) {
                if (index.type.equals(showDODorHBEBanner))
                    dodHbePromoDetails.add(index)
            }

            //Show Demand Response/ DOD promo
            if (dodHbePromoDetails.isNotEmpty()) {
                // Only the first matching promo supplies text, and any further matches are
                // ignored.
                binding.hbeDodLayout.framePromoDemandResponseBanner.visibility = View.VISIBLE
                binding.hbeDodLayout.dodIncentiveTitle.text = dodHbePromoDetails.firstOrNull()?.title
                binding.hbeDodLayout.dodIncentiveDesc.text =
                    dodHbePromoDetails.firstOrNull()?.subTitle
                binding.hbeDodLayout.dodIncentiveLearnMore.text =
                    dodHbePromoDetails.firstOrNull()?.learnMoreTitle

                // The HBE banner opens the HBE flow, shows the thermostat logo and records a shown
                // event.
                if (showDODorHBEBanner == "HBE") {
                    binding.hbeDodLayout.framePromoDemandResponseBanner.setOnClickListener(
                        vivintPromoOnClickListener
                    )
                    binding.hbeDodLayout.dodIncentiveLabel.text =
                        dodHbePromoDetails.firstOrNull()?.header
                    binding.hbeDodLayout.textRightImage.setImageResource(R.drawable.vhe_thermostat_logo)

                    AnalyticsHelpers.trackVivintPromoAnalytics(
                        baseActivity,
                        commonSharedPreferences,
                        ActionName.INTERNAL_CAMPAIGN_SHOWN,
                        analyticsPageName.newPageName
                    )
                } else if (showDODorHBEBanner == "DOD") {
                    // The DOD banner hides rightImage and shows the DOD logo in textRightImage.
                    binding.hbeDodLayout.rightImage.visibility = View.GONE
                    binding.hbeDodLayout.textRightImage.setImageResource(R.drawable.dod_smart_thermostat_logo)
                    binding.hbeDodLayout.framePromoDemandResponseBanner.setOnClickListener(
                        dodPromoOnClickListener
                    )

                    // Loyalty-enrolled users see headerLoyalty, and everyone else sees header.
                    binding.hbeDodLayout.dodIncentiveLabel.text =
                        if (userSession.isLoyaltyRewardsEnrolled)
                            dodHbePromoDetails.firstOrNull()?.headerLoyalty
                        else
                            dodHbePromoDetails.firstOrNull()?.header

                    AnalyticsHelpers.trackDodPromoAnalytics(
                        baseActivity,
                        ActionName.INTERNAL_CAMPAIGN_SHOWN,
                        analyticsPageName.newPageName,
                        userSession.isLoyaltyRewardsEnrolled
                    )
                } else {
                    // Reached only when promos matched an empty choice. The banner was made
                    // visible above and is hidden again here.
                    binding.hbeDodLayout.framePromoDemandResponseBanner.visibility = View.GONE

                }

            }

            // Requires a non-null record and throws otherwise, even though setupAccountInfoHeader
            // accepts null.
            setupSettingsRow(profileAccountRecord!!)
            setupLogoutButton()

            // Alerts load after the adapter is set, so the completion's notifyDataSetChanged
            // reaches the new adapter.
            accountManager.loadAlerts(false, AccountAlertsCompletion(this))
        }
    }

    /**
     * Shows the banner with the DOD tap handler and records a shown event. It sets no text or
     * images.
     */
    private fun showDemandResponsePromo() {
        binding.hbeDodLayout.framePromoDemandResponseBanner.visibility = View.VISIBLE
        binding.hbeDodLayout.framePromoDemandResponseBanner.setOnClickListener(dodPromoOnClickListener)

        AnalyticsHelpers.trackDodPromoAnalytics(
            baseActivity,
            ActionName.INTERNAL_CAMPAIGN_SHOWN,
            analyticsPageName.newPageName,
            userSession.isLoyaltyRewardsEnrolled
        )

    }

    private fun setupLogoutButton() {
        binding.logOutButton.setOnClickListener {
            // Each tap posts a logout request with the current activity.
            eventBus.post(OnRequestLogoutEvent(baseActivity))
        }
    }

    private fun setupAccountInfoHeader(profileAccountRecord: ProfileAccountRecord?) {
        // Leaves the header untouched when either the record or the context is null.
        if (profileAccountRecord != null && context != null) {
            // All three number fields are hidden first, and only the combined number field is
            // shown again below.
            binding.customerAccountNumber.visibility = View.GONE
            binding.customerElectricityAccountNumber.visibility = View.GONE
            binding.customerGasAccountNumber.visibility = View.GONE
            var accountNumberText = "${context?.getString(R.string.account_number_label)} ${
                DataHelper.removeLeadingZeros(profileAccountRecord.accountNumber)
            }"
            if (profileAccountRecord.checkDigit != null) {
                // A check digit is appended after a hyphen. For example, a check digit of 7 adds
                // "-7" to the number text.
                val checkDigit = String.format("-%s", profileAccountRecord.checkDigit)
                accountNumberText += checkDigit
            }
            binding.customerAccountNumber.text = accountNumberText
            binding.customerAccountNumber.visibility = View.VISIBLE
            // capitalizeFully lowercases each word and then capitalizes its first letter, so "MAIN
            // OFFICE" becomes "Main Office".
            binding.customerName.text = WordUtils.capitalizeFully(profileAccountRecord.contractAccountName)
            binding.customerAddressLine1.text =
                profileAccountRecord.address.formattedLine1
            binding.customerAddressLine2.text =
                profileAccountRecord.address.formattedLine2
        }
    }

    private fun setupSettingsRow(profileAccountRecord: ProfileAccountRecord) {
        // Declares that adapter changes never resize the RecyclerView itself.
        binding.rvSettings.setHasFixedSize(true)
        // rows(...) is called only when config.accountRows is non-null.
        val adapter = RowItemAdapterBuilder()
            .apply { config.accountRows?.let { rows(it) } }
            .build(requireContext(), profileAccountRecord)

        // Each resume replaces the previous adapter with a fresh one.
        binding.rvSettings.adapter = adapter
    }

    override fun onPause() {
        super.onPause()
        // Assumes onResume already created the indicator.
        crossfadeViewsProgressIndicator.onPause()
    }

    /**
     * A null callback is fine because it is invoked safely inside the lambda passed on.
     */
    override fun showProgressIndicator(
        baseActivity: BaseActivity,
        messageRes: Int,
        callback: (() -> Unit)?
    ) {
        // The callback passed in is invoked once the indicator is shown.
        crossfadeViewsProgressIndicator.showProgressIndicator(baseActivity, messageRes) { callback?.invoke() }
    }

    /**
     * Same wrapping as above, so a null callback is simply skipped.
     */
    override fun dismissProgressIndicator(baseActivity: BaseActivity, callback: (() -> Unit)?) {
        // As above, the caller's callback is invoked on completion.
        crossfadeViewsProgressIndicator.dismissProgressIndicator(baseActivity) { callback?.invoke() }
    }

    // region abstracts
    override fun trackAnalyticsPageName() {
    }

    // endregion
}
