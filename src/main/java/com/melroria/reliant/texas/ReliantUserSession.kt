/*
 * Reliant-specific user session that turns stored preferences, spek results and the sticky amb
 * event into analytics events for login, account state and payment eligibility. Account analytics
 * run once per stored flag: trackAccountAnalytics checks and sets accountAnalyticsTracked around
 * trackAccountAnalyticsReliant. That method gathers values in a fixed order (loyalty, amb, account
 * status, theme, plan, dod, tdsp, Vivint/HBE, payment eligibility) and records one
 * accountVariables event. The remaining overrides forward thermostat and promo preference flags,
 * and the NFL end date falls back to an empty string.
 */
package com.melroria.reliant.texas

import analytics.enums.AccountType
import analytics.enums.AppThemeColor
import analytics.enums.Billing
import analytics.enums.ElectricityPlan
import analytics.enums.Eligibility
import analytics.enums.Enrollment
import analytics.enums.EnrollmentStageElectricity
import analytics.enums.EnrollmentStageGas
import analytics.enums.EsiId
import analytics.enums.EvStatus
import analytics.enums.GasPlan
import analytics.enums.LoyaltyRewards
import analytics.enums.PaymentEligibility
import analytics.enums.PlanType
import analytics.enums.PushNotification
import analytics.enums.RateType
import analytics.enums.ReliantRewardStatus
import analytics.enums.ServiceType
import analytics.enums.SmartDeviceIntegrated
import analytics.enums.Status
import analytics.enums.Tdsp
import analytics.enums.ThemeColor
import analytics.enums.VivintCustomerType
import analytics.events.CommonAnalyticsEvents
import analytics.framework.context.AnalyticsContext
import analytics.framework.models.AccountStatus
import android.content.Context
import android.content.res.Configuration
import androidx.core.app.NotificationManagerCompat
import com.melroria.framework.billing.events.OnAmbLoadedEvent
import com.melroria.framework.common.CommonLibraryConfig
import com.melroria.framework.common.CommonLibraryUtil
import com.melroria.framework.common.CommonSharedPreferences
import com.melroria.framework.common.analytics.AnalyticsSharedPreferences
import com.melroria.framework.common.helpers.AnalyticsHelpers
import com.melroria.framework.common.helpers.EventBus
import com.melroria.framework.common.models.AmbType
import com.melroria.framework.common.models.ContentPackage
import com.melroria.framework.common.models.UserSession
import com.melroria.framework.common.notifications.DynatraceSdk
import com.melroria.framework.common.speks.TrellisContext
import com.melroria.framework.common.ui.account.AccountDao
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import com.melroria.framework.common.ui.promos.SweepStakesPromoDao
import com.melroria.framework.promos.PromosSharedPreferences
import com.melroria.framework.promos.ui.promooffers.getTdspCcsCodeForSweepStakes
import com.melroria.framework.solar.SolarSharedPreferences
import com.melroria.framework.thermostat.ThermostatSharedPreferences
import com.melroria.main.R
import java.time.LocalDate
import org.apache.commons.lang3.NotImplementedException

/**
 * The eventBus, DAOs, preferences and localConfig go to the UserSession base class, while the
 * other dependencies are held here for analytics and flag lookups.
 */
class ReliantUserSession(
    eventBus: EventBus,
    accountDao: AccountDao,
    sweepStakesPromoDao: SweepStakesPromoDao,
    preferences: CommonSharedPreferences,
    private val analyticsSharedPreferences: AnalyticsSharedPreferences,
    private val analyticsContext: AnalyticsContext,
    private val nestPrefs: ThermostatSharedPreferences,
    private val trellisContext: TrellisContext,
    private val solarPrefs: SolarSharedPreferences,
    private val promosPrefs:PromosSharedPreferences,
    private val commonUtil: CommonLibraryUtil,
    private val localConfig: CommonLibraryConfig
) : UserSession(
    eventBus, accountDao,
    sweepStakesPromoDao,
    preferences,
    localConfig
) {
    /**
     * Filled into the AccountStatus fields (balance, paperless, bill payment status) that have no
     * source in this class.
     */
    private val unknownValue = "UNKNOWN"

    /**
     * Answers from the thermostat preferences, not from the account record.
     */
    override fun isNestRegistered(): Boolean {
        return nestPrefs.isNestRegistered
    }
    override fun getAccessToken(): String {
        throw NotImplementedException("getAccessToken not defined for Reliant")
    }

    override fun trackLoginAnalytics(profileAccountRecord: ProfileAccountRecord) {
        trackLoginAnalyticsReliant(profileAccountRecord)
    }

    /**
     * The flag is set only after the tracking call returns, so if tracking throws, the flag stays
     * false and the next call tries again.
     */
    override fun trackAccountAnalytics(
        context: Context,
        profileAccountRecord: ProfileAccountRecord
    ) {
        if (!preferences.accountAnalyticsTracked) {
            trackAccountAnalyticsReliant(context, profileAccountRecord)
            preferences.accountAnalyticsTracked = true
        }
    }

    override fun trackInitialLogin() {
        CommonAnalyticsEvents.initialLogin.record(analyticsContext)
    }

    override fun trackPreLoginAnalytics() {
        // NOOP
    }

    /**
     * The last-login helper gets the preferences, today's date and the contract account id, or an
     * empty string when that id is null. The event always reports loggedIn as true, and takes the
     * account count from the base class's accountsAvailable().
     */
    private fun trackLoginAnalyticsReliant(profileAccountRecord: ProfileAccountRecord) {
        val lastLoginInfo = AnalyticsHelpers.getLastLoginInfo(
            preferences,
            LocalDate.now(),
            profileAccountRecord.contractAccountId ?: ""
        )
        // The three values are read by position from the helper's result and passed on as shown.
        val hoursSinceLast = lastLoginInfo.component1()
        val isFirstUserLogin = lastLoginInfo.component2()
        val isFirstAppLogin = lastLoginInfo.component3()
        CommonAnalyticsEvents.loginSuccess(
            uniqueUserId = profileAccountRecord.userAccountId,
            visitorID = preferences.getVisitorID(),
            newVisitor = isFirstUserLogin,
            loggedIn = true,
            dynatraceId = DynatraceSdk.performanceId,
            contractAccountNumber = hoursSinceLast,
            daysSinceLastLogin = isFirstAppLogin,
            numberOfAccounts = accountsAvailable()
        ).record(analyticsContext)
    }

    private fun trackAccountAnalyticsReliant(context: Context, profileAccountRecord: ProfileAccountRecord) {
        // The trailing lambda gives false as the fallback value, and the result is then cast to
        // Boolean.
        val isEvConnected: Boolean = trellisContext.evaluateSpek("isEvConnected", profileAccountRecord) {
            false
        } as Boolean
        // Only the three exact strings are recognised. Any other stored value, including null or a
        // different case such as "enrolled", maps to None.
        val loyalty = when (analyticsSharedPreferences.loyaltyStatus) {
            "INELIGIBLE" -> ReliantRewardStatus.NotEligible
            "ELIGIBLE" -> ReliantRewardStatus.Eligible
            "ENROLLED" -> ReliantRewardStatus.Enrolled
            else -> ReliantRewardStatus.None
        }
        val ambStatus = getAmbStatus()
        // Only the "Enrolled" string counts. For example, "Eligible-Retro" or "" both give
        // NotEnrolled.
        val enrollment = if (ambStatus == "Enrolled") {
            Enrollment.Enrolled
        } else {
            Enrollment.NotEnrolled
        }

        // Swap, autopay, push, EV and loyalty come from real sources, while billing and status are
        // fixed to Unknown.
        val status = AccountStatus(
            balance = unknownValue,
            swapEligible = if (preferences.isSwapEligible) Eligibility.Eligible else Eligibility.NotEligible,
            autoPay = if (profileAccountRecord.isAutoPay) Enrollment.Enrolled else Enrollment.NotEnrolled,
            amb = enrollment.displayName,
            billing = Billing.Unknown,
            paperless = unknownValue,
            status = Status.Unknown,
            pushNotification = if (NotificationManagerCompat.from(context).areNotificationsEnabled()) PushNotification.Enabled else PushNotification.Disabled,
            evStatus = if (isEvConnected) EvStatus.Enrolled else EvStatus.NotEnrolled,
            billPaymentStatus = unknownValue,
            reliantRewardStatus = loyalty
        )

        // Masking uiMode keeps only the night bits. Only UI_MODE_NIGHT_YES gives Dark, and both
        // NIGHT_NO and NIGHT_UNDEFINED give Light.
        val appTheme: Int =
            context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        val colorTheme: ThemeColor =
            if (appTheme == Configuration.UI_MODE_NIGHT_YES) ThemeColor.Dark else ThemeColor.Light
        // A null plan name or SKU becomes "", the term is fixed at 0, and a null averagePrice
        // becomes 0.0.
        val electricityPlan = ElectricityPlan(
            planName = profileAccountRecord.electricityPlanName ?: "",
            sku = profileAccountRecord.electricityPlanSku ?: "",
            planType = PlanType.Electricity,
            rateType = RateType.valueOf(
                AnalyticsHelpers.getPlanRateTypeString(
                    profileAccountRecord.electricityPlanType
                )!!
            ),
            term = 0,
            price = profileAccountRecord.averagePrice?.toDouble() ?: 0.0
        )

        // The stored "PENDING" text is checked before the enrolled boolean. For example, status
        // "PENDING" with the enrolled flag true yields Pending.
        val dod = if (preferences.appUser_degreesOfDifferenceEnrolledStatus == "PENDING") {
            Enrollment.Pending
        } else if (preferences.isDegreesOfDifferenceEnrolled) {
            Enrollment.Enrolled
        } else if (!preferences.isDegreesOfDifferenceEnrolled) {
            Enrollment.NotEnrolled
        } else {
            Enrollment.UNKNOWN
        }

        // This is null when there is no content package or no details for the account's tdsp code.
        val tdspDetail: ContentPackage.TdspDetail? = commonUtil.getContentPackage()?.getTdspDetails(profileAccountRecord.tdspCode)

        // The first matching branch wins: unclaimed HBE eligibility, then Vivint enrollment, then
        // HBE customer. If none match, both values stay empty, and a null appointment status is
        // turned into "" when the event is built.
        var vivintHbe = ""
        var hbeStatus: String? = ""
        if(preferences.hbeEligibleNotClaimed) {
            vivintHbe = getVivintHbeOfferIdWithValue()
            hbeStatus = preferences.hbeAppointmentStatus ?: ""
        } else if (isVivintEnrolled()) {
            vivintHbe = getVivintOfferIdWithValue()
            hbeStatus = "Enrolled"
        } else if (preferences.isVivintHbeCustomer) {
            hbeStatus = preferences.hbeAppointmentStatus
        }

        // Append the demand response offer when both address and thermostat match
        if (preferences.isDegreesOfDifferenceAddressMatched && preferences.isDegreesOfDifferenceThermostatMatched) {
            // Entries are joined with "|". For example, "X" becomes "X|Demand Response:ev2", while
            // an empty value becomes just "Demand Response:ev2".
            vivintHbe = if (vivintHbe.isEmpty()) {
                "Demand Response:ev2"
            } else {
                "$vivintHbe|Demand Response:ev2"
            }
        }

        val paymentEligibility = trackDppAnalytics()

        // Gas plan, enrollment stages and service type are fixed to empty, stage One and
        // Electricity. The TOS status uses the first match among pending move-out, prepay,
        // inactive and past due, and otherwise reports eligible. For example, a prepay account
        // with a past-due error reports the prepay reason.
        CommonAnalyticsEvents.accountVariables(
            electricityPlan = electricityPlan,
            gasPlan = GasPlan.empty(),
            false,
            enrollmentStageElectricity = EnrollmentStageElectricity.One,
            enrollmentStageGas = EnrollmentStageGas.One,
            isPendingElectricity = false,
            offerType = preferences.swapOfferDetails?.primaryOfferType ?: "",
            CampaignCode = preferences.swapOfferDetails?.primaryCampaignCode ?: "",
            vivintessentialsOfferEligibility = vivintHbe,
            vivintCustomerStatus = hbeStatus ?: "",
            onAmb = preferences.isAmbEnrolled,
            tdsp = Tdsp(
                tdspDetail?.name.toString(),
                getTdspCcsCodeForSweepStakes(profileAccountRecord.tdspCode ?: ""),
                profileAccountRecord.tdspCode ?: ""
            ),
            esiId = EsiId(profileAccountRecord.esId),
            rewardsProgramName = "",
            smartDeviceIntegrated = SmartDeviceIntegrated(
                thermostatTitle = context.getString(R.string.thermostat_text),
                thermostatBrandName = preferences.enrolledDodThermostatBrand,
                evTitle = context.getString(R.string.ev_text),
                evBrandName = preferences.registeredEvModelName,
                inverterTitle = context.getString(R.string.inverter_text),
                inverterBrandName = if (solarPrefs.isSolarRegistered) context.getString(R.string.enphase_text) else ""
            ),
            vivintCustomerType = if (isVivintEnrolled()) VivintCustomerType.VivintCustomer else VivintCustomerType.NotVivintCustomer,
            AppThemeColor(colorTheme),
            loyaltyRewards = LoyaltyRewards(
                brandRewardName = context.getString(R.string.reliant_rewards),
                eligibilityStatus = if (preferences.isLoyaltyRewardsEligible) Eligibility.Eligible else Eligibility.NotEligible,
                enrollProgramStatus = if (preferences.isLoyaltyRewardsEnrolled) Enrollment.Enrolled else Enrollment.NotEnrolled,
                demandResponseName = context.getString(R.string.demand_response), // Degrees of Difference for Brightline
                dodEligibilityStatus = Eligibility.Eligible,
                dodEnrollStatus = dod
            ),
            paymentEligibility = paymentEligibility,
            accountStatus = status,
            ambStatus = ambStatus,
            bpid = profileAccountRecord.bpId,
            accountType = if (profileAccountRecord.isPrePay) AccountType.PrePay else AccountType.PostPay,
            serviceType = ServiceType.Electricity,
            contractNumber = profileAccountRecord.contractId,
            "",
            demandResponseState = dod.displayName,
            demandResponseEligibility = getDemandResponseEligibilityStatus(),
            tosStatus = if (preferences.isTosPending)
                context.getString(R.string.ineligible_pending_move_out)
            else if (profileAccountRecord.isPrePay)
                context.getString(R.string.ineligible_prepay)
            else if (profileAccountRecord.isInactive)
                context.getString(R.string.ineligible_inactive)
            else if (preferences.isTosPastDueErrorExist)
                context.getString(R.string.ineligible_past_due)
            else
                context.getString(R.string.eligible_txt)

        ).record(analyticsContext)
    }

    /**
     * Helper method to read enum value from current stored AMB status
     * and return a string for the value
     */
    private fun getAmbStatus(): String {
        // The value comes from the sticky OnAmbLoadedEvent on the default EventBus. With no sticky
        // event the safe call gives null, which maps to "". Retro is matched with "is" because it
        // is a type rather than a single object.
        return when (EventBus.getDefault().getStickyEvent(OnAmbLoadedEvent::class.java)?.ambType) {
            is AmbType.Retro -> "Eligible-Retro"
            AmbType.Empty -> ""
            AmbType.Enrolled -> "Enrolled"
            AmbType.NotEligible -> "Ineligible"
            AmbType.Regular -> "Eligible-Regular"
            null -> ""
        }
    }

    private fun getDemandResponseEligibilityStatus(): String {
        // Any stored value that is not null and not empty counts as eligible, whatever its text;
        // null or "" gives NotEligible.
        val dodEligibility = when {
            !preferences.appUser_degreesOfDifferenceEligibleStatus.isNullOrEmpty() -> Eligibility.Eligible
            else -> Eligibility.NotEligible
        }
        return dodEligibility.displayName
    }

    override fun trackDppAnalytics(): PaymentEligibility {
        // Each of the three programs is resolved the same way: active means Enrolled, otherwise
        // eligible means Eligible, otherwise NotEligible. The fourth slot is always UNKNOWN.
        val dpp = when {
            preferences.isDeferredPaymentPlanActive -> Eligibility.Enrolled
            preferences.isDeferredPaymentPlanEligible -> Eligibility.Eligible
            else -> Eligibility.NotEligible
        }
        val paymentExt = when {
            preferences.isPaymentExtensionActive -> Eligibility.Enrolled
            preferences.isPaymentExtensionEligible -> Eligibility.Eligible
            else -> Eligibility.NotEligible
        }
        val flex = when {
            preferences.isFlextraPlanActive -> Eligibility.Enrolled
            preferences.isFlextraEligible -> Eligibility.Eligible
            else -> Eligibility.NotEligible
        }
        return PaymentEligibility(dpp, paymentExt, flex, Eligibility.UNKNOWN)
    }

    /**
     * Promo values are read directly from the promo preferences on every call.
     */
    override fun isNflCowboysPromoFlag(): Boolean =  promosPrefs.isNflCowboysPromoFlag

    override fun isNflTexansPromoFlag(): Boolean =  promosPrefs.isNflTexansPromoFlag

    /**
     * A missing end date is returned as an empty string rather than null.
     */
    override fun nflPromoEndDateTime(): String = promosPrefs.nflPromoEndDateTime ?: ""
}
