/*
 * Defines a fixed catalogue of FlowDescriptor constants that tag analytics events with the user
 * flow they belong to. Each entry pairs one name string with an empty list as its second argument,
 * so the name string is the only thing that tells entries apart. Two naming schemes are mixed:
 * pipe-separated "Category|Name" labels and colon-separated "flow:area:step" paths. Callers pick a
 * constant by property rather than building these strings themselves.
 */
package analytics.events

import analytics.framework.models.FlowDescriptor

/**
 * As a Kotlin object, all of these descriptors are built together the first time any member is
 * read, and the same instances are returned to every caller for the rest of the process.
 */
object AnalyticsFlowNames {
    /**
     * Labels in this form keep their spaces and capitals exactly as written, so any matching on
     * them must use the exact text, such as "Add An Account".
     */
    val addAnAccount = FlowDescriptor("Contract Account Management|Add An Account", listOf())
    /**
     * addPaymentMethod and addAccountPaymentMethod name similar actions but use different schemes
     * and different strings, so an event tagged with one is never grouped under the other's name.
     */
    val addPaymentMethod = FlowDescriptor("flow:bill:payment:paymentmethod:add", listOf())
    val addAccountPaymentMethod = FlowDescriptor("Contract Account Management|Add Payment Method", listOf())
    val editPaymentMethod = FlowDescriptor("Contract Account Management|Edit Payment Method", listOf())
    val removePaymentMethod = FlowDescriptor("Contract Account Management|Remove Payment Method", listOf())
    val autopay = FlowDescriptor("Contract Account Management|Autopay", listOf())
    /**
     * autopay and autopayautoreload are likewise separate entries with distinct strings, one per
     * naming scheme, so the property chosen decides which name an event carries.
     */
    val autopayautoreload = FlowDescriptor("flow:bill:autopay", listOf())
    val averageBilling = FlowDescriptor("Contract Account Management|Average Billing", listOf())
    /**
     * Path segments may contain spaces, as in "billing address" here and "phone number" below; the
     * colon is the only separator.
     */
    val changeBillingAddress = FlowDescriptor("flow:account:change:billing address", listOf())
    /**
     * The change* entries here and the update* entries further down (email, phone number,
     * username) cover overlapping actions with different strings, so the two sets never share a
     * name.
     */
    val changeEmail = FlowDescriptor("flow:account:change:email", listOf())
    val changePassword = FlowDescriptor("flow:account:change:password", listOf())
    val changePhoneNumber = FlowDescriptor("flow:account:change:phone number", listOf())
    val changeUsername = FlowDescriptor("flow:account:change:username", listOf())
    val communicationPreferences =
        FlowDescriptor("Contract Account Management|Communication Preferences", listOf())
    val customizeDashboard = FlowDescriptor("Feature|CustomizeDashboardView", listOf())
    val dODVivintEV2Thermostat = FlowDescriptor("Contract Account Management|Rewards Program", listOf())
    val dPP = FlowDescriptor("Contract Account Management|Deferred Payment Plan", listOf())
    val disablePushNotifications =
        FlowDescriptor("Contract Account Management|Disable Push Notifications", listOf())
    val eVLink = FlowDescriptor("Feature|EV Link", listOf())
    val electricityAddOn = FlowDescriptor("Contract Account Management|Enroll Electricity", listOf())
    val electricitySwap = FlowDescriptor("Contract Account Management|Electricity SWAP", listOf())
    val electricitySwapAddOn =
        FlowDescriptor("Contract Account Management|Electricity Swap & Gas Add On", listOf())
    val electricityRenewal = FlowDescriptor("Contract Account Management|Electricity Renewal", listOf())
    val enablePushNotifications =
        FlowDescriptor("Contract Account Management|Enable Push Notifications", listOf())
    val forgotPassword = FlowDescriptor("Contract Account Management|Forgot Password", listOf())
    val forgotUsername = FlowDescriptor("Contract Account Management|Forgot Username", listOf())
    val gasAddOn = FlowDescriptor("Contract Account Management|Enroll Natural Gas", listOf())
    val gasSwap = FlowDescriptor("Contract Account Management|Gas SWAP", listOf())
    val gasRenewal = FlowDescriptor("Contract Account Management|Natural Gas Renewal", listOf())
    val gmeGreenMountainDriver = FlowDescriptor("flow:greenmtndriver", listOf())
    val gmeSunClub = FlowDescriptor("flow:subclub", listOf())
    val goalZeroYetiLink = FlowDescriptor("Feature|GoalZeroYetiLink", listOf())
    val googleAssistantIntegration = FlowDescriptor("flow:smartdevice:googleassistant:registration", listOf())
    val introDemos = FlowDescriptor("flow:login:introdemo", listOf())
    val makeAPayment = FlowDescriptor("Contract Account Management|Make a payment", listOf())
    val nestThermostatDelink = FlowDescriptor("Feature|NestThermostatDe-link", listOf())
    val nestThermostatLink = FlowDescriptor("Feature|NestThermostatLink", listOf())
    val nestRegistration = FlowDescriptor("flow:smartdevice:nest:registration", listOf())
    /**
     * This label has neither a category prefix nor the flow: path form, unlike the entries around
     * it.
     */
    val newUserTour = FlowDescriptor("New User Tour", listOf())
    val paperlessBilling = FlowDescriptor("Contract Account Management|Paperless Billing", listOf())
    val paymentExtensions = FlowDescriptor("flow:bill:paymentprograms:extension", listOf())
    val registerAccount = FlowDescriptor("Contract Account Management|Registration", listOf())
    val removeExpiredPaymentMethod = FlowDescriptor("flow:bill:payment:paymentmethod:remove", listOf())
    val resetPassword = FlowDescriptor("Contract Account Management|Reset Password", listOf())
    /**
     * sWAP and swapSignUp hold the identical string "Retention|SWAP", so once an event is tagged,
     * nothing in its name shows which of the two properties produced it.
     */
    val sWAP = FlowDescriptor("Retention|SWAP", listOf())
    val signUpForSMSAlerts = FlowDescriptor("flow:account:sms:signup", listOf())
    val solarAccountLink = FlowDescriptor("Feature|SolarAccountLink", listOf())
    val solarLinkInverter = FlowDescriptor("Contract Account Management|Link Inverter", listOf())
    val solarRegistration = FlowDescriptor("flow:smartdevice:solar:registration", listOf())
    val swapSignUp = FlowDescriptor("Retention|SWAP", listOf())
    val sweepstakesPromoSignUp = FlowDescriptor("Promo|SignUp", listOf())
    /**
     * tOS and tosEnterAddress likewise share "Retention|TOS", while transferService uses the
     * separate "flow:account:tos" path.
     */
    val tOS = FlowDescriptor("Retention|TOS", listOf())
    val tosEnterAddress = FlowDescriptor("Retention|TOS", listOf())
    val transferService = FlowDescriptor("flow:account:tos", listOf())
    val updatePaymentExpirationDate =
        FlowDescriptor("flow:bill:payment:paymentmethod:update", listOf())
    val updateUsername = FlowDescriptor("Contract Account Management|Update Username", listOf())
    val yetiRegistration = FlowDescriptor("flow:smartdevice:yeti:registration", listOf())

    /**
     * Used when cancelling a scheduled payment
     */
    val cancelScheduledPayment = FlowDescriptor("flow:bill:payment:cancel", listOf())
    /**
     * Used when making a payment
     */
    val makePayment = FlowDescriptor("flow:bill:payment:payment:now", listOf())
    /**
     * Used when the user does one click swap
     */
    val oneClickSwap = FlowDescriptor("flow:bill:ocs", listOf())
    // Login
    /**
     * Used when unlocking the account
     */
    val unlockAccount = FlowDescriptor("flow:login:unlock", listOf())
    /**
     * Used when updating the email address
     */
    val updateEmail = FlowDescriptor("Contract Account Management|Update Email", listOf())
    /**
     * Used when updating the phone number
     */
    val updatePhoneNumber = FlowDescriptor("Contract Account Management|Update Phone Number", listOf())
}
