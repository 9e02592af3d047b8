/*
 * Builds the app's catalog of analytics events, grouped into one nested object per screen area,
 * with screen-view events at the top of each area and user actions under its Action object. Almost
 * every entry delegates to a CommonAnalyticsEvents factory or property, passing it page names from
 * AnalyticsPageNames, flow names from AnalyticsFlowNames, or enum values; the remaining entries
 * are NoOpEvent instances. Properties are evaluated once, when their enclosing object is first
 * accessed, and are then shared by every reader. The functions build an event from arguments known
 * only at runtime. No entry depends on another, so callers need no particular order.
 */
package analytics.events

import analytics.enums.Badge
import analytics.enums.ChartTab
import analytics.enums.DashboardFeatureType
import analytics.enums.PaymentDetails
import analytics.enums.PreferenceChangeType
import analytics.enums.PushNotificationAction
import analytics.enums.PushNotificationType
import analytics.enums.UsageInfoType
import analytics.enums.UsageInteractionType
import analytics.framework.events.AnalyticsEvent
import analytics.framework.events.NoOpEvent

object GmeAnalyticsTrackingEvents {
    /**
     * logOut calls a factory once during initialization, while logOutExpired reads a property;
     * after that, both values stay fixed for the life of the object.
     */
    val logOut = CommonAnalyticsEvents.logOut()
    val logOutExpired = CommonAnalyticsEvents.logOutExpired

    /**
     * The true argument is fixed here, so every reader of initialLaunch gets the event built from
     * that same input.
     */
    val initialLaunch = CommonAnalyticsEvents.initialLaunch(true)

    /**
     * Each nested object is its own singleton, so its properties are initialized on its first
     * access, not when GmeAnalyticsTrackingEvents loads. If a factory call throws during that
     * initialization, the JVM marks the object's class as failed, and later accesses to it fail as
     * well.
     */
    object SupportController {
        val supportScreen = CommonAnalyticsEvents.controllerStart(AnalyticsPageNames.supportOverviewScreen)
        object Action {
            val chat = CommonAnalyticsEvents.contactInitiated("")
            val call = CommonAnalyticsEvents.contactInitiated("")
            val email = CommonAnalyticsEvents.contactInitiated("")
        }
    }

    object LoginController {
        val loginScreen = CommonAnalyticsEvents.controllerStart(AnalyticsPageNames.loginScreen)

        val forgotPasswordScreen = CommonAnalyticsEvents.controllerStart(AnalyticsPageNames.forgotPasswordAssistanceScreen)
        val forgotUsernameScreen = CommonAnalyticsEvents.controllerStart(AnalyticsPageNames.forgotUsernameAssistanceScreen)

        object Action {
            // login is a function because the customer id is known only after sign-in, and it
            // calls loginSuccess again on each invocation. The id fills both the second and sixth
            // arguments. The other six arguments are constants (two empty strings, false, true, 0
            // and 1), so the same id always produces the same inputs.
            fun login(gmeCustomerId: String) = CommonAnalyticsEvents.loginSuccess(
                "",
                gmeCustomerId,
                false,
                true,
                "",
                gmeCustomerId,
                0,
                1
            )

            // These three actions are separate NoOpEvent instances rather than
            // CommonAnalyticsEvents entries.
            val forgotPassword = NoOpEvent()
            val forgotUsername = NoOpEvent()
            val reportError = NoOpEvent()
        }
    }

    object RegistrationController {
        val registrationAccountNumberScreen = CommonAnalyticsEvents.controllerStart(AnalyticsPageNames.registerAccountStepOne)
        val registrationChooseUsernameScreen = CommonAnalyticsEvents.controllerStart(AnalyticsPageNames.registrationChooseUsernameScreen)
        val registrationConfirmEmailScreen = CommonAnalyticsEvents.controllerStart(AnalyticsPageNames.registrationConfirmationEmailScreen)
        val registrationCreatePasswordScreen = CommonAnalyticsEvents.controllerStart(AnalyticsPageNames.registrationCreatePasswordScreen)

        /**
         * Both functions default newsletterOptIn to false, so a caller that omits it records an
         * opt-out. The flag goes to registrationCompleted for a finished registration and to
         * newsletterPreferencesChanged for a later preference edit.
         */
        fun registrationSuccess(newsletterOptIn: Boolean = false) = CommonAnalyticsEvents.registrationCompleted(newsletterOptIn)
        fun contactPrefsChanged(newsletterOptIn: Boolean = false) = CommonAnalyticsEvents.newsletterPreferencesChanged(newsletterOptIn)
    }

    object MultiCoController {
        val selectAccountScreen = CommonAnalyticsEvents.controllerStart(AnalyticsPageNames.selectAccount)
    }

    object AccountController {
        val accountScreen = CommonAnalyticsEvents.controllerStart(AnalyticsPageNames.account)
        val enrollInAutoPayScreen = CommonAnalyticsEvents.controllerStart(AnalyticsPageNames.enrollInAutoPayScreen)

        val currentPlanScreen = CommonAnalyticsEvents.controllerStart(AnalyticsPageNames.currentPlanScreen)
        val paymentMethodsScreen = CommonAnalyticsEvents.controllerStart(AnalyticsPageNames.paymentMethodsScreen)
        val accountHistoryScreen = CommonAnalyticsEvents.controllerStart(AnalyticsPageNames.accountHistoryScreen)
        val editPersonalInfoScreen = CommonAnalyticsEvents.controllerStart(AnalyticsPageNames.editPersonalInfoScreen)
        val editUserNameScreen = CommonAnalyticsEvents.controllerStart(AnalyticsPageNames.editUserNameScreen)
        val editPasswordScreen = CommonAnalyticsEvents.controllerStart(AnalyticsPageNames.editPasswordScreen)
        val addCreditCardScreen = CommonAnalyticsEvents.controllerStart(AnalyticsPageNames.addNewCreditCard)
        val addBankAccountScreen = CommonAnalyticsEvents.controllerStart(AnalyticsPageNames.addNewBankAccount)
        val loginPreferencesScreen = CommonAnalyticsEvents.controllerStart(AnalyticsPageNames.loginPreferencesScreen)
        val contactPreferencesScreen = CommonAnalyticsEvents.controllerStart(AnalyticsPageNames.contactPreferencesScreen)
        val paymentAssistanceScreen = CommonAnalyticsEvents.controllerStart(AnalyticsPageNames.paymentAssistanceScreen)

        object Action {
            // These flow-start events use the same AnalyticsFlowNames values as
            // ImpactContoller.Action, so starting either flow from either screen builds its event
            // from identical input.
            val gmDriverEnrollFlow = CommonAnalyticsEvents.flowInitiated(AnalyticsFlowNames.gmeGreenMountainDriver)
            val sunClubEnrollFlow = CommonAnalyticsEvents.flowInitiated(AnalyticsFlowNames.gmeSunClub)
            // autoPayEnroll here reads the same autopayConfirm property as
            // DashboardController.Action, PaymentController.Action and
            // AutoPayController.confirmAutoPayEnrollmentFrom. The event itself therefore carries
            // nothing from this file that identifies which screen produced it.
            val autoPayUnEnroll = CommonAnalyticsEvents.autopayUnenroll
            val autoPayEnroll = CommonAnalyticsEvents.autopayConfirm
            val paperLessEnroll = CommonAnalyticsEvents.ebillConfirm
            val paperLessUnEnroll = CommonAnalyticsEvents.paperlessBillingUnenroll
            val ambEnroll = CommonAnalyticsEvents.totalAmbConfirm
            val renewal = NoOpEvent()
            // Both toggles go through preferencesChanged and differ only in the
            // PreferenceChangeType value. A further preference toggle would need a new enum value
            // plus an entry here.
            val rememberUsernameEnroll = CommonAnalyticsEvents.preferencesChanged(PreferenceChangeType.RememberUsername)
            val enableFaceTouchID = CommonAnalyticsEvents.preferencesChanged(PreferenceChangeType.Biometrics)
            val ambUnEnroll = CommonAnalyticsEvents.averageMonthlyBillUnenroll
        }
    }

    object ImpactContoller {
        val impactScreen = CommonAnalyticsEvents.controllerStart(AnalyticsPageNames.impactScreen)
        object Action {

            // Sun Club and Green Mountain Driver each get a flow-start event, a confirmation and
            // an unenroll event, all taken from CommonAnalyticsEvents.
            val sunClubEnrollFlow = CommonAnalyticsEvents.flowInitiated(AnalyticsFlowNames.gmeSunClub)
            val sunclubEnroll = CommonAnalyticsEvents.sunClubConfirmation
            val sunclubUnEnroll = CommonAnalyticsEvents.sunClubUnenroll

            val gmDriverEnrollFlow = CommonAnalyticsEvents.flowInitiated(AnalyticsFlowNames.gmeGreenMountainDriver)
            val greenMTDriverEnroll = CommonAnalyticsEvents.greenMountainDriverConfirmation
            val greenMTDriverUnEnroll = CommonAnalyticsEvents.greenMountainDriverUnenroll
            // referal sits among the actions but is built with controllerStart and the
            // refer-a-friend page name, so it is created the same way as the screen-view entries.
            val referal = CommonAnalyticsEvents.controllerStart(AnalyticsPageNames.referAFriendScreen)
        }
        /**
         * These button entries sit outside Action and are NoOpEvent instances.
         */
        val sunClubLearnMoreButton = NoOpEvent()
        val greenMTDriverButton = NoOpEvent()
        val greenMTDriverLearnMoreButton = NoOpEvent()
    }

    object DashboardController {
        val dashboardScreen = CommonAnalyticsEvents.controllerStart(AnalyticsPageNames.dashboardHomePage)
        object Action {

            // oneTimeBillPay is a function because the PaymentDetails come from each payment; it
            // passes them unchanged to paymentConfirmation on every call.
            fun oneTimeBillPay(payment: PaymentDetails) = CommonAnalyticsEvents.paymentConfirmation(payment)

            val autoPayEnroll = CommonAnalyticsEvents.autopayConfirm
            val viewImpact = NoOpEvent()
            // readMoreBlog is built once, from the Rewards feature's displayName and the literal
            // label "Read more". Changing that enum's displayName changes what this entry is built
            // with.
            val readMoreBlog = CommonAnalyticsEvents.dashboardBlogInteraction(DashboardFeatureType.Rewards.displayName, "Read more")
        }

        /**
         * HeatMapView holds a grid of four chart tabs by three info types, which is 12 entries,
         * all using HeatMapClick. For example, weeklyCost is usageInteraction(Week, Cost,
         * HeatMapClick).
         */
        object HeatMapView {
            val dailyWeather = CommonAnalyticsEvents.usageInteraction(ChartTab.Day, UsageInfoType.Weather, UsageInteractionType.HeatMapClick)
            val weeklyWeather = CommonAnalyticsEvents.usageInteraction(ChartTab.Week, UsageInfoType.Weather, UsageInteractionType.HeatMapClick)
            val monthlyWeather = CommonAnalyticsEvents.usageInteraction(ChartTab.Month, UsageInfoType.Weather, UsageInteractionType.HeatMapClick)
            val yearlyWeather = CommonAnalyticsEvents.usageInteraction(ChartTab.Year, UsageInfoType.Weather, UsageInteractionType.HeatMapClick)

            val dailyCost = CommonAnalyticsEvents.usageInteraction(ChartTab.Day, UsageInfoType.Cost, UsageInteractionType.HeatMapClick)
            val weeklyCost = CommonAnalyticsEvents.usageInteraction(ChartTab.Week, UsageInfoType.Cost, UsageInteractionType.HeatMapClick)
            val monthlyCost = CommonAnalyticsEvents.usageInteraction(ChartTab.Month, UsageInfoType.Cost, UsageInteractionType.HeatMapClick)
            val yearlyCost = CommonAnalyticsEvents.usageInteraction(ChartTab.Year, UsageInfoType.Cost, UsageInteractionType.HeatMapClick)

            val dailyToolTip = CommonAnalyticsEvents.usageInteraction(ChartTab.Day, UsageInfoType.Tooltip, UsageInteractionType.HeatMapClick)
            val weeklyToolTip = CommonAnalyticsEvents.usageInteraction(ChartTab.Week, UsageInfoType.Tooltip, UsageInteractionType.HeatMapClick)
            val monthlyToolTip = CommonAnalyticsEvents.usageInteraction(ChartTab.Month, UsageInfoType.Tooltip, UsageInteractionType.HeatMapClick)
            val yearlyToolTip = CommonAnalyticsEvents.usageInteraction(ChartTab.Year, UsageInfoType.Tooltip, UsageInteractionType.HeatMapClick)
        }

        /**
         * This grid mirrors HeatMapView entry for entry and differs only in using BarChartClick.
         * For example, BarChartView.weeklyCost is usageInteraction(Week, Cost, BarChartClick). A
         * new ChartTab or UsageInfoType value needs rows in both grids to keep them aligned.
         */
        object BarChartView {
            val dailyWeather = CommonAnalyticsEvents.usageInteraction(ChartTab.Day, UsageInfoType.Weather, UsageInteractionType.BarChartClick)
            val weeklyWeather = CommonAnalyticsEvents.usageInteraction(ChartTab.Week, UsageInfoType.Weather, UsageInteractionType.BarChartClick)
            val monthlyWeather = CommonAnalyticsEvents.usageInteraction(ChartTab.Month, UsageInfoType.Weather, UsageInteractionType.BarChartClick)
            val yearlyWeather = CommonAnalyticsEvents.usageInteraction(ChartTab.Year, UsageInfoType.Weather, UsageInteractionType.BarChartClick)

            val dailyCost = CommonAnalyticsEvents.usageInteraction(ChartTab.Day, UsageInfoType.Cost, UsageInteractionType.BarChartClick)
            val weeklyCost = CommonAnalyticsEvents.usageInteraction(ChartTab.Week, UsageInfoType.Cost, UsageInteractionType.BarChartClick)
            val monthlyCost = CommonAnalyticsEvents.usageInteraction(ChartTab.Month, UsageInfoType.Cost, UsageInteractionType.BarChartClick)
            val yearlyCost = CommonAnalyticsEvents.usageInteraction(ChartTab.Year, UsageInfoType.Cost, UsageInteractionType.BarChartClick)

            val dailyToolTip = CommonAnalyticsEvents.usageInteraction(ChartTab.Day, UsageInfoType.Tooltip, UsageInteractionType.BarChartClick)
            val weeklyToolTip = CommonAnalyticsEvents.usageInteraction(ChartTab.Week, UsageInfoType.Tooltip, UsageInteractionType.BarChartClick)
            val monthlyToolTip = CommonAnalyticsEvents.usageInteraction(ChartTab.Month, UsageInfoType.Tooltip, UsageInteractionType.BarChartClick)
            val yearlyToolTip = CommonAnalyticsEvents.usageInteraction(ChartTab.Year, UsageInfoType.Tooltip, UsageInteractionType.BarChartClick)

        }
    }

    object TreeFreeBillingController {
        /**
         * Each confirm...From function takes no arguments and returns a shared
         * CommonAnalyticsEvents property, so every call returns whatever that property yields.
         */
        fun confirmTreeFreeBillingEnrollmentFrom(): AnalyticsEvent {
            return CommonAnalyticsEvents.treeFreeConfirmation
        }
    }

    object AverageBillingController {
        fun confirmAverageBillingEnrollmentFrom(): AnalyticsEvent {
            // totalAmbConfirm is also the source of AccountController.Action.ambEnroll, so both
            // paths share one event definition.
            return CommonAnalyticsEvents.totalAmbConfirm
        }
    }

    object AutoPayController {
        /**
         * enrollInAutopayScreen uses the same page name as
         * AccountController.enrollInAutoPayScreen, so the two entries are built from identical
         * input.
         */
        val autoPayScreen = CommonAnalyticsEvents.controllerStart(AnalyticsPageNames.autopayScreen)
        val enrollInAutopayScreen = CommonAnalyticsEvents.controllerStart(AnalyticsPageNames.enrollInAutoPayScreen)
        val autopayEnrollmentConfirmationScreen = CommonAnalyticsEvents.controllerStart(AnalyticsPageNames.autopayEnrollmentConfirmationScreen)
        val autopayTermsScreen = CommonAnalyticsEvents.controllerStart(AnalyticsPageNames.autopayTermsScreen)
        object Action {
            // cancelAutopay reads autopayUnenroll, the same property behind
            // AccountController.Action.autoPayUnEnroll.
            val cancelAutopay = CommonAnalyticsEvents.autopayUnenroll
        }

        fun confirmAutoPayEnrollmentFrom(): AnalyticsEvent {
            return CommonAnalyticsEvents.autopayConfirm
        }
    }

    object PlanSignupController {
        fun confirmPlanSignupFrom(): AnalyticsEvent {
            // confirmPlanSignupFrom returns planSignupConfirmation as it stands, with nothing from
            // the caller added.
            return CommonAnalyticsEvents.planSignupConfirmation
        }
    }

    object PaymentController {
        val paymentScreen = CommonAnalyticsEvents.controllerStart(AnalyticsPageNames.payBillScreen)
        val chooseAmountScreen = CommonAnalyticsEvents.controllerStart(AnalyticsPageNames.chooseAmountScreen)

        object Action {
            // Both actions reuse the autopay and e-bill confirmations that
            // AccountController.Action also exposes.
            val autoPayEnroll = CommonAnalyticsEvents.autopayConfirm
            val paperLessEnroll = CommonAnalyticsEvents.ebillConfirm
        }
    }

    object ElectricVehicleController {
        val registrationScreen = CommonAnalyticsEvents.controllerStart(AnalyticsPageNames.evRegistrationScreen)
        val dashboardScreen = CommonAnalyticsEvents.controllerStart(AnalyticsPageNames.evDashboardScreen)
        val supportScreen = CommonAnalyticsEvents.controllerStart(AnalyticsPageNames.evSupportScreen)
        /**
         * openDrawer and openDrawerFromPush use separate page names, so a drawer opened from a
         * notification produces a different page value than one opened inside the app.
         */
        val openDrawer = CommonAnalyticsEvents.controllerStart(AnalyticsPageNames.evChargeDrawerOpenGme)
        val openDrawerFromPush = CommonAnalyticsEvents.controllerStart(AnalyticsPageNames.evChargeDrawerOpenFromPush)

        object Action {
            // Each EV action maps one-to-one to a CommonAnalyticsEvents property; start/stop
            // charging and scheduled charging enable/disable come in pairs.
            val learnMoreCta = CommonAnalyticsEvents.evLearnMoreCta
            val learnMoreDashboardCta = CommonAnalyticsEvents.evLearnMoreDashboardCta
            val linkMyEvCta = CommonAnalyticsEvents.evLinkCta
            val startCharging = CommonAnalyticsEvents.evChargeDrawerStartCharging
            val stopCharging = CommonAnalyticsEvents.evChargeDrawerStopCharging
            val scheduledChargingEnable = CommonAnalyticsEvents.evScheduledChargingEnable
            val scheduledChargingDisable = CommonAnalyticsEvents.evScheduledChargingDisable
        }
    }
    object PushNotificationController {
        object Action {
            /**
             * Push events combine a PushNotificationType with a PushNotificationAction. Swap has
             * Opened, Sent and Dismissed, while each bill type here has only Opened. Each
             * follow-up action named ...FromPush is a NoOpEvent.
             */
            val swapPushNotificationOpened = CommonAnalyticsEvents.gmePushNotificationAction(PushNotificationType.Swap, PushNotificationAction.Opened)

            val enrolledSwapFromPush = NoOpEvent()
            val swapPushNotificationSent = CommonAnalyticsEvents.gmePushNotificationAction(PushNotificationType.Swap, PushNotificationAction.Sent)
            val swapPushNotificationDismissed = CommonAnalyticsEvents.gmePushNotificationAction(PushNotificationType.Swap, PushNotificationAction.Dismissed)

            val billAvailableNotificationOpened = CommonAnalyticsEvents.gmePushNotificationAction(PushNotificationType.BillAvailable, PushNotificationAction.Opened)

            val billAvailablePaymentMadeFromPush = NoOpEvent()

            val billDueNotificationOpened = CommonAnalyticsEvents.gmePushNotificationAction(PushNotificationType.BillDue, PushNotificationAction.Opened)

            val billDuePaymentMadeFromPush = NoOpEvent()

            val billPastDueNotificationOpened = CommonAnalyticsEvents.gmePushNotificationAction(PushNotificationType.BillPastDue, PushNotificationAction.Opened)

            val billPastDuePaymentMadeFromPush = NoOpEvent()
        }
    }

    object UnEarnedBadges {
        object Action {
            /**
             * There is one gmeBadge event per listed Badge value, 16 in all. Property names do not
             * always match badge names: greenMTDriverEnroll maps to GreenMountainDriverEnrolled,
             * and greenMtDriver maps to GreenMountainDriver. When choosing an entry, go by the
             * Badge argument rather than the property name.
             */
            val autoPayEnroll = CommonAnalyticsEvents.gmeBadge(Badge.AutoPayEnrolled)
            val paperLessEnroll = CommonAnalyticsEvents.gmeBadge(Badge.PaperlessEnrolled)
            val ambEnroll = CommonAnalyticsEvents.gmeBadge(Badge.AmbEnrolled)
            val sunClubEnroll = CommonAnalyticsEvents.gmeBadge(Badge.SunClubEnrolled)
            val greenMTDriverEnroll = CommonAnalyticsEvents.gmeBadge(Badge.GreenMountainDriverEnrolled)
            val treeFreeGreenie = CommonAnalyticsEvents.gmeBadge(Badge.TreeFreeGreenie)
            val monthGreenPromise = CommonAnalyticsEvents.gmeBadge(Badge.MonthGreenPromise)
            val averageBillingBoss = CommonAnalyticsEvents.gmeBadge(Badge.AverageBillingBoss)
            val autoPayAllStar = CommonAnalyticsEvents.gmeBadge(Badge.AutoPayAllStar)
            val sunClubSupport = CommonAnalyticsEvents.gmeBadge(Badge.SunClubSupport)
            val greenMtDriver = CommonAnalyticsEvents.gmeBadge(Badge.GreenMountainDriver)
            val greenMtGuru = CommonAnalyticsEvents.gmeBadge(Badge.GreenMountainGuru)
            val greeniversary = CommonAnalyticsEvents.gmeBadge(Badge.Greeniversary)
            val recycler = CommonAnalyticsEvents.gmeBadge(Badge.Recycler)
            val mileageSaver = CommonAnalyticsEvents.gmeBadge(Badge.MileageSaver)
            val treeFree = CommonAnalyticsEvents.gmeBadge(Badge.TreeFree)
        }
    }

    object TransferOfServiceController {
        /**
         * These screen views each pass a fixed AnalyticsPageNames value to controllerStart. They
         * are built once, on the first access to TransferOfServiceController.
         */
        val newAddressScreen = CommonAnalyticsEvents.controllerStart(AnalyticsPageNames.transferServiceAddressInput)
        val serviceNotAvailableScreen = CommonAnalyticsEvents.controllerStart(AnalyticsPageNames.gmeTosTosServiceNotAvailableScreen)
        val transferDatesScreen = CommonAnalyticsEvents.controllerStart(AnalyticsPageNames.transferServiceDatePicker)
        val selectDateCalendarScreen = CommonAnalyticsEvents.controllerStart(AnalyticsPageNames.tosSelectStartDate)

        /**
         * This is a function because its page name is derived from the two strings.
         * transferServiceConfirmation receives them in order, services first and end date second,
         * and its result goes to controllerStart, which is called anew on each invocation.
         */
        fun transferConfirmationScreen(transferableServices: String, selectedEndDate: String): AnalyticsEvent {
            return CommonAnalyticsEvents.controllerStart(AnalyticsPageNames.transferServiceConfirmation(transferableServices, selectedEndDate))
        }

        val transferVerificationScreen = CommonAnalyticsEvents.controllerStart(AnalyticsPageNames.tosVerifyAddressInput)
        val pendingTransferScreen = CommonAnalyticsEvents.controllerStart(AnalyticsPageNames.tosPendingTransferScreen)
        object Action {

            // transferSubmittedSuccessfully is a NoOpEvent and is the only action in this group.
            val transferSubmittedSuccessfully = NoOpEvent()
        }
    }
}
