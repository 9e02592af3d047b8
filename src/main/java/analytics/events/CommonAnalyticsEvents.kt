/*
 * Defines a catalogue of analytics events, each an AnalyticsEvent whose trackerActions list is an
 * ordered recipe of steps for a tracker to run. Every event's list opens with UpdateSessionStep
 * for the App, Page and Flow stores in that order, sometimes with a lambda that adds App-level
 * keys. After that an event follows one of three shapes. It may fill a one-time map and end in
 * TrackActionStep or TrackStateStep. It may write to the PendingVariables store and register an id
 * through AddPendingEventIdStep, with no track step. Or it may only write variables. Properties
 * are built once when the object is first used, while functions build a fresh event per call and
 * capture their arguments in the map lambdas, which convert enums, booleans and numbers to text.
 */
package analytics.events

import analytics.enums.AccountChangeType
import analytics.enums.AccountType
import analytics.enums.AddOnPlan
import analytics.enums.AppThemeColor
import analytics.enums.ApplicationError
import analytics.enums.AuthenticationMethod
import analytics.enums.Badge
import analytics.enums.CampaignName
import analytics.enums.CareDonation
import analytics.enums.ChartTab
import analytics.enums.ChatInitiated
import analytics.enums.ClickActionDescription
import analytics.enums.ElectricityPlan
import analytics.enums.EnrollmentStageElectricity
import analytics.enums.EnrollmentStageGas
import analytics.enums.EsiId
import analytics.enums.GasPlan
import analytics.enums.LanguagePreference
import analytics.enums.LoyaltyRewards
import analytics.enums.NonVisibleError
import analytics.enums.PaymentDetails
import analytics.enums.PaymentEligibility
import analytics.enums.PreferenceChangeType
import analytics.enums.PushNotificationAction
import analytics.enums.PushNotificationType
import analytics.enums.PushNotifications
import analytics.enums.ServiceType
import analytics.enums.SmartDeviceId
import analytics.enums.SmartDeviceIntegrated
import analytics.enums.SurveyName
import analytics.enums.SwapPlan
import analytics.enums.TabNavigationType
import analytics.enums.Tdsp
import analytics.enums.TestVersion
import analytics.enums.TosPlan
import analytics.enums.UsageInfoType
import analytics.enums.UsageInteractionType
import analytics.enums.UtilityRegulationType
import analytics.enums.VivintCustomerType
import analytics.enums.WidgetName
import analytics.framework.context.AnalyticsSessionStoreType
import analytics.framework.events.AddOneTimeVariablesStep
import analytics.framework.events.AddPendingEventIdStep
import analytics.framework.events.AnalyticsEvent
import analytics.framework.events.BaseAnalyticsEvents
import analytics.framework.events.ConsumePendingVariablesStep
import analytics.framework.events.TrackActionStep
import analytics.framework.events.TrackStateStep
import analytics.framework.events.UpdateSessionStep
import analytics.framework.models.AccountStatus
import analytics.framework.models.AncillaryServices
import analytics.framework.models.CampaignList

import utils.DataUtils

/**
 * Singleton extending BaseAnalyticsEvents. Callers either read a ready-made event property or call
 * a builder with the values to report. Each eventName string matches the member that declares it.
 * The eventId field, where present, is separate from the id handed to the steps: accountLockout
 * carries "e41" on the event but "accountLockout" on its TrackActionStep. Several e-numbers are
 * carried by more than one event, for example "e36" by four account and login builders and "e24"
 * by both click-action events.
 */
object CommonAnalyticsEvents : BaseAnalyticsEvents() {

    /**
     * Shared instance with no variables of its own. After the three session steps it goes straight
     * to TrackActionStep, with the member name as both id and description and the unnamed third
     * flag set to false.
     */
    val accountLockout = AnalyticsEvent(
        eventName = "accountLockout",
        eventId = "e41",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            TrackActionStep(
                eventId = "accountLockout",
                eventTypeDescription = "accountLockout",
                false
            )
        )
    )

    /**
     * A property built once, yet its one-time variable is not fixed at creation. The map is
     * produced inside a lambda, so the page name is read whenever the step invokes that lambda,
     * not when the object initialises. There is no eventId field.
     */
    val accountScreen = AnalyticsEvent(
        eventName = "accountScreen",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            // Records the page the user came from when opening the account screen
            AddOneTimeVariablesStep {
                // This is the only lambda in the object that reads its argument.
                // `it.globalContextData` is reached at invocation time, so the same shared event
                // reports a different page name depending on where the user is when it runs.
                mapOf(
                    "p.accountScreenPathing" to it.globalContextData.getCurrentPageName()
                )
            },
            TrackActionStep(
                eventId = "accountScreen",
                eventTypeDescription = "accountScreen",
                false
            )
        )
    )

    /**
     * Builder that creates a new event per call, with the change type captured by the one-time
     * lambda. It carries "e256" and tracks immediately under its own name with flag false.
     */
    fun accountUpdated(
        accountChangeType: AccountChangeType
    ) = AnalyticsEvent(
        eventName = "accountUpdated",
        eventId = "e256",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            AddOneTimeVariablesStep {
                // The change type is reported through displayName, while many other enums in this
                // object are reported with toString. Keep the same accessor when editing so the
                // recorded text does not shift.
                mapOf(
                    "p.accountChangeType" to accountChangeType.displayName
                )
            },
            TrackActionStep(
                eventId = "accountUpdated",
                eventTypeDescription = "accountUpdated",
                false
            )
        )
    )

    /**
     * Builder for the widest snapshot in this object. Two plan values go to the App store through
     * the first session step's lambda, and the other twenty-seven arguments land in one
     * AddOneTimeVariablesStep map before a TrackActionStep. It carries "e36", as do loginSuccess,
     * pendingAccountVariables and preLoginVariables. Many parameters are plain Strings, so passing
     * them by position lets swapped values compile silently; named arguments avoid that, and the
     * capitalised CampaignCode must be written exactly so in named calls.
     */
    fun accountVariables(
        electricityPlan: ElectricityPlan,
        gasPlan: GasPlan,
        isPendingGas: Boolean,
        enrollmentStageElectricity: EnrollmentStageElectricity,
        enrollmentStageGas: EnrollmentStageGas,
        isPendingElectricity: Boolean,
        offerType: String,
        CampaignCode: String,
        vivintessentialsOfferEligibility: String,
        vivintCustomerStatus: String,
        onAmb: Boolean,
        tdsp: Tdsp,
        esiId: EsiId,
        rewardsProgramName: String,
        smartDeviceIntegrated: SmartDeviceIntegrated,
        vivintCustomerType: VivintCustomerType,
        appThemeColor: AppThemeColor,
        loyaltyRewards: LoyaltyRewards,
        paymentEligibility: PaymentEligibility,
        accountStatus: AccountStatus,
        ambStatus: String,
        bpid: String,
        accountType: AccountType,
        serviceType: ServiceType,
        contractNumber: String,
        pastDueAmount: String,
        demandResponseState: String,
        demandResponseEligibility: String,
        tosStatus: String
    ) = AnalyticsEvent(
        eventName = "accountVariables",
        eventId = "e36",
        trackerActions = listOf(
            UpdateSessionStep(
                AnalyticsSessionStoreType.App,
                {
                    // Only these two plan values reach the App store. pendingAccountVariables
                    // writes the same two keys to the same store with the same toString
                    // conversion, so both builders report identical text for a given plan.
                    mapOf(
                        "e.electricityPlan" to electricityPlan.toString(),
                        "e.gasPlan" to gasPlan.toString()
                    )
                }
            ),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            AddOneTimeVariablesStep {
                // Booleans become the literal strings "True" and "False". onAmb is tested negated,
                // but the branches are swapped to match, so onAmb = true still yields "True". Some
                // keys differ from their parameters: e.campaignCode comes from CampaignCode and
                // e.eligibleOffers from the offer-eligibility string. accountType and serviceType
                // use displayName, matching pendingAccountVariables. The trailing comma after the
                // last pair is legal Kotlin and adds no entry.
                mapOf(
                    "e.isPendingGas" to if (isPendingGas) "True" else "False",
                    "e.enrollmentStageElectricity" to enrollmentStageElectricity.displayName,
                    "e.enrollmentStageGas" to enrollmentStageGas.displayName,
                    "e.isPendingElectricity" to if (isPendingElectricity) "True" else "False",
                    "e.offerType" to offerType,
                    "e.campaignCode" to CampaignCode,
                    "e.eligibleOffers" to vivintessentialsOfferEligibility,
                    "e.vivintCustomerStatus" to vivintCustomerStatus,
                    "e.onAmb" to if (!onAmb) "False" else "True",
                    "e.tdsp" to tdsp.toString(),
                    "e.esiid" to esiId.toString(),
                    "p.rewardsProgramName" to rewardsProgramName,
                    "e.smartDeviceIntegrated" to smartDeviceIntegrated.toString(),
                    "e.vivintCustomerType" to vivintCustomerType.displayName,
                    "e.appThemeColor" to appThemeColor.toString(),
                    "e.loyaltyRewards" to loyaltyRewards.toString(),
                    "e.paymentEligibility" to paymentEligibility.toString(),
                    "e.accountStatus" to accountStatus.toString(),
                    "e.ambStatus" to ambStatus,
                    "e.bpid" to bpid,
                    "e.accountType" to accountType.displayName,
                    "e.serviceType" to serviceType.displayName,
                    "e.contractNumber" to contractNumber,
                    "e.pastDueAmount" to pastDueAmount,
                    "e.demandResponseState" to demandResponseState,
                    "e.demandResponseEligibility" to demandResponseEligibility,
                    "e.tosStatus" to tosStatus,
                )
            },
            TrackActionStep(
                eventId = "",
                eventTypeDescription = "",
                false
            )
        )
    )

    /**
     * Shared instance carrying "e241". It records no variables, and after the session steps it
     * only registers its own name as a pending id. It has no track step.
     */
    val ancillaryServiceCancelConfirm = AnalyticsEvent(
        eventName = "ancillaryServiceCancelConfirm",
        eventId = "e241",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            AddPendingEventIdStep(
                eventId = "ancillaryServiceCancelConfirm"
            )
        )
    )

    /**
     * Builder carrying "e226". All four values go into one PendingVariables map, followed by
     * AddPendingEventIdStep with the member name. The p.rewardsProgramName key here is the same
     * one written by dodRewardsProgramName, rewardsProgramConfirm, rewardsProgramVerify and
     * accountVariables.
     */
    fun ancillaryServiceConfirm(
        rewardsProgramName: String,
        ancillaryServices: AncillaryServices,
        orderId: String,
        contractAccountNumber: String
    ) = AnalyticsEvent(
        eventName = "ancillaryServiceConfirm",
        eventId = "e226",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            UpdateSessionStep(
                AnalyticsSessionStoreType.PendingVariables,
                {
                    // e.orderID is spelled with a capital ID, matching ancillaryServiceInitiated,
                    // ancillaryServiceVerify, gmeDriverConfirm, scheduleConfirm, swapConfirm,
                    // SunClubConfirm and tosConfirm. Any other spelling would produce a separate
                    // key. The map is built only when the step invokes the lambda, so the captured
                    // strings are read then.
                    mapOf(
                        "p.rewardsProgramName" to rewardsProgramName,
                        "e.ancillaryServices" to ancillaryServices.toString(),
                        "e.orderID" to orderId,
                        "e.contractAccountNumber" to contractAccountNumber
                    )
                }
            ),
            AddPendingEventIdStep(
                eventId = "ancillaryServiceConfirm"
            )
        )
    )

    /**
     * Builder with no eventId field. It records the same service-and-order pair as
     * ancillaryServiceVerify and registers its own name as the pending id.
     */
    fun ancillaryServiceInitiated(
        ancillaryServices: AncillaryServices,
        orderId: String
    ) = AnalyticsEvent(
        eventName = "ancillaryServiceInitiated",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            UpdateSessionStep(
                AnalyticsSessionStoreType.PendingVariables,
                {
                    // ancillaryServices is reported through that model's toString, so the recorded
                    // text depends on how AncillaryServices renders itself, not on a displayName.
                    mapOf(
                        "e.ancillaryServices" to ancillaryServices.toString(),
                        "e.orderID" to orderId
                    )
                }
            ),
            AddPendingEventIdStep(
                eventId = "ancillaryServiceInitiated"
            )
        )
    )

    /**
     * Builder with no eventId field that records only the service value. Apart from the name and
     * the missing id, its steps match ancillaryServiceProductChart and
     * ancillaryServiceProductDetailView.
     */
    fun ancillaryServicePlanDetailsView(
        ancillaryServices: AncillaryServices
    ) = AnalyticsEvent(
        eventName = "ancillaryServicePlanDetailsView",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            UpdateSessionStep(
                AnalyticsSessionStoreType.PendingVariables,
                {
                    mapOf(
                        "e.ancillaryServices" to ancillaryServices.toString()
                    )
                }
            ),
            AddPendingEventIdStep(
                eventId = "ancillaryServicePlanDetailsView"
            )
        )
    )

    /**
     * Builder carrying "e242". Its single e.ancillaryServices key is also written by the
     * plan-details and detail-view builders, so a rename of that key has to be made in each of
     * them to stay consistent.
     */
    fun ancillaryServiceProductChart(
        ancillaryServices: AncillaryServices
    ) = AnalyticsEvent(
        eventName = "ancillaryServiceProductChart",
        eventId = "e242",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            UpdateSessionStep(
                AnalyticsSessionStoreType.PendingVariables,
                {
                    mapOf(
                        "e.ancillaryServices" to ancillaryServices.toString()
                    )
                }
            ),
            AddPendingEventIdStep(
                eventId = "ancillaryServiceProductChart"
            )
        )
    )

    /**
     * Builder carrying "e222". As with the other pending-style events, the id passed to
     * AddPendingEventIdStep is the member name, not the e-number on the event.
     */
    fun ancillaryServiceProductDetailView(
        ancillaryServices: AncillaryServices
    ) = AnalyticsEvent(
        eventName = "ancillaryServiceProductDetailView",
        eventId = "e222",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            UpdateSessionStep(
                AnalyticsSessionStoreType.PendingVariables,
                {
                    mapOf(
                        "e.ancillaryServices" to ancillaryServices.toString()
                    )
                }
            ),
            AddPendingEventIdStep(
                eventId = "ancillaryServiceProductDetailView"
            )
        )
    )

    /**
     * Builder carrying "e258". It writes the service and order id to the pending store and
     * registers its name. It has no track step.
     */
    fun ancillaryServiceVerify(
        ancillaryServices: AncillaryServices,
        orderId: String
    ) = AnalyticsEvent(
        eventName = "ancillaryServiceVerify",
        eventId = "e258",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            UpdateSessionStep(
                AnalyticsSessionStoreType.PendingVariables,
                {
                    mapOf(
                        "e.ancillaryServices" to ancillaryServices.toString(),
                        "e.orderID" to orderId
                    )
                }
            ),
            AddPendingEventIdStep(
                eventId = "ancillaryServiceVerify"
            )
        )
    )

    /**
     * Shared instance with neither an eventId field nor variables. Its only effect beyond the
     * three session steps is registering "appOutage" as a pending id.
     */
    val appOutage = AnalyticsEvent(
        eventName = "appOutage",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            AddPendingEventIdStep(
                eventId = "appOutage"
            )
        )
    )

    /**
     * One of just three events here that include ConsumePendingVariablesStep, and the only one of
     * them that ends in TrackStateStep. The one-time error text is listed before the consume step,
     * and the state is tracked with the third flag true. In this object that flag is true exactly
     * in the three events with a consume step (applicationError, chatInitiated and clickAction)
     * and false in all other track steps.
     */
    fun applicationError(
        applicationError: ApplicationError
    ) = AnalyticsEvent(
        eventName = "applicationError",
        eventId = "e45",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            AddOneTimeVariablesStep {
                // The error enum is reported through toString. The track step's description
                // "Application Error" is a separate spaced string from its camel-case id
                // "applicationError".
                mapOf(
                    "p.applicationError" to applicationError.toString()
                )
            },
            ConsumePendingVariablesStep(),
            TrackStateStep(
                eventId = "applicationError",
                eventTypeDescription = "Application Error",
                true
            )
        )
    )

    /**
     * Variables-only builder. It writes one value to the PendingVariables store and adds neither a
     * pending id nor a track step, so it changes stored state without naming an event.
     */
    fun authenticationMethod(
        authenticationMethod: AuthenticationMethod
    ) = AnalyticsEvent(
        eventName = "authenticationMethod",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            UpdateSessionStep(
                AnalyticsSessionStoreType.PendingVariables,
                {
                    // displayName supplies the text, so the recorded value is whatever that enum
                    // property returns for the chosen method.
                    mapOf(
                        "e.authenticationMethod" to authenticationMethod.displayName
                    )
                }
            )
        )
    )

    /**
     * Shared instance carrying "e265" that registers its name as a pending id and records no
     * variables.
     */
    val autopayConfirm = AnalyticsEvent(
        eventName = "autopayConfirm",
        eventId = "e265",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            AddPendingEventIdStep(
                eventId = "autopayConfirm"
            )
        )
    )

    /**
     * Tracks "autopayUnenroll" at once with TrackActionStep. autopayUnenrollPending below uses the
     * same id string but only registers it as pending, so callers choose between the immediate
     * track here and the pending registration there.
     */
    val autopayUnenroll = AnalyticsEvent(
        eventName = "autopayUnenroll",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            TrackActionStep(
                eventId = "autopayUnenroll",
                eventTypeDescription = "autopayUnenroll",
                false
            )
        )
    )

    /**
     * Its eventId field holds the text "autopayUnenroll" rather than an e-number, and the same
     * text is registered as the pending id. paperlessBillingUnenrollPending follows this exact
     * shape.
     */
    val autopayUnenrollPending = AnalyticsEvent(
        eventName = "autopayUnenrollPending",
        eventId = "autopayUnenroll",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            AddPendingEventIdStep(
                eventId = "autopayUnenroll"
            )
        )
    )

    /**
     * Immediate TrackActionStep with the member name as both id and description. It has no eventId
     * field and no variables.
     */
    val averageMonthlyBillUnenroll = AnalyticsEvent(
        eventName = "averageMonthlyBillUnenroll",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            TrackActionStep(
                eventId = "averageMonthlyBillUnenroll",
                eventTypeDescription = "averageMonthlyBillUnenroll",
                false
            )
        )
    )

    /**
     * The step id and description are "BarCodeShown" with a capital B, while eventName starts in
     * lowercase. Searches by one spelling will not find the other, so the two need to be changed
     * together.
     */
    val barCodeShown = AnalyticsEvent(
        eventName = "barCodeShown",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            TrackActionStep(
                eventId = "BarCodeShown",
                eventTypeDescription = "BarCodeShown",
                false
            )
        )
    )

    /**
     * Tracks under the shared step id "clickAction" with its own description "Biometric Login
     * Enabled". It is therefore told apart from clickAction and promoInteraction by description
     * and click text, not by id. Unlike clickAction, it has no consume step and passes false.
     */
    fun biometricLoginEnabled(
        clickActionDescription: ClickActionDescription
    ) = AnalyticsEvent(
        eventName = "biometricLoginEnabled",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            AddOneTimeVariablesStep {
                // The click text comes from ClickActionDescription.toString. The same
                // p.clickActionDescription key is filled by clickAction, promoInteraction,
                // campaignListClicked, internalCampaignClicked and widgetClicked in one-time maps,
                // and by pendingClickAction in the pending store.
                mapOf(
                    "p.clickActionDescription" to clickActionDescription.toString()
                )
            },
            TrackActionStep(
                eventId = "clickAction",
                eventTypeDescription = "Biometric Login Enabled",
                false
            )
        )
    )

    /**
     * Builder carrying "e15", which widgetClicked also carries. Its track step id is the single
     * comma-joined string "campaignListClicked,clickAction", passed as one value. The description
     * "Promo Interaction" is shared with internalCampaignClicked and promoInteraction.
     */
    fun campaignListClicked(
        campaignList: CampaignList,
        clickActionDescription: ClickActionDescription
    ) = AnalyticsEvent(
        eventName = "campaignListClicked",
        eventId = "e15",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            AddOneTimeVariablesStep {
                // Two one-time values: the campaign list model's toString and the click text. Both
                // are computed when the lambda is invoked, not when the builder is called.
                mapOf(
                    "e.campaignList" to campaignList.toString(),
                    "p.clickActionDescription" to clickActionDescription.toString()
                )
            },
            TrackActionStep(
                eventId = "campaignListClicked,clickAction",
                eventTypeDescription = "Promo Interaction",
                false
            )
        )
    )

    /**
     * Builder carrying "e14", which widgetShown also carries. The step id "CampaignListShown" and
     * description "Campaign ListShown" differ in case and spacing from eventName, so matching them
     * by name needs care.
     */
    fun campaignListShown(
        campaignList: CampaignList
    ) = AnalyticsEvent(
        eventName = "campaignListShown",
        eventId = "e14",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            AddOneTimeVariablesStep {
                mapOf(
                    "e.campaignList" to campaignList.toString()
                )
            },
            TrackActionStep(
                eventId = "CampaignListShown",
                eventTypeDescription = "Campaign ListShown",
                false
            )
        )
    )

    /**
     * Builder carrying "e17". Both caller strings go unchanged into the pending store, then the
     * member name is registered as the pending id.
     */
    fun cdpAudiencePresent(
        cdpAudience: String,
        cdpId: String
    ) = AnalyticsEvent(
        eventName = "cdpAudiencePresent",
        eventId = "e17",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            UpdateSessionStep(
                AnalyticsSessionStoreType.PendingVariables,
                {
                    mapOf(
                        "e.cdpAudience" to cdpAudience,
                        "e.cdpId" to cdpId
                    )
                }
            ),
            AddPendingEventIdStep(
                eventId = "cdpAudiencePresent"
            )
        )
    )

    /**
     * Builder carrying "e30" with the consume-and-track shape. The one-time map comes first, then
     * ConsumePendingVariablesStep, then TrackActionStep with flag true. That order (one-time map,
     * consume, track) is the same in all three events that use the consume step.
     */
    fun chatInitiated(
        chatInitiated: ChatInitiated
    ) = AnalyticsEvent(
        eventName = "chatInitiated",
        eventId = "e30",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            AddOneTimeVariablesStep {
                mapOf(
                    "e.chatInitiated" to chatInitiated.toString()
                )
            },
            ConsumePendingVariablesStep(),
            TrackActionStep(
                eventId = "chatInitiated",
                eventTypeDescription = "ChatInitiated",
                true
            )
        )
    )

    /**
     * Builder carrying "e24", which pendingClickAction also carries. This is the immediate form:
     * the click text goes into the one-time map and is tracked under "clickAction" after
     * ConsumePendingVariablesStep. pendingClickAction instead puts the same key in the pending
     * store and only registers "clickAction" as pending.
     */
    fun clickAction(
        clickActionDescription: ClickActionDescription
    ) = AnalyticsEvent(
        eventName = "clickAction",
        eventId = "e24",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            AddOneTimeVariablesStep {
                mapOf(
                    "p.clickActionDescription" to clickActionDescription.toString()
                )
            },
            ConsumePendingVariablesStep(),
            TrackActionStep(
                eventId = "clickAction",
                eventTypeDescription = "Click Action",
                true
            )
        )
    )

    /**
     * Builder carrying "e331". Its pending id "addCommodityPlanConfirm" differs from eventName
     * "commodityPlanConfirm", so the member and the registered id cannot be paired by name alone.
     */
    fun commodityPlanConfirm(
        addOnPlan: AddOnPlan
    ) = AnalyticsEvent(
        eventName = "commodityPlanConfirm",
        eventId = "e331",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            UpdateSessionStep(
                AnalyticsSessionStoreType.PendingVariables,
                {
                    // The key is spelled e.addCommdityPlan, and commodityPlanVerify writes the
                    // identical spelling. Both therefore feed one key, and changing the spelling
                    // in one place only would split them.
                    mapOf(
                        "e.addCommdityPlan" to addOnPlan.toString()
                    )
                }
            ),
            AddPendingEventIdStep(
                eventId = "addCommodityPlanConfirm"
            )
        )
    )

    /**
     * Shared instance carrying "e350". It registers "addCommodityPlanDetailsView" and records no
     * variables.
     */
    val commodityPlanDetailsView = AnalyticsEvent(
        eventName = "commodityPlanDetailsView",
        eventId = "e350",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            AddPendingEventIdStep(
                eventId = "addCommodityPlanDetailsView"
            )
        )
    )

    /**
     * Shared instance carrying "e329". Grid view (e329), verify (e330) and confirm (e331) carry
     * consecutive numbers, and each registers an add-prefixed pending id.
     */
    val commodityPlanGridView = AnalyticsEvent(
        eventName = "commodityPlanGridView",
        eventId = "e329",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            AddPendingEventIdStep(
                eventId = "addCommodityPlanGridView"
            )
        )
    )

    /**
     * Builder carrying "e330". It writes the add-on plan under the same key as
     * commodityPlanConfirm, then registers "addCommodityPlanVerify".
     */
    fun commodityPlanVerify(
        addOnPlan: AddOnPlan
    ) = AnalyticsEvent(
        eventName = "commodityPlanVerify",
        eventId = "e330",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            UpdateSessionStep(
                AnalyticsSessionStoreType.PendingVariables,
                {
                    mapOf(
                        "e.addCommdityPlan" to addOnPlan.toString()
                    )
                }
            ),
            AddPendingEventIdStep(
                eventId = "addCommodityPlanVerify"
            )
        )
    )

    /**
     * Builder carrying "e31". It takes a raw String rather than an enum, so the caller's text is
     * written verbatim to the pending store under e.contactInitiated.
     */
    fun contactInitiated(
        contactInitiated: String
    ) = AnalyticsEvent(
        eventName = "contactInitiated",
        eventId = "e31",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            UpdateSessionStep(
                AnalyticsSessionStoreType.PendingVariables,
                {
                    mapOf(
                        "e.contactInitiated" to contactInitiated
                    )
                }
            ),
            AddPendingEventIdStep(
                eventId = "contactInitiated"
            )
        )
    )

    /**
     * Variables-only builder. It writes two contract identifiers to the pending store and stops.
     * e.contractAccountNumber is also written to the pending store by ancillaryServiceConfirm,
     * scheduleConfirm, swapConfirm, swapVerify and sweepStakesVariables, and to the App store by
     * loginSuccess.
     */
    fun contractVariables(
        contractAccountNumber: String,
        contractNumber: String
    ) = AnalyticsEvent(
        eventName = "contractVariables",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            UpdateSessionStep(
                AnalyticsSessionStoreType.PendingVariables,
                {
                    mapOf(
                        "e.contractAccountNumber" to contractAccountNumber,
                        "e.contractNumber" to contractNumber
                    )
                }
            )
        )
    )

    /**
     * Boolean overload. It writes e.brand through the App store's lambda and then runs Page and
     * Flow session steps and a TrackStateStep with flag false. The String overload below has a
     * default, so a call with no argument resolves to that overload, not this one.
     */
    fun currentBrand(
        neBrand: Boolean
    ) = AnalyticsEvent(
        eventName = "currentBrand",
        trackerActions = listOf(
            UpdateSessionStep(
                AnalyticsSessionStoreType.App,
                {
                    // true maps to "DE:NE" and false to "DE:TX". This overload has no third
                    // outcome, so any other brand text has to come through the String overload.
                    mapOf(
                        "e.brand" to if (neBrand) "DE:NE" else "DE:TX"
                    )
                }
            ),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            TrackStateStep(
                eventId = "",
                eventTypeDescription = "",
                false
            )
        )
    )

    /**
     * Same step list as the Boolean overload, but the given text is written as-is. With no
     * argument it records "DE:Canada". currentBrand(false) picks the Boolean overload and
     * currentBrand("DE:TX") picks this one, and both produce the same e.brand value.
     */
    fun currentBrand(
        brandName: String = "DE:Canada"
    ) = AnalyticsEvent(
        eventName = "currentBrand",
        trackerActions = listOf(
            UpdateSessionStep(
                AnalyticsSessionStoreType.App,
                {
                    mapOf(
                        "e.brand" to brandName
                    )
                }
            ),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            TrackStateStep(
                eventId = "",
                eventTypeDescription = "",
                false
            )
        )
    )

    /**
     * Variables-only builder that writes one pending value. It has no eventId field, no pending id
     * and no track step.
     */
    fun currentPageNameExt(
        currentPageNameExt: String
    ) = AnalyticsEvent(
        eventName = "currentPageNameExt",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            UpdateSessionStep(
                AnalyticsSessionStoreType.PendingVariables,
                {
                    mapOf(
                        "e.currentPageNameExt" to currentPageNameExt
                    )
                }
            )
        )
    )

    /**
     * Shared instance with no eventId field or variables. Demand-response start, verify and
     * confirm share this shape, differing only in the pending id they register.
     */
    val demandResponseConfirm = AnalyticsEvent(
        eventName = "demandResponseConfirm",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            AddPendingEventIdStep(
                eventId = "demandResponseConfirm"
            )
        )
    )

    /**
     * Registers "demandResponseStart" as a pending id after the session steps. Nothing is tracked
     * directly.
     */
    val demandResponseStart = AnalyticsEvent(
        eventName = "demandResponseStart",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            AddPendingEventIdStep(
                eventId = "demandResponseStart"
            )
        )
    )

    /**
     * Registers "demandResponseVerify" as a pending id. Like its start and confirm siblings, it
     * has no e-number.
     */
    val demandResponseVerify = AnalyticsEvent(
        eventName = "demandResponseVerify",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            AddPendingEventIdStep(
                eventId = "demandResponseVerify"
            )
        )
    )

    /**
     * Variables-only builder that writes p.rewardsProgramName to the pending store without an id.
     * rewardsProgramConfirm and rewardsProgramVerify write the same key and then register an id.
     * accountVariables puts the key into its one-time map instead.
     */
    fun dodRewardsProgramName(
        rewardsProgramName: String
    ) = AnalyticsEvent(
        eventName = "dodRewardsProgramName",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            UpdateSessionStep(
                AnalyticsSessionStoreType.PendingVariables,
                {
                    mapOf(
                        "p.rewardsProgramName" to rewardsProgramName
                    )
                }
            )
        )
    )

    /**
     * Shared instance carrying "e278" that registers its name as a pending id. Its position among
     * the donation events has no effect, since these properties do not depend on one another.
     */
    val ambConfirm = AnalyticsEvent(
        eventName = "ambConfirm",
        eventId = "e278",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            AddPendingEventIdStep(
                eventId = "ambConfirm"
            )
        )
    )

    fun donationAmount(
        donationAmount: Double
    ) = AnalyticsEvent(
        eventName = "donationAmount",
        eventId = "e106",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            AddOneTimeVariablesStep {
                // The only value in this object passed through DataUtils, so a change to that
                // formatter changes what e.donationAmount records.
                mapOf(
                    "e.donationAmount" to DataUtils.toDollarsDisplayFormat(donationAmount)
                )
            },
            TrackActionStep(
                eventId = "donationAmount",
                eventTypeDescription = "Donation Amount",
                false
            )
        )
    )

    /**
     * Shared instance carrying "e107". Unlike most confirm events here, it tracks at once with
     * TrackActionStep instead of registering a pending id.
     */
    val donationConfirm = AnalyticsEvent(
        eventName = "donationConfirm",
        eventId = "e107",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            TrackActionStep(
                eventId = "donationConfirm",
                eventTypeDescription = "Donation Confirm",
                false
            )
        )
    )

    /**
     * Shared instance carrying "e102". It tracks immediately with description "Donation Remove"
     * and records no variables.
     */
    val donationRemove = AnalyticsEvent(
        eventName = "donationRemove",
        eventId = "e102",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            TrackActionStep(
                eventId = "donationRemove",
                eventTypeDescription = "Donation Remove",
                false
            )
        )
    )

    /**
     * Shared instance carrying "e105" that tracks immediately. The donation events do not use the
     * pending store at all.
     */
    val donationVerify = AnalyticsEvent(
        eventName = "donationVerify",
        eventId = "e105",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            TrackActionStep(
                eventId = "donationVerify",
                eventTypeDescription = "Donation Verify",
                false
            )
        )
    )

    /**
     * Builder carrying "e100". The donation choice's toString goes into the one-time map before
     * TrackActionStep "donationStart".
     */
    fun donationStart(
        careDonation: CareDonation
    ) = AnalyticsEvent(
        eventName = "donationStart",
        eventId = "e100",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            AddOneTimeVariablesStep {
                mapOf(
                    "e.careDonation" to careDonation.toString()
                )
            },
            TrackActionStep(
                eventId = "donationStart",
                eventTypeDescription = "Donation Start",
                false
            )
        )
    )

    /**
     * Shared instance that registers "dppConfirm" as a pending id and records no variables.
     */
    val dppConfirm = AnalyticsEvent(
        eventName = "dppConfirm",
        eventId = "286",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            AddPendingEventIdStep(
                eventId = "dppConfirm"
            )
        )
    )

    /**
     * Shared instance carrying "e266" that registers "ebillConfirm". totalEbillConfirm is a
     * separate event with its own id and pending name.
     */
    val ebillConfirm = AnalyticsEvent(
        eventName = "ebillConfirm",
        eventId = "e266",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            AddPendingEventIdStep(
                eventId = "ebillConfirm"
            )
        )
    )

    /**
     * Immediate TrackActionStep under the member name, with no variables. Its stop counterpart
     * follows with the same shape.
     */
    val evChargeDrawerStartCharging = AnalyticsEvent(
        eventName = "evChargeDrawerStartCharging",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            TrackActionStep(
                eventId = "evChargeDrawerStartCharging",
                eventTypeDescription = "evChargeDrawerStartCharging",
                false
            )
        )
    )

    /**
     * Immediate track under the member name, mirroring the start-charging event. Both pass flag
     * false and no eventId field.
     */
    val evChargeDrawerStopCharging = AnalyticsEvent(
        eventName = "evChargeDrawerStopCharging",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            TrackActionStep(
                eventId = "evChargeDrawerStopCharging",
                eventTypeDescription = "evChargeDrawerStopCharging",
                false
            )
        )
    )

    /**
     * Immediate track under the member name. evLearnMoreDashboardCta is a separate id, so the two
     * call sites stay distinguishable.
     */
    val evLearnMoreCta = AnalyticsEvent(
        eventName = "evLearnMoreCta",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            TrackActionStep(
                eventId = "evLearnMoreCta",
                eventTypeDescription = "evLearnMoreCta",
                false
            )
        )
    )

    /**
     * Immediate track under the member name, with no variables or eventId field.
     */
    val evLearnMoreDashboardCta = AnalyticsEvent(
        eventName = "evLearnMoreDashboardCta",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            TrackActionStep(
                eventId = "evLearnMoreDashboardCta",
                eventTypeDescription = "evLearnMoreDashboardCta",
                false
            )
        )
    )

    /**
     * Immediate track under the member name, with no variables.
     */
    val evLinkCta = AnalyticsEvent(
        eventName = "evLinkCta",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            TrackActionStep(
                eventId = "evLinkCta",
                eventTypeDescription = "evLinkCta",
                false
            )
        )
    )

    /**
     * Immediate track with no variables. evScheduledChargingEnable mirrors it with its own id.
     */
    val evScheduledChargingDisable = AnalyticsEvent(
        eventName = "evScheduledChargingDisable",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            TrackActionStep(
                eventId = "evScheduledChargingDisable",
                eventTypeDescription = "evScheduledChargingDisable",
                false
            )
        )
    )

    /**
     * Immediate track under the member name, paired with the disable event above.
     */
    val evScheduledChargingEnable = AnalyticsEvent(
        eventName = "evScheduledChargingEnable",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            TrackActionStep(
                eventId = "evScheduledChargingEnable",
                eventTypeDescription = "evScheduledChargingEnable",
                false
            )
        )
    )

    /**
     * Shared instance that registers "expressPayAmountUpdated" as a pending id. It carries no
     * eventId field and no variables.
     */
    val expressPayAmountUpdated = AnalyticsEvent(
        eventName = "expressPayAmountUpdated",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            AddPendingEventIdStep(
                eventId = "expressPayAmountUpdated"
            )
        )
    )

    /**
     * Same shape as the amount update: registers its own name as a pending id and nothing else.
     */
    val expressPayDateUpdated = AnalyticsEvent(
        eventName = "expressPayDateUpdated",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            AddPendingEventIdStep(
                eventId = "expressPayDateUpdated"
            )
        )
    )

    /**
     * Registers "expressPayMethodUpdated" as a pending id. The three express-pay updates differ
     * only in this name.
     */
    val expressPayMethodUpdated = AnalyticsEvent(
        eventName = "expressPayMethodUpdated",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            AddPendingEventIdStep(
                eventId = "expressPayMethodUpdated"
            )
        )
    )

    /**
     * Builder carrying "e9". It writes the form name to the pending store and registers
     * "formStart". formSubmit writes the same e.formName key.
     */
    fun formStart(
        formName: String
    ) = AnalyticsEvent(
        eventName = "formStart",
        eventId = "e9",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            UpdateSessionStep(
                AnalyticsSessionStoreType.PendingVariables,
                {
                    // The form name is a plain String written unchanged. The same key written by
                    // formStart and formSubmit lets both refer to one form.
                    mapOf(
                        "e.formName" to formName
                    )
                }
            ),
            AddPendingEventIdStep(
                eventId = "formStart"
            )
        )
    )

    /**
     * Builder carrying "e10". Same shape as formStart, differing only in id and pending name.
     */
    fun formSubmit(
        formName: String
    ) = AnalyticsEvent(
        eventName = "formSubmit",
        eventId = "e10",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            UpdateSessionStep(
                AnalyticsSessionStoreType.PendingVariables,
                {
                    mapOf(
                        "e.formName" to formName
                    )
                }
            ),
            AddPendingEventIdStep(
                eventId = "formSubmit"
            )
        )
    )

    /**
     * Builder with no eventId field. The badge's displayName goes to the one-time key p.badge, and
     * the track step id is "gmeBadgeClick", not the eventName "gmeBadge".
     */
    fun gmeBadge(
        badge: Badge
    ) = AnalyticsEvent(
        eventName = "gmeBadge",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            AddOneTimeVariablesStep {
                mapOf(
                    "p.badge" to badge.displayName
                )
            },
            TrackActionStep(
                eventId = "gmeBadgeClick",
                eventTypeDescription = "gmeBadgeClick",
                false
            )
        )
    )

    /**
     * Shared instance carrying "e621". It registers its name as a pending id and records no
     * variables.
     */
    val gmeDriveCancelConfirm = AnalyticsEvent(
        eventName = "gmeDriveCancelConfirm",
        eventId = "e621",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            AddPendingEventIdStep(
                eventId = "gmeDriveCancelConfirm"
            )
        )
    )

    /**
     * Builder carrying "e620". It writes the same service-and-order pair as
     * ancillaryServiceVerify, under the same keys, before registering its name.
     */
    fun gmeDriverConfirm(
        ancillaryServices: AncillaryServices,
        orderId: String
    ) = AnalyticsEvent(
        eventName = "gmeDriverConfirm",
        eventId = "e620",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            UpdateSessionStep(
                AnalyticsSessionStoreType.PendingVariables,
                {
                    mapOf(
                        "e.ancillaryServices" to ancillaryServices.toString(),
                        "e.orderID" to orderId
                    )
                }
            ),
            AddPendingEventIdStep(
                eventId = "gmeDriverConfirm"
            )
        )
    )

    /**
     * Builder with no eventId field that splits its arguments across stores. The notification type
     * is handed to the App store's session step lambda, while the action goes into the one-time
     * map ahead of TrackActionStep.
     */
    fun gmePushNotificationAction(
        pushNotificationType: PushNotificationType,
        pushNotificationAction: PushNotificationAction
    ) = AnalyticsEvent(
        eventName = "gmePushNotificationAction",
        trackerActions = listOf(
            UpdateSessionStep(
                AnalyticsSessionStoreType.App,
                {
                    // Together with the plan keys, brand, chart tab and identity values, this is
                    // one of the few values in this object written through the App store's lambda
                    // rather than the one-time map or the pending store.
                    mapOf(
                        "e.pushNotificationType" to pushNotificationType.displayName
                    )
                }
            ),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            AddOneTimeVariablesStep {
                // displayName supplies the action text. The key carries the p. prefix, while the
                // type above uses e.
                mapOf(
                    "p.pushNotificationAction" to pushNotificationAction.displayName
                )
            },
            TrackActionStep(
                eventId = "gmePushNotificationAction",
                eventTypeDescription = "gmePushNotificationAction",
                false
            )
        )
    )

    /**
     * Immediate track under the member name, with no variables and no eventId field.
     */
    val greenMountainDriverConfirmation = AnalyticsEvent(
        eventName = "greenMountainDriverConfirmation",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            TrackActionStep(
                eventId = "greenMountainDriverConfirmation",
                eventTypeDescription = "greenMountainDriverConfirmation",
                false
            )
        )
    )

    /**
     * Immediate track under the member name, the unenroll counterpart of the confirmation event
     * above.
     */
    val greenMountainDriverUnenroll = AnalyticsEvent(
        eventName = "greenMountainDriverUnenroll",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            TrackActionStep(
                eventId = "greenMountainDriverUnenroll",
                eventTypeDescription = "greenMountainDriverUnenroll",
                false
            )
        )
    )

    /**
     * Builder with no eventId field. It writes the logged-in label to the App store and ends in
     * TrackStateStep "initialLaunch" with flag false. It is one of three events here that track a
     * state rather than an action.
     */
    fun initialLaunch(
        loggedIn: Boolean
    ) = AnalyticsEvent(
        eventName = "initialLaunch",
        trackerActions = listOf(
            UpdateSessionStep(
                AnalyticsSessionStoreType.App,
                {
                    // true becomes "Logged In" and false "Logged Out". loginSuccess and
                    // preLoginVariables use the same two labels for e.loggedIn.
                    mapOf(
                        "e.loggedIn" to  if(loggedIn) "Logged In" else "Logged Out"
                    )
                }
            ),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            TrackStateStep(
                eventId = "initialLaunch",
                eventTypeDescription = "Initial Launch",
                false
            )
        )
    )

    /**
     * Shared instance that tracks "initialLogin" at once with description "Initial Login" and
     * records no variables.
     */
    val initialLogin = AnalyticsEvent(
        eventName = "initialLogin",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            TrackActionStep(
                eventId = "initialLogin",
                eventTypeDescription = "Initial Login",
                false
            )
        )
    )

    /**
     * The eventId field "LogoutExpired" and the step id "logOutExpired" differ in case, and the
     * description is "Logout Expired". A name search for one will not find the others.
     */
    val logOutExpired = AnalyticsEvent(
        eventName = "logOutExpired",
        eventId = "LogoutExpired",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            TrackActionStep(
                eventId = "logOutExpired",
                eventTypeDescription = "Logout Expired",
                false
            )
        )
    )

    /**
     * Builder carrying "e12". Like campaignListClicked, its step id is the comma-joined text
     * "internalCampaignClicked,clickAction", and its description is "Promo Interaction".
     */
    fun internalCampaignClicked(
        clickActionDescription: ClickActionDescription,
        campaignName: CampaignName
    ) = AnalyticsEvent(
        eventName = "internalCampaignClicked",
        eventId = "e12",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            AddOneTimeVariablesStep {
                // Both enums go through toString. The click text uses the same key as the other
                // click events, so downstream data can group them.
                mapOf(
                    "p.clickActionDescription" to clickActionDescription.toString(),
                    "e.campaignName" to campaignName.toString()
                )
            },
            TrackActionStep(
                eventId = "internalCampaignClicked,clickAction",
                eventTypeDescription = "Promo Interaction",
                false
            )
        )
    )

    /**
     * Builder carrying "e11". It puts the campaign name into the one-time map and tracks
     * "internalCampaignShown".
     */
    fun internalCampaignShown(
        campaignName: CampaignName
    ) = AnalyticsEvent(
        eventName = "internalCampaignShown",
        eventId = "e11",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            AddOneTimeVariablesStep {
                mapOf(
                    "e.campaignName" to campaignName.toString()
                )
            },
            TrackActionStep(
                eventId = "internalCampaignShown",
                eventTypeDescription = "Internal Campaign Shown",
                false
            )
        )
    )

    /**
     * Shared instance carrying "e37" that registers "loginFailed" as a pending id and records no
     * variables.
     */
    val loginFailed = AnalyticsEvent(
        eventName = "loginFailed",
        eventId = "e37",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            AddPendingEventIdStep(
                eventId = "loginFailed"
            )
        )
    )

    /**
     * Builder carrying "e36". Six identity values go to the App store through the first session
     * step. The two counts go to the pending store, and then "loginSuccess" is registered as a
     * pending id. It has no track step.
     */
    fun loginSuccess(
        uniqueUserId: String,
        visitorID: String,
        newVisitor: Boolean,
        loggedIn: Boolean,
        dynatraceId: String,
        contractAccountNumber: String,
        daysSinceLastLogin: Int,
        numberOfAccounts: Int
    ) = AnalyticsEvent(
        eventName = "loginSuccess",
        eventId = "e36",
        trackerActions = listOf(
            UpdateSessionStep(
                AnalyticsSessionStoreType.App,
                {
                    // newVisitor true gives "New" and false gives "Repeat". The key set matches
                    // preLoginVariables except that e.languagePreference is set only there and
                    // e.contractAccountNumber appears only here among the App-store lambdas.
                    mapOf(
                        "e.uniqueUserId" to uniqueUserId,
                        "e.visitorID" to visitorID,
                        "e.newVisitor" to if(newVisitor) "New" else "Repeat",
                        "e.loggedIn" to  if(loggedIn) "Logged In" else "Logged Out",
                        "e.dynatraceId" to dynatraceId,
                        "e.contractAccountNumber" to contractAccountNumber
                    )
                }
            ),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            UpdateSessionStep(
                AnalyticsSessionStoreType.PendingVariables,
                {
                    // Int.toString gives plain decimal text: 14 days becomes "14", 2 accounts
                    // becomes "2", and a negative count keeps its minus sign. No padding or
                    // formatting is applied.
                    mapOf(
                        "e.daysSinceLastLogin" to daysSinceLastLogin.toString(),
                        "e.numberOfAccounts" to numberOfAccounts.toString()
                    )
                }
            ),
            AddPendingEventIdStep(
                eventId = "loginSuccess"
            )
        )
    )

    /**
     * Immediate track under the member name, with no variables or eventId field.
     */
    val multiCAAccountAdd = AnalyticsEvent(
        eventName = "multiCAAccountAdd",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            TrackActionStep(
                eventId = "multiCAAccountAdd",
                eventTypeDescription = "multiCAAccountAdd",
                false
            )
        )
    )

    /**
     * Immediate track under the member name, the removal counterpart of multiCAAccountAdd.
     */
    val multiCAAccountRemove = AnalyticsEvent(
        eventName = "multiCAAccountRemove",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            TrackActionStep(
                eventId = "multiCAAccountRemove",
                eventTypeDescription = "multiCAAccountRemove",
                false
            )
        )
    )

    /**
     * Immediate track under the member name, with no variables and no eventId field.
     */
    val nestThermostat = AnalyticsEvent(
        eventName = "nestThermostat",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            TrackActionStep(
                eventId = "nestThermostat",
                eventTypeDescription = "nestThermostat",
                false
            )
        )
    )

    /**
     * Builder with no eventId field. true maps to "Opted In" and false to "Opted Out", the same
     * labels registrationCompleted writes under the same p.newsletterOptIn key.
     */
    fun newsletterPreferencesChanged(
        newsletterOptIn: Boolean
    ) = AnalyticsEvent(
        eventName = "newsletterPreferencesChanged",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            AddOneTimeVariablesStep {
                mapOf(
                    "p.newsletterOptIn" to if (newsletterOptIn) "Opted In" else "Opted Out"
                )
            },
            TrackActionStep(
                eventId = "newsletterPreferencesChanged",
                eventTypeDescription = "newsletterPreferencesChanged",
                false
            )
        )
    )

    /**
     * Ends in TrackStateStep with flag false. applicationError, by contrast, adds
     * ConsumePendingVariablesStep and passes true. The dateTime String is written unchanged, with
     * no formatting or parsing here.
     */
    fun nonVisibleError(
        dateTime: String,
        nonVisibleError: NonVisibleError
    ) = AnalyticsEvent(
        eventName = "nonVisibleError",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            AddOneTimeVariablesStep {
                // Two one-time values: the caller's date text and the error enum's toString.
                mapOf(
                    "p.dateTime" to dateTime,
                    "p.nonVisibleError" to nonVisibleError.toString()
                )
            },
            TrackStateStep(
                eventId = "nonVisibleError",
                eventTypeDescription = "Non Visible Error",
                false
            )
        )
    )

    /**
     * Builder carrying "e234". It writes p.swapPlan to the pending store, the key also used by the
     * swap builders, and registers its name.
     */
    fun oneClickSwapConfirm(
        swapPlan: SwapPlan
    ) = AnalyticsEvent(
        eventName = "oneClickSwapConfirm",
        eventId = "e234",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            UpdateSessionStep(
                AnalyticsSessionStoreType.PendingVariables,
                {
                    // swapPlan goes through toString. The same conversion appears in every swap
                    // builder, so a given plan yields one text across them.
                    mapOf(
                        "p.swapPlan" to swapPlan.toString()
                    )
                }
            ),
            AddPendingEventIdStep(
                eventId = "oneClickSwapConfirm"
            )
        )
    )

    /**
     * Builder carrying "e228". Same shape as oneClickSwapConfirm, differing only in id and pending
     * name.
     */
    fun oneClickSwapInitiated(
        swapPlan: SwapPlan
    ) = AnalyticsEvent(
        eventName = "oneClickSwapInitiated",
        eventId = "e228",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            UpdateSessionStep(
                AnalyticsSessionStoreType.PendingVariables,
                {
                    mapOf(
                        "p.swapPlan" to swapPlan.toString()
                    )
                }
            ),
            AddPendingEventIdStep(
                eventId = "oneClickSwapInitiated"
            )
        )
    )

    /**
     * Shared instance with no eventId field. Its pending id "smsOptIn" reverses the word order of
     * the eventName "optInSms".
     */
    val optInSms = AnalyticsEvent(
        eventName = "optInSms",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            AddPendingEventIdStep(
                eventId = "smsOptIn"
            )
        )
    )

    /**
     * Pending id "smsOptOut", reversed from the eventName like its opt-in counterpart.
     */
    val optOutSms = AnalyticsEvent(
        eventName = "optOutSms",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            AddPendingEventIdStep(
                eventId = "smsOptOut"
            )
        )
    )

    /**
     * Shared instance carrying "e277" that registers its name as a pending id.
     */
    val outstandingBalanceShown = AnalyticsEvent(
        eventName = "outstandingBalanceShown",
        eventId = "e277",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            AddPendingEventIdStep(
                eventId = "outstandingBalanceShown"
            )
        )
    )

    /**
     * Builder carrying "e44". It writes the payment details to the pending store and registers
     * "paymentConfirm", which is shorter than the eventName.
     */
    fun paymentConfirmation(
        paymentDetails: PaymentDetails
    ) = AnalyticsEvent(
        eventName = "paymentConfirmation",
        eventId = "e44",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            UpdateSessionStep(
                AnalyticsSessionStoreType.PendingVariables,
                {
                    // The PaymentDetails toString is stored. paymentFailed records the same key
                    // but puts it in the one-time map instead of the pending store.
                    mapOf(
                        "e.paymentDetails" to paymentDetails.toString()
                    )
                }
            ),
            AddPendingEventIdStep(
                eventId = "paymentConfirm"
            )
        )
    )

    /**
     * Variables-only builder for one pending value. accountVariables writes the same
     * e.paymentEligibility key into its one-time map with the same toString conversion.
     */
    fun paymentEligibility(
        paymentEligibility: PaymentEligibility
    ) = AnalyticsEvent(
        eventName = "paymentEligibility",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            UpdateSessionStep(
                AnalyticsSessionStoreType.PendingVariables,
                {
                    mapOf(
                        "e.paymentEligibility" to paymentEligibility.toString()
                    )
                }
            )
        )
    )

    /**
     * Builder carrying "e57". It puts the details into the one-time map and tracks "paymentFailed"
     * at once, whereas paymentConfirmation defers through the pending store.
     */
    fun paymentFailed(
        paymentDetails: PaymentDetails
    ) = AnalyticsEvent(
        eventName = "paymentFailed",
        eventId = "e57",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            AddOneTimeVariablesStep {
                mapOf(
                    "e.paymentDetails" to paymentDetails.toString()
                )
            },
            TrackActionStep(
                eventId = "paymentFailed",
                eventTypeDescription = "Payment Failed e57",
                false
            )
        )
    )

    /**
     * Builder carrying "e36". It writes the two plan keys to the App store exactly as
     * accountVariables does, then five account keys to the pending store, and stops with no
     * pending id or track step. accountStatus uses toString and accountType and serviceType use
     * displayName, matching accountVariables.
     */
    fun pendingAccountVariables(
        electricityPlan: ElectricityPlan,
        gasPlan: GasPlan,
        accountStatus: AccountStatus,
        bpid: String,
        accountType: AccountType,
        serviceType: ServiceType,
        contractNumber: String
    ) = AnalyticsEvent(
        eventName = "pendingAccountVariables",
        eventId = "e36",
        trackerActions = listOf(
            UpdateSessionStep(
                AnalyticsSessionStoreType.App,
                {
                    // Same keys and conversions as the App-store lambda in accountVariables.
                    mapOf(
                        "e.electricityPlan" to electricityPlan.toString(),
                        "e.gasPlan" to gasPlan.toString()
                    )
                }
            ),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            UpdateSessionStep(
                AnalyticsSessionStoreType.PendingVariables,
                {
                    // These five keys also appear in accountVariables' one-time map. Here they go
                    // to the pending store instead.
                    mapOf(
                        "e.accountStatus" to accountStatus.toString(),
                        "e.bpid" to bpid,
                        "e.accountType" to accountType.displayName,
                        "e.serviceType" to serviceType.displayName,
                        "e.contractNumber" to contractNumber
                    )
                }
            )
        )
    )

    /**
     * Builder carrying "e24", the same number as clickAction. It writes the click text to the
     * pending store and registers "clickAction" as the pending id, instead of tracking it straight
     * away.
     */
    fun pendingClickAction(
        clickActionDescription: ClickActionDescription
    ) = AnalyticsEvent(
        eventName = "pendingClickAction",
        eventId = "e24",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            UpdateSessionStep(
                AnalyticsSessionStoreType.PendingVariables,
                {
                    mapOf(
                        "p.clickActionDescription" to clickActionDescription.toString()
                    )
                }
            ),
            AddPendingEventIdStep(
                eventId = "clickAction"
            )
        )
    )

    /**
     * Immediate track under the member name. paperlessBillingUnenrollPending below registers the
     * same text as a pending id instead.
     */
    val paperlessBillingUnenroll = AnalyticsEvent(
        eventName = "paperlessBillingUnenroll",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            TrackActionStep(
                eventId = "paperlessBillingUnenroll",
                eventTypeDescription = "paperlessBillingUnenroll",
                false
            )
        )
    )

    /**
     * Its eventId field holds the text "paperlessBillingUnenroll", which is also the pending id,
     * mirroring autopayUnenrollPending.
     */
    val paperlessBillingUnenrollPending = AnalyticsEvent(
        eventName = "paperlessBillingUnenrollPending",
        eventId = "paperlessBillingUnenroll",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            AddPendingEventIdStep(
                eventId = "paperlessBillingUnenroll"
            )
        )
    )

    /**
     * Shared instance carrying "e262", the same number as paperlessDisconnectUnenroll and
     * totalEbillConfirm. It registers its own name.
     */
    val paperlessDisconnectConfirm = AnalyticsEvent(
        eventName = "paperlessDisconnectConfirm",
        eventId = "e262",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            AddPendingEventIdStep(
                eventId = "paperlessDisconnectConfirm"
            )
        )
    )

    /**
     * Carries "e262" and registers "paperlessDisconnectUnenroll" as a pending id.
     */
    val paperlessDisconnectUnenroll = AnalyticsEvent(
        eventName = "paperlessDisconnectUnenroll",
        eventId = "e262",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            AddPendingEventIdStep(
                eventId = "paperlessDisconnectUnenroll"
            )
        )
    )

    /**
     * Shared instance with no eventId field that registers its name as a pending id.
     */
    val paperlessEcenConfirm = AnalyticsEvent(
        eventName = "paperlessEcenConfirm",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            AddPendingEventIdStep(
                eventId = "paperlessEcenConfirm"
            )
        )
    )

    /**
     * Registers "paperlessEcenUnenroll". It has no eventId field, like its confirm counterpart.
     */
    val paperlessEcenUnenroll = AnalyticsEvent(
        eventName = "paperlessEcenUnenroll",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            AddPendingEventIdStep(
                eventId = "paperlessEcenUnenroll"
            )
        )
    )

    /**
     * Shared instance carrying "e39". It tracks at once with description "Password Reset
     * Requested", which differs from its id.
     */
    val passwordReset = AnalyticsEvent(
        eventName = "passwordReset",
        eventId = "e39",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            TrackActionStep(
                eventId = "passwordReset",
                eventTypeDescription = "Password Reset Requested",
                false
            )
        )
    )

    /**
     * Shared instance carrying "e53" that registers its name as a pending id.
     */
    val paymentExtnConfirm = AnalyticsEvent(
        eventName = "paymentExtnConfirm",
        eventId = "e53",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            AddPendingEventIdStep(
                eventId = "paymentExtnConfirm"
            )
        )
    )

    /**
     * Shared instance carrying "e43" that registers "paymentInitiated". paymentConfirmation
     * registers "paymentConfirm".
     */
    val paymentInitiated = AnalyticsEvent(
        eventName = "paymentInitiated",
        eventId = "e43",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            AddPendingEventIdStep(
                eventId = "paymentInitiated"
            )
        )
    )

    /**
     * Immediate track under the member name, with no variables or eventId field.
     */
    val planSignupConfirmation = AnalyticsEvent(
        eventName = "planSignupConfirmation",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            TrackActionStep(
                eventId = "planSignupConfirmation",
                eventTypeDescription = "planSignupConfirmation",
                false
            )
        )
    )

    /**
     * Builder carrying "e36". It writes six identity values to the App store and ends after the
     * Flow session step, with no pending store, pending id or track step.
     */
    fun preLoginVariables(
        uniqueUserId: String,
        languagePreference: LanguagePreference,
        visitorID: String,
        newVisitor: Boolean,
        loggedIn: Boolean,
        dynatraceId: String
    ) = AnalyticsEvent(
        eventName = "preLoginVariables",
        eventId = "e36",
        trackerActions = listOf(
            UpdateSessionStep(
                AnalyticsSessionStoreType.App,
                {
                    // languagePreference uses displayName. The other five keys match loginSuccess,
                    // including the "New"/"Repeat" and "Logged In"/"Logged Out" labels.
                    mapOf(
                        "e.uniqueUserId" to uniqueUserId,
                        "e.languagePreference" to languagePreference.displayName,
                        "e.visitorID" to visitorID,
                        "e.newVisitor" to if (newVisitor) "New" else "Repeat",
                        "e.loggedIn" to if (loggedIn) "Logged In" else "Logged Out",
                        "e.dynatraceId" to dynatraceId
                    )
                }
            ),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow)
        )
    )

    /**
     * Builder with no eventId field. The change type's displayName goes to the one-time map before
     * an immediate track.
     */
    fun preferencesChanged(
        preferenceChangeType: PreferenceChangeType
    ) = AnalyticsEvent(
        eventName = "preferencesChanged",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            AddOneTimeVariablesStep {
                mapOf(
                    "p.preferenceChangeType" to preferenceChangeType.displayName
                )
            },
            TrackActionStep(
                eventId = "preferencesChanged",
                eventTypeDescription = "preferencesChanged",
                false
            )
        )
    )

    /**
     * Variables-only builder. The key "&&products" starts with two ampersands instead of the e. or
     * p. prefixes and is written verbatim to the pending store.
     */
    fun productString(
        products: String
    ) = AnalyticsEvent(
        eventName = "productString",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            UpdateSessionStep(
                AnalyticsSessionStoreType.PendingVariables,
                {
                    // The caller's product text is stored unchanged. productStringAndEvents writes
                    // this same key.
                    mapOf(
                        "&&products" to products
                    )
                }
            )
        )
    )

    /**
     * Variables-only builder writing two keys. Both parameters are Strings and productEvents comes
     * first, so arguments swapped by position would compile and store each text under the other's
     * key.
     */
    fun productStringAndEvents(
        productEvents: String,
        products: String
    ) = AnalyticsEvent(
        eventName = "productStringAndEvents",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            UpdateSessionStep(
                AnalyticsSessionStoreType.PendingVariables,
                {
                    // productEvents goes under "&&events" and products under "&&products". No
                    // other builder here writes "&&events".
                    mapOf(
                        "&&events" to productEvents,
                        "&&products" to products
                    )
                }
            )
        )
    )

    /**
     * Builder with no eventId field. It tracks under the shared id "clickAction" with description
     * "Promo Interaction", flag false and no consume step, unlike clickAction itself.
     */
    fun promoInteraction(
        clickActionDescription: ClickActionDescription
    ) = AnalyticsEvent(
        eventName = "promoInteraction",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            AddOneTimeVariablesStep {
                mapOf(
                    "p.clickActionDescription" to clickActionDescription.toString()
                )
            },
            TrackActionStep(
                eventId = "clickAction",
                eventTypeDescription = "Promo Interaction",
                false
            )
        )
    )

    /**
     * Immediate track with description "Push Notification Disabled". It records no variables.
     */
    val pushNotificationDisabled = AnalyticsEvent(
        eventName = "pushNotificationDisabled",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            TrackActionStep(
                eventId = "pushNotificationDisabled",
                eventTypeDescription = "Push Notification Disabled",
                false
            )
        )
    )

    /**
     * Immediate track with description "Push Notification Enabled", the mirror of the disabled
     * event.
     */
    val pushNotificationEnabled = AnalyticsEvent(
        eventName = "pushNotificationEnabled",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            TrackActionStep(
                eventId = "pushNotificationEnabled",
                eventTypeDescription = "Push Notification Enabled",
                false
            )
        )
    )

    /**
     * Builder carrying "e110". The notification value goes to the pending store before
     * registration. pushNotificationClicked records the same key in a one-time map instead.
     */
    fun pushNotificationSent(
        pushNotifications: PushNotifications
    ) = AnalyticsEvent(
        eventName = "pushNotificationSent",
        eventId = "e110",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            UpdateSessionStep(
                AnalyticsSessionStoreType.PendingVariables,
                {
                    mapOf(
                        "e.pushNotifications" to pushNotifications.toString()
                    )
                }
            ),
            AddPendingEventIdStep(
                eventId = "pushNotificationSent"
            )
        )
    )

    /**
     * Builder carrying "e111". It records e.pushNotifications in the one-time map and tracks at
     * once.
     */
    fun pushNotificationClicked(
        pushNotifications: PushNotifications
    ) = AnalyticsEvent(
        eventName = "pushNotificationClicked",
        eventId = "e111",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            AddOneTimeVariablesStep {
                mapOf(
                    "e.pushNotifications" to pushNotifications.toString()
                )
            },
            TrackActionStep(
                eventId = "pushNotificationClicked",
                eventTypeDescription = "Push Notification Clicked",
                false
            )
        )
    )

    /**
     * Builder with no eventId field. It records the opt-in label as newsletterPreferencesChanged
     * does, then tracks "registrationCompleted".
     */
    fun registrationCompleted(
        newsletterOptIn: Boolean
    ) = AnalyticsEvent(
        eventName = "registrationCompleted",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            AddOneTimeVariablesStep {
                mapOf(
                    "p.newsletterOptIn" to if (newsletterOptIn) "Opted In" else "Opted Out"
                )
            },
            TrackActionStep(
                eventId = "registrationCompleted",
                eventTypeDescription = "registrationCompleted",
                false
            )
        )
    )

    /**
     * Shared instance carrying "e35" that registers "registerConfirm".
     */
    val registerConfirm = AnalyticsEvent(
        eventName = "registerConfirm",
        eventId = "e35",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            AddPendingEventIdStep(
                eventId = "registerConfirm"
            )
        )
    )

    /**
     * Shared instance carrying "e34". Together with registerConfirm it forms a consecutive pair of
     * numbers.
     */
    val registerInitiated = AnalyticsEvent(
        eventName = "registerInitiated",
        eventId = "e34",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            AddPendingEventIdStep(
                eventId = "registerInitiated"
            )
        )
    )

    /**
     * Builder carrying "e302", the same number as rewardsProgramVerify. It writes the program name
     * to the pending store and registers its own name.
     */
    fun rewardsProgramConfirm(
        rewardsProgramName: String
    ) = AnalyticsEvent(
        eventName = "rewardsProgramConfirm",
        eventId = "e302",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            UpdateSessionStep(
                AnalyticsSessionStoreType.PendingVariables,
                {
                    mapOf(
                        "p.rewardsProgramName" to rewardsProgramName
                    )
                }
            ),
            AddPendingEventIdStep(
                eventId = "rewardsProgramConfirm"
            )
        )
    )

    /**
     * Builder carrying "e302". It differs from rewardsProgramConfirm only in eventName and pending
     * id.
     */
    fun rewardsProgramVerify(
        rewardsProgramName: String
    ) = AnalyticsEvent(
        eventName = "rewardsProgramVerify",
        eventId = "e302",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            UpdateSessionStep(
                AnalyticsSessionStoreType.PendingVariables,
                {
                    mapOf(
                        "p.rewardsProgramName" to rewardsProgramName
                    )
                }
            ),
            AddPendingEventIdStep(
                eventId = "rewardsProgramVerify"
            )
        )
    )

    /**
     * Shared instance carrying "e359" that registers its name as a pending id.
     */
    val rescheduleConfirm = AnalyticsEvent(
        eventName = "rescheduleConfirm",
        eventId = "e359",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            AddPendingEventIdStep(
                eventId = "rescheduleConfirm"
            )
        )
    )

    /**
     * Variable-free form of scheduleConfirm. A property and a function may share a name, so
     * `scheduleConfirm` without arguments reads this instance and `scheduleConfirm(orderId,
     * account)` builds the one below. Both carry "e358" and register the same pending id.
     */
    val scheduleConfirm = AnalyticsEvent(
        eventName = "scheduleConfirm",
        eventId = "e358",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            AddPendingEventIdStep(
                eventId = "scheduleConfirm"
            )
        )
    )

    /**
     * Builder form of scheduleConfirm. It also writes the order id and contract account number to
     * the pending store before registering "scheduleConfirm".
     */
    fun scheduleConfirm(
        orderId: String,
        contractAccountNumber: String
    ) = AnalyticsEvent(
        eventName = "scheduleConfirm",
        eventId = "e358",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            UpdateSessionStep(
                AnalyticsSessionStoreType.PendingVariables,
                {
                    mapOf(
                        "e.orderID" to orderId,
                        "e.contractAccountNumber" to contractAccountNumber
                    )
                }
            ),
            AddPendingEventIdStep(
                eventId = "scheduleConfirm"
            )
        )
    )

    /**
     * Builder carrying "e243". The device id's toString goes to the pending store under
     * p.smartDeviceId.
     */
    fun smartDeviceInteraction(
        smartDeviceId: SmartDeviceId
    ) = AnalyticsEvent(
        eventName = "smartDeviceInteraction",
        eventId = "e243",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            UpdateSessionStep(
                AnalyticsSessionStoreType.PendingVariables,
                {
                    mapOf(
                        "p.smartDeviceId" to smartDeviceId.toString()
                    )
                }
            ),
            AddPendingEventIdStep(
                eventId = "smartDeviceInteraction"
            )
        )
    )

    /**
     * Builder carrying "e218". It writes the same p.smartDeviceId key as smartDeviceInteraction.
     */
    fun smartDeviceSyncSuccess(
        smartDeviceId: SmartDeviceId
    ) = AnalyticsEvent(
        eventName = "smartDeviceSyncSuccess",
        eventId = "e218",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            UpdateSessionStep(
                AnalyticsSessionStoreType.PendingVariables,
                {
                    mapOf(
                        "p.smartDeviceId" to smartDeviceId.toString()
                    )
                }
            ),
            AddPendingEventIdStep(
                eventId = "smartDeviceSyncSuccess"
            )
        )
    )

    /**
     * Shared instance carrying "e290" that registers its name as a pending id.
     */
    val solarRegistrationConfirm = AnalyticsEvent(
        eventName = "solarRegistrationConfirm",
        eventId = "e290",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            AddPendingEventIdStep(
                eventId = "solarRegistrationConfirm"
            )
        )
    )

    /**
     * Shared instance carrying "e623" that registers its name. It records no variables.
     */
    val sunClubCancelConfirm = AnalyticsEvent(
        eventName = "sunClubCancelConfirm",
        eventId = "e623",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            AddPendingEventIdStep(
                eventId = "sunClubCancelConfirm"
            )
        )
    )

    /**
     * Builder carrying "e622". Its eventName and pending id start with a capital S, unlike the
     * other sunClub members, so name-based lookups must use that exact case.
     */
    fun SunClubConfirm(
        ancillaryServices: AncillaryServices,
        orderId: String
    ) = AnalyticsEvent(
        eventName = "SunClubConfirm",
        eventId = "e622",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            UpdateSessionStep(
                AnalyticsSessionStoreType.PendingVariables,
                {
                    mapOf(
                        "e.ancillaryServices" to ancillaryServices.toString(),
                        "e.orderID" to orderId
                    )
                }
            ),
            AddPendingEventIdStep(
                eventId = "SunClubConfirm"
            )
        )
    )

    /**
     * Immediate track under the member name, with no variables or eventId field.
     */
    val sunClubConfirmation = AnalyticsEvent(
        eventName = "sunClubConfirmation",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            TrackActionStep(
                eventId = "sunClubConfirmation",
                eventTypeDescription = "sunClubConfirmation",
                false
            )
        )
    )

    /**
     * Immediate track under the member name, the unenroll counterpart of sunClubConfirmation.
     */
    val sunClubUnenroll = AnalyticsEvent(
        eventName = "sunClubUnenroll",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            TrackActionStep(
                eventId = "sunClubUnenroll",
                eventTypeDescription = "sunClubUnenroll",
                false
            )
        )
    )

    /**
     * Builder carrying "e29". It writes the survey name to the pending store and registers
     * "surveyCompleted".
     */
    fun surveyCompleted(
        surveyName: SurveyName
    ) = AnalyticsEvent(
        eventName = "surveyCompleted",
        eventId = "e29",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            UpdateSessionStep(
                AnalyticsSessionStoreType.PendingVariables,
                {
                    mapOf(
                        "e.surveyName" to surveyName.toString()
                    )
                }
            ),
            AddPendingEventIdStep(
                eventId = "surveyCompleted"
            )
        )
    )

    /**
     * Builder carrying "e28". Its pending id "surveyStart" differs from the eventName
     * "surveyInitiated".
     */
    fun surveyInitiated(
        surveyName: SurveyName
    ) = AnalyticsEvent(
        eventName = "surveyInitiated",
        eventId = "e28",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            UpdateSessionStep(
                AnalyticsSessionStoreType.PendingVariables,
                {
                    mapOf(
                        "e.surveyName" to surveyName.toString()
                    )
                }
            ),
            AddPendingEventIdStep(
                eventId = "surveyStart"
            )
        )
    )

    /**
     * Builder carrying "e233". It writes the order id, swap plan and contract account number to
     * the pending store in one map, then registers "swapConfirm".
     */
    fun swapConfirm(
        orderId: String,
        swapPlan: SwapPlan,
        contractAccountNumber: String
    ) = AnalyticsEvent(
        eventName = "swapConfirm",
        eventId = "e233",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            UpdateSessionStep(
                AnalyticsSessionStoreType.PendingVariables,
                {
                    mapOf(
                        "e.orderID" to orderId,
                        "p.swapPlan" to swapPlan.toString(),
                        "e.contractAccountNumber" to contractAccountNumber
                    )
                }
            ),
            AddPendingEventIdStep(
                eventId = "swapConfirm"
            )
        )
    )

    /**
     * Builder carrying "e230" that writes only p.swapPlan before registering its name.
     */
    fun swapInitiated(swapPlan: SwapPlan) = AnalyticsEvent(
        eventName = "swapInitiated",
        eventId = "e230",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            UpdateSessionStep(
                AnalyticsSessionStoreType.PendingVariables,
                {
                    mapOf(
                        "p.swapPlan" to swapPlan.toString()
                    )
                }
            ),
            AddPendingEventIdStep(
                eventId = "swapInitiated"
            )
        )
    )

    /**
     * Shared instance carrying "e227" that registers its name and records no plan.
     */
    val swapProductChartView = AnalyticsEvent(
        eventName = "swapProductChartView",
        eventId = "e227",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            AddPendingEventIdStep(
                eventId = "swapProductChartView"
            )
        )
    )

    /**
     * Shared instance carrying "e229". The swap flow's numbers here run e227 to e233 across chart,
     * initiated, details, verify, total and confirm.
     */
    val swapPlanDetailsView = AnalyticsEvent(
        eventName = "swapPlanDetailsView",
        eventId = "e229",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            AddPendingEventIdStep(
                eventId = "swapPlanDetailsView"
            )
        )
    )

    /**
     * Builder carrying "e231". It writes the plan and contract account number to the pending
     * store.
     */
    fun swapVerify(
        swapPlan: SwapPlan,
        contractAccountNumber: String
    ) = AnalyticsEvent(
        eventName = "swapVerify",
        eventId = "e231",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            UpdateSessionStep(
                AnalyticsSessionStoreType.PendingVariables,
                {
                    mapOf(
                        "p.swapPlan" to swapPlan.toString(),
                        "e.contractAccountNumber" to contractAccountNumber
                    )
                }
            ),
            AddPendingEventIdStep(
                eventId = "swapVerify"
            )
        )
    )

    /**
     * Variables-only builder. It writes e.tdsp and e.esiid with the same toString conversions
     * accountVariables uses, plus the contract account number, and registers no id.
     */
    fun sweepStakesVariables(
        tdsp: Tdsp,
        esiId: EsiId,
        contractAccountNumber: String
    ) = AnalyticsEvent(
        eventName = "sweepStakesVariables",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            UpdateSessionStep(
                AnalyticsSessionStoreType.PendingVariables,
                {
                    mapOf(
                        "e.tdsp" to tdsp.toString(),
                        "e.esiid" to esiId.toString(),
                        "e.contractAccountNumber" to contractAccountNumber
                    )
                }
            )
        )
    )

    /**
     * Builder with no eventId field. The tab type's displayName goes to the pending store before
     * its name is registered.
     */
    fun tabNavigationClicked(
        tabNavigationType: TabNavigationType
    ) = AnalyticsEvent(
        eventName = "tabNavigationClicked",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            UpdateSessionStep(
                AnalyticsSessionStoreType.PendingVariables,
                {
                    mapOf(
                        "p.tabNavigationType" to tabNavigationType.displayName
                    )
                }
            ),
            AddPendingEventIdStep(
                eventId = "tabNavigationClicked"
            )
        )
    )

    /**
     * Builder carrying "e51". The step id is "testVersion", not the eventName "testFrequency", and
     * the description is "Test Frequency".
     */
    fun testFrequency(
        testVersion: TestVersion
    ) = AnalyticsEvent(
        eventName = "testFrequency",
        eventId = "e51",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            AddOneTimeVariablesStep {
                mapOf(
                    "e.testVersion" to testVersion.toString()
                )
            },
            TrackActionStep(
                eventId = "testVersion",
                eventTypeDescription = "Test Frequency",
                false
            )
        )
    )

    /**
     * Builder carrying "e240". It writes three values to the pending store: the address entry
     * method verbatim, the order id under the shared e.orderID key, and the plan's toString.
     */
    fun tosConfirm(
        addressEntryMethod: String,
        orderId: String,
        tosPlan: TosPlan
    ) = AnalyticsEvent(
        eventName = "tosConfirm",
        eventId = "e240",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            UpdateSessionStep(
                AnalyticsSessionStoreType.PendingVariables,
                {
                    mapOf(
                        "e.addressEntryMethod" to addressEntryMethod,
                        "e.orderID" to orderId,
                        "e.tosPlan" to tosPlan.toString()
                    )
                }
            ),
            AddPendingEventIdStep(
                eventId = "tosConfirm"
            )
        )
    )

    /**
     * Shared instance carrying "e267", the same number as tosStart. It registers "tosNewAddress".
     */
    val tosNewAddress = AnalyticsEvent(
        eventName = "tosNewAddress",
        eventId = "e267",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            AddPendingEventIdStep(
                eventId = "tosNewAddress"
            )
        )
    )

    /**
     * Builder carrying "e236" that writes e.tosPlan, also written by tosConfirm and
     * tosVerification.
     */
    fun tosPlanDetailsView(
        tosPlan: TosPlan
    ) = AnalyticsEvent(
        eventName = "tosPlanDetailsView",
        eventId = "e236",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            UpdateSessionStep(
                AnalyticsSessionStoreType.PendingVariables,
                {
                    mapOf(
                        "e.tosPlan" to tosPlan.toString()
                    )
                }
            ),
            AddPendingEventIdStep(
                eventId = "tosPlanDetailsView"
            )
        )
    )

    /**
     * Shared instance carrying "e235" that registers its name and records no plan.
     */
    val tosProductChartView = AnalyticsEvent(
        eventName = "tosProductChartView",
        eventId = "e235",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            AddPendingEventIdStep(
                eventId = "tosProductChartView"
            )
        )
    )

    /**
     * Shared instance carrying "e267" that registers "tosStart".
     */
    val tosStart = AnalyticsEvent(
        eventName = "tosStart",
        eventId = "e267",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            AddPendingEventIdStep(
                eventId = "tosStart"
            )
        )
    )

    /**
     * Shared instance carrying "e268" that registers its name as a pending id.
     */
    val tosTransferDate = AnalyticsEvent(
        eventName = "tosTransferDate",
        eventId = "e268",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            AddPendingEventIdStep(
                eventId = "tosTransferDate"
            )
        )
    )

    /**
     * Builder carrying "e269" that writes the plan's toString and registers "tosVerification".
     */
    fun tosVerification(
        tosPlan: TosPlan
    ) = AnalyticsEvent(
        eventName = "tosVerification",
        eventId = "e269",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            UpdateSessionStep(
                AnalyticsSessionStoreType.PendingVariables,
                {
                    mapOf(
                        "e.tosPlan" to tosPlan.toString()
                    )
                }
            ),
            AddPendingEventIdStep(
                eventId = "tosVerification"
            )
        )
    )

    /**
     * Shared instance carrying "e260" that registers its name as a pending id.
     */
    val totalAmbConfirm = AnalyticsEvent(
        eventName = "totalAmbConfirm",
        eventId = "e260",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            AddPendingEventIdStep(
                eventId = "totalAmbConfirm"
            )
        )
    )

    /**
     * Shared instance carrying "e271". It is separate from autopayConfirm, which carries "e265".
     */
    val totalAutopayConfirm = AnalyticsEvent(
        eventName = "totalAutopayConfirm",
        eventId = "e271",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            AddPendingEventIdStep(
                eventId = "totalAutopayConfirm"
            )
        )
    )

    /**
     * Shared instance carrying "e262", the same number as the paperless-disconnect events. It
     * registers "totalEbillConfirm".
     */
    val totalEbillConfirm = AnalyticsEvent(
        eventName = "totalEbillConfirm",
        eventId = "e262",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            AddPendingEventIdStep(
                eventId = "totalEbillConfirm"
            )
        )
    )

    /**
     * Builder carrying "e232". It writes p.swapPlan like the other swap builders and registers its
     * name.
     */
    fun totalSwapConfirm(
        swapPlan: SwapPlan
    ) = AnalyticsEvent(
        eventName = "totalSwapConfirm",
        eventId = "e232",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            UpdateSessionStep(
                AnalyticsSessionStoreType.PendingVariables,
                {
                    mapOf(
                        "p.swapPlan" to swapPlan.toString()
                    )
                }
            ),
            AddPendingEventIdStep(
                eventId = "totalSwapConfirm"
            )
        )
    )

    /**
     * Variables-only builder. The sID argument is stored under e.trackingCode, so the parameter
     * and key names differ.
     */
    fun trackPushNotificationDeepLink(
        sID: String
    ) = AnalyticsEvent(
        eventName = "trackPushNotificationDeepLink",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            UpdateSessionStep(
                AnalyticsSessionStoreType.PendingVariables,
                {
                    mapOf(
                        "e.trackingCode" to sID
                    )
                }
            )
        )
    )

    /**
     * Immediate track under the member name, with no variables or eventId field.
     */
    val treeFreeConfirmation = AnalyticsEvent(
        eventName = "treeFreeConfirmation",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            TrackActionStep(
                eventId = "treeFreeConfirmation",
                eventTypeDescription = "treeFreeConfirmation",
                false
            )
        )
    )

    /**
     * Builder that writes three caller strings verbatim to the pending store and registers
     * "homeProfileUpdated", a name that differs from eventName. Parameter and key names also
     * differ: poolStatus goes to e.buildingHasPool, evStatus to e.electricVehicle and
     * hotWaterElectricStatus to e.hotWaterElectric.
     */
    fun updateHomeProfile(
        poolStatus: String,
        evStatus: String,
        hotWaterElectricStatus: String
    ) = AnalyticsEvent(
        eventName = "updateHomeProfile",
        eventId = "",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            UpdateSessionStep(
                AnalyticsSessionStoreType.PendingVariables,
                {
                    mapOf(
                        "e.buildingHasPool" to poolStatus,
                        "e.electricVehicle" to evStatus,
                        "e.hotWaterElectric" to hotWaterElectricStatus
                    )
                }
            ),
            AddPendingEventIdStep(
                eventId = "homeProfileUpdated"
            )
        )
    )

    /**
     * Builder with no eventId field. The chart tab goes to the App store through the first session
     * step, and the two interaction values go to the one-time map before an immediate track.
     */
    fun usageInteraction(
        chartTab: ChartTab,
        usageInfoType: UsageInfoType,
        usageInteractionType: UsageInteractionType
    ) = AnalyticsEvent(
        eventName = "usageInteraction",
        trackerActions = listOf(
            UpdateSessionStep(
                AnalyticsSessionStoreType.App,
                {
                    mapOf(
                        "e.chartTab" to chartTab.displayName
                    )
                }
            ),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            AddOneTimeVariablesStep {
                // Both values use displayName under p. keys, while the chart tab above uses an e.
                // key.
                mapOf(
                    "p.usageInfoType" to usageInfoType.displayName,
                    "p.usageInteractionType" to usageInteractionType.displayName
                )
            },
            TrackActionStep(
                eventId = "usageInteraction",
                eventTypeDescription = "usageInteraction",
                false
            )
        )
    )

    /**
     * Shared instance carrying "e40" that tracks "usernameReset" immediately. passwordReset
     * carries "e39".
     */
    val usernameReset = AnalyticsEvent(
        eventName = "usernameReset",
        eventId = "e40",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            TrackActionStep(
                eventId = "usernameReset",
                eventTypeDescription = "usernameReset",
                false
            )
        )
    )


    /**
     * Builder with no eventId field. The regulation type's displayName goes to the pending store,
     * and the member name is registered.
     */
    fun utilityRegulationType(
        utilityRegulationType: UtilityRegulationType
    ) = AnalyticsEvent(
        eventName = "utilityRegulationType",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            UpdateSessionStep(
                AnalyticsSessionStoreType.PendingVariables,
                {
                    mapOf(
                        "e.utilityRegulationType" to utilityRegulationType.displayName
                    )
                }
            ),
            AddPendingEventIdStep(
                eventId = "utilityRegulationType"
            )
        )
    )

    /**
     * Builder carrying "e46". The caller's message text is stored unchanged under
     * p.visitorMessages.
     */
    fun visitorMessageShown(
        visitorMessages: String
    ) = AnalyticsEvent(
        eventName = "visitorMessageShown",
        eventId = "e46",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            UpdateSessionStep(
                AnalyticsSessionStoreType.PendingVariables,
                {
                    mapOf(
                        "p.visitorMessages" to visitorMessages
                    )
                }
            ),
            AddPendingEventIdStep(
                eventId = "visitorMessageShown"
            )
        )
    )

    /**
     * Builder carrying "e15", the same number as campaignListClicked. It uses the comma-joined
     * step id "widgetClicked,clickAction" and description "Widget Interaction".
     */
    fun widgetClicked(
        widgetName: WidgetName,
        clickActionDescription: ClickActionDescription
    ) = AnalyticsEvent(
        eventName = "widgetClicked",
        eventId = "e15",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            AddOneTimeVariablesStep {
                // The widget name and click text both go through toString. The click text uses the
                // same key as the other click events.
                mapOf(
                    "e.widgetName" to widgetName.toString(),
                    "p.clickActionDescription" to clickActionDescription.toString()
                )
            },
            TrackActionStep(
                eventId = "widgetClicked,clickAction",
                eventTypeDescription = "Widget Interaction",
                false
            )
        )
    )

    /**
     * Builder carrying "e14", the same number as campaignListShown. It records the widget name and
     * tracks "widgetShown" immediately.
     */
    fun widgetShown(
        widgetName: WidgetName
    ) = AnalyticsEvent(
        eventName = "widgetShown",
        eventId = "e14",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            AddOneTimeVariablesStep {
                mapOf(
                    "e.widgetName" to widgetName.toString()
                )
            },
            TrackActionStep(
                eventId = "widgetShown",
                eventTypeDescription = "Widget Shown",
                false
            )
        )
    )

    /**
     * Shared instance carrying "e289" that registers its name as a pending id and records no
     * variables.
     */
    val yetiSyncConfirm = AnalyticsEvent(
        eventName = "yetiSyncConfirm",
        eventId = "e289",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            AddPendingEventIdStep(
                eventId = "yetiSyncConfirm"
            )
        )
    )
}
