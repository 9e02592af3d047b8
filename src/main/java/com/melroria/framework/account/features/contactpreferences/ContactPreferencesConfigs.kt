package com.melroria.framework.account.features.contactpreferences

import com.melroria.framework.account.features.contactpreferences.preferences.AlertPreference
import com.melroria.framework.account.features.contactpreferences.preferences.CheckboxPreference
import com.melroria.framework.account.features.contactpreferences.preferences.CommunicationEmailPreference
import com.melroria.framework.account.features.contactpreferences.preferences.ContactPreference
import com.melroria.framework.account.features.contactpreferences.preferences.FooterPreference
import com.melroria.framework.account.features.contactpreferences.preferences.ListCopyPreference
import com.melroria.framework.account.features.contactpreferences.preferences.MarketingPreferenceSubHeader
import com.melroria.framework.account.features.contactpreferences.preferences.MarketingPreferences
import com.melroria.framework.account.features.contactpreferences.preferences.MobileNumberPreference
import com.melroria.framework.account.features.contactpreferences.preferences.PreferenceHeader
import com.melroria.framework.account.features.contactpreferences.preferences.SubmitPreference

/**
 * Returns a header followed by one alert row; both are built with enabled set to false.
 */
fun newReliantAccountAlerts(context: ContactPreferencesActivity): Array<ContactPreference> {

    // The alert keeps the text-flag keys only and sets inputBox true while passing no input keys.
    return arrayOf(
            PreferenceHeader(
                    context,
                    enabled = false,
                    title = "New Brightway Account Alerts",
                    showTitleDivider = false,
                    showContentDivider = false
            ),
            AlertPreference(
                    context,
                    enabled = false,
                    title = "Notify me when new text alerts are available",
                    showTitleDivider = false,
                    showDivider = false,
                    textDefaultKey = "newAlertsNotificationPref.newAlertsNotificationTextPrefFlag",
                    textSyncKey = "newAlertsNotificationTextPref",
                    inputBox = true,
                    requirements = AlertPreference.Requirements.NONE,
                    showTypeDivider = true
            )
    )

}

/**
 * Emergency alerts share one key for both textDefaultKey and textSyncKey, so the default and
 * synced value are read and written under the same name.
 */
fun emergencyAlerts(context: ContactPreferencesActivity): Array<ContactPreference> =
        arrayOf(
                PreferenceHeader(
                        context,
                        enabled = false,
                        title = "Emergency Alerts",
                        showTitleDivider = false,
                        showContentDivider = true
                ),
                AlertPreference(
                        context,
                        enabled = false,
                        title = "Be alerted about energy conservation events and other urgent updates.",
                        showTitleDivider = false,
                        showDivider = true,
                        textDefaultKey = "emergencyAlertsNotificationTextPref",
                        textSyncKey = "emergencyAlertsNotificationTextPref",
                        inputBox = false
                )
        )

/**
 * Marketing opt-ins: each checkbox pairs a dotted preferenceKey with the userPrefString sent on
 * sync. The first checkbox omits showDivider, so it uses the constructor default.
 */
fun emailSubscriptions(context: ContactPreferencesActivity): Array<ContactPreference> {

    return arrayOf(
        PreferenceHeader(
                context,
                title = "Product & marketing subscription",
                showTitleDivider = true,
                showContentDivider = false
        ),
        CheckboxPreference(
                context,
                headerText = "Hear from Brightway about products and services",
                helperText = "Receive emails from Brightway about additional products and partner offers " +
                        "to keep your whole home running smoothly",
                preferenceKey = "marketingPref.prodServMktFlag",
                userPrefString = "ProdServMktFlag"
        ),
        CheckboxPreference(
                context,
                headerText = "Energy Efficiency",
                helperText = "Get tips on lowering your bill and learn about our smart energy plans.",
                preferenceKey = "marketingPref.efficiencyMktFlag",
                userPrefString = "EfficiencyMktFlag",
                showDivider = true
        ),
        CheckboxPreference(
                context,
                headerText = "Third party offers and promotions",
                helperText = "Save on Sunpeak portable power products, smart thermostats and home " +
                        "automation.",
                preferenceKey = "marketingPref.thirdPartyMktFlag",
                userPrefString = "ThirdPartyMktFlag",
                showDivider = true
        )
    )

}

/**
 * Order of the array is the display order: the header comes first, then each alert row below it.
 */
fun postpayBillingAndUsageAlerts(context: ContactPreferencesActivity): Array<ContactPreference> {
    // Rows with requirements EMAIL carry a title and message explaining that email notices are
    // sent automatically; rows with NONE carry no such text.
    return arrayOf(
            PreferenceHeader(
                    context,
                    title = "Billing & Usage Alerts",
                    showTitleDivider = true,
                    showContentDivider = true
            ),
            AlertPreference(
                    context,
                    title = "Invoice is due (5 days before due date)",
                    showTitleDivider = true,
                    showDivider = true,
                    inputBox = false,
                    requirements = AlertPreference.Requirements.NONE,
                    defaultKey = "billAlert.myBillIsDuePref",
                    syncKey = "MyBillIsDuePref"

            ),
            AlertPreference(
                    context,
                    title = "High usage alert",
                    showTitleDivider = true,
                    showDivider = true,
                    inputBox = false,
                    defaultKey = "usageAlert.myDayUsageSpikesPref",
                    syncKey = "MyDayUsageSpikesPref"
            ),
            AlertPreference(
                    context,
                    title = "My bill exceeds $",
                    showTitleDivider = false,
                    showDivider = false,
                    inputBox = true,
                    inputDefaultKey = "billAlert.myCostExceeds",
                    inputSyncKey = "MyCostExceeds",
                    requirements = AlertPreference.Requirements.NONE,
                    defaultKey = "billAlert.myCostExceedsPref",
                    syncKey = "MyCostExceedsPref",
                    showTypeDivider = true
            ),
            AlertPreference(
                    context,
                    title = "Bill is ready",
                    showTitleDivider = true,
                    showDivider = true,
                    textDefaultKey = "billReadyPref.billReadyTextPrefFlag",
                    textSyncKey = "billReadyTextPref",
                    inputBox = false,
                    requirements = AlertPreference.Requirements.EMAIL,
                    requirementsTitle = "Bill Alert",
                    requirementsMessage = "Customers that have provided a valid email address and enrolled in electronic billing will automatically receive email notification."
            ),
            AlertPreference(
                    context,
                    title = "Payment was received",
                    showTitleDivider = true,
                    showDivider = true,
                    textDefaultKey = "payConfPostPayPref.payConfPostPayTextPrefFlag",
                    textSyncKey = "payConfPostPayTextPref",
                    inputBox = false,
                    requirements = AlertPreference.Requirements.EMAIL,
                    requirementsTitle = "Payment Alert",
                    requirementsMessage = "Customers that have provided a valid email address and made an automatic payment, or made a payment online, will automatically receive email notification."
            ),
            AlertPreference(
                    context,
                    title = "Payment was not processed",
                    showTitleDivider = true,
                    showDivider = true,
                    textDefaultKey = "payFailurePostPayPref.payFailurePostPayTextPrefFlag",
                    textSyncKey = "payFailurePostPayTextPref",
                    inputBox = false,
                    requirements = AlertPreference.Requirements.EMAIL,
                    requirementsTitle = "Payment Alert",
                    requirementsMessage = "Customers that have provided a valid email address and made an automatic payment, or made a payment online, will automatically receive email notification."
            ),
            AlertPreference(
                    context,
                    title = "Credit card is about to expire",
                    showTitleDivider = true,
                    showDivider = true,
                    textDefaultKey = "creditCardExpirePref.creditCardExpireTextPrefFlag",
                    textSyncKey = "creditCardExpireTextPref",
                    inputBox = false,
                    requirements = AlertPreference.Requirements.EMAIL,
                    requirementsTitle = "Credit Card Alert",
                    requirementsMessage = "Customers that have provided a valid email address will automatically receive email notifications."
            ),
            AlertPreference(
                    context,
                    title = "AutoPay is cancelled",
                    showTitleDivider = true,
                    showDivider = true,
                    textDefaultKey = "autoPayRemovalPref.autoPayRemovalTextPrefFlag",
                    textSyncKey = "autoPayRemovalTextPref",
                    inputBox = false,
                    requirements = AlertPreference.Requirements.EMAIL,
                    requirementsTitle = "AutoPay Alert",
                    requirementsMessage = "Customers that have provided a valid email address and enrolled in AutoPay will automatically receive email notification."
            )
    )
}

/**
 * Service alerts for postpay accounts: a header and a single text-flag alert with no requirement.
 */
fun postpayServiceAlerts(context: ContactPreferencesActivity): Array<ContactPreference> =
        arrayOf(
                PreferenceHeader(
                        context,
                        title = "Service Alerts",
                        showTitleDivider = false,
                        showContentDivider = true
                ),
                AlertPreference(
                        context,
                        title = "Get important updates related to your electricity service. For example transfer of service and other account related updates.",
                        showTitleDivider = false,
                        showDivider = true,
                        textDefaultKey = "serviceAlertsPref.serviceAlertsTextPrefFlag",
                        textSyncKey = "serviceAlertsTextPref",
                        inputBox = false,
                        requirements = AlertPreference.Requirements.NONE
                )
        )

/**
 * Builds the full postpay screen. The spread operators flatten each section's array into one list,
 * so section order here is the order shown on screen.
 */
fun postpayConfig(context: ContactPreferencesActivity): List<ContactPreference> {
    // Email and mobile rows come first and the footer and submit rows last; reordering sections
    // changes the layout directly.
    val prefs = listOf(
            CommunicationEmailPreference(context), //no config needed
            MobileNumberPreference(context),  //no config needed
            *postpayBillingAndUsageAlerts(context),
            *postpayServiceAlerts(context),
            *newReliantAccountAlerts(context),
            *emergencyAlerts(context),
            *paperlessCommunications(context),
            *emailSubscriptions(context),
            FooterPreference(context),
            SubmitPreference(context, submissionMap = mapOf(
                    "PayConfPhonePref" to "",
                    "WeeklyBalSumEmailPref" to "",
                    "LowBalTextAlert" to "",
                    "LowBalPhonePref" to "",
                    "PaymentConfTextAlert" to "",
                    "WeeklyBalSumPhonePref" to "",
                    "WeeklyBalSummText" to "",
                    "LowBalEmailPref" to "",
                    "payFailurePostPayEmailPref" to "",
                    "PayConfEmailPref" to "",
                    "MyProjBillExceedsPref" to "",
                    "payConfPostPayEmailPref" to "",
                    "creditCardExpireEmailPref" to "",
                    "newAlertsNotificationEmailPref" to "",
                    "MyProjBillExceeds" to "",
                    "autoPayRemovalEmailPref" to "",
                    "serviceAlertsEmailPref" to "",
                    "MyDailyUsageExceeds" to "",
                    "MyDailyUsageExceedsPref" to "",
                    "billReadyEmailPref" to ""
            ))
    )

    // The submission map lists prepay-only and legacy keys, each mapped to an empty string, so
    // they are sent blank alongside the postpay values.
    return prefs
}

// PREPAY
fun prepayBalanceAndUsageAlerts(context: ContactPreferencesActivity): Array<ContactPreference> {
    // Rows marked with * use EMAIL_OR_SMS, so at least one of email or text must stay selected,
    // and the closing copy line explains the asterisk.
    return arrayOf(
            PreferenceHeader(
                    context,
                    title = "Balance & Usage Alerts",
                    showTitleDivider = true,
                    showContentDivider = true
            ),
            AlertPreference(
                    context,
                    title = "Low balance alert*",
                    showTitleDivider = true,
                    emailDefaultKey = "emailPref.lowBalEmailPref",
                    emailSyncKey = "LowBalEmailPref",
                    showDivider = true,
                    textDefaultKey = "prepay.lowBalPhonePref",
                    textSyncKey = "LowBalTextAlert",
                    inputBox = false,
                    requirements = AlertPreference.Requirements.EMAIL_OR_SMS,
                    requirementsMessage = "Please select at least one of the options for low balance alert."
            ),
            AlertPreference(
                    context,
                    title = "Weekly balance summary*",
                    showTitleDivider = true,
                    emailDefaultKey = "emailPref.weeklyBalSumEmailPref",
                    emailSyncKey = "WeeklyBalSumEmailPref",
                    showDivider = true,
                    textDefaultKey = "prepay.weeklyBalSumPhonePref",
                    textSyncKey = "WeeklyBalSummText",
                    inputBox = false,
                    requirements = AlertPreference.Requirements.EMAIL_OR_SMS,
                    requirementsMessage = "Please select at least one of the options for weekly balance summary alert."
            ),
            AlertPreference(
                    context,
                    title = "Payment confirmation*",
                    showTitleDivider = true,
                    emailDefaultKey = "emailPref.payConfEmailPref",
                    emailSyncKey = "PayConfEmailPref",
                    showDivider = true,
                    textDefaultKey = "prepay.payConfPhonePref",
                    textSyncKey = "PaymentConfTextAlert",
                    inputBox = false,
                    requirements = AlertPreference.Requirements.EMAIL_OR_SMS,
                    requirementsMessage = "Please select at least one of the options for payment confirmation alert."
            ),
            AlertPreference(
                    context,
                    title = "Payment method declined",
                    showTitleDivider = true,
                    showDivider = true,
                    textDefaultKey = "payFailurePostPayPref.payFailurePostPayTextPrefFlag",
                    textSyncKey = "payFailurePostPayTextPref",
                    inputBox = false,
                    requirements = AlertPreference.Requirements.EMAIL,
                    requirementsTitle = "Payment Alert",
                    requirementsMessage = "Customers that have provided a valid email address and made an AutoReload transaction, or made a payment online, will automatically receive email notification."
            ),
            AlertPreference(
                    context,
                    title = "Credit card expiration reminder",
                    showTitleDivider = true,
                    showDivider = true,
                    textDefaultKey = "creditCardExpirePref.creditCardExpireTextPrefFlag",
                    textSyncKey = "creditCardExpireTextPref",
                    inputBox = false,
                    requirements = AlertPreference.Requirements.EMAIL,
                    requirementsTitle = "Credit Card Alert",
                    requirementsMessage = "Customers that have provided a valid email address will automatically receive email notifications."
            ),
            AlertPreference(
                    context,
                    title = "AutoReload cancellation confirmation",
                    showTitleDivider = true,
                    showDivider = true,
                    textDefaultKey = "autoPayRemovalPref.autoPayRemovalTextPrefFlag",
                    textSyncKey = "autoPayRemovalTextPref",
                    inputBox = false,
                    requirements = AlertPreference.Requirements.EMAIL,
                    requirementsTitle = "AutoReload Alert",
                    requirementsMessage = "Customers that have provided a valid email address and enrolled in AutoReload will automatically receive email notification."
            ),
            ListCopyPreference(
                    context,
                    copy = listOf("*Required alerts by either email or text message.")
            )
    )
}

/**
 * Prepay service alerts reuse the postpay keys but add a bulleted list describing which requests
 * trigger them.
 */
fun prepayServiceAlerts(context: ContactPreferencesActivity): Array<ContactPreference> =
        arrayOf(
                PreferenceHeader(
                        context,
                        title = "Service Alerts",
                        showTitleDivider = false,
                        showContentDivider = true
                ),
                AlertPreference(
                        context,
                        title = "Get alerted about multiple alerts happening with your account",
                        showTitleDivider = false,
                        showDivider = true,
                        textDefaultKey = "serviceAlertsPref.serviceAlertsTextPrefFlag",
                        textSyncKey = "serviceAlertsTextPref",
                        inputBox = false,
                        requirements = AlertPreference.Requirements.NONE
                ),
                ListCopyPreference(
                        context,
                        copy = listOf(" •  Reconnect request submitted", " •  Transfer of service request submitted", " •  Service request reminders", " •  Start service request submitted", " •  Stop service request submitted", " •  Service request is on-hold")
                )
        )

/**
 * Starts with the monthly-bill row; the two notice rows are added only when the remote feature
 * flag is on.
 */
fun paperlessCommunications(context: com.melroria.framework.account.features.contactpreferences.ContactPreferencesActivity): Array<ContactPreference> {

    // Mutable because rows are appended conditionally below before conversion to an array.
    var list = mutableListOf<ContactPreference>(
            MarketingPreferenceSubHeader(
                    context,
                    "Paperless communications",
                    "Save paper and get notified faster! Select which documents you’d like to have " +
                            "delivered via email instead of mail."
            ),
            MarketingPreferences(
                    context,
                    title = "Monthly bill",
                    description = "I would like to receive my monthly electricity bill via",
                    preferenceKey = "paperLessOptions.eBillPref",
                    syncKey = "monthlyBillPref",
                    preUpdateText = "isMonthlyBillPrefUpdateRequired"
            )
    )

    // When eDisconnectFeatureFlag is false, only the sub-header and the monthly-bill row are
    // returned.
    if (context.remoteAppConfigRepository.eDisconnectFeatureFlag) {
        // topNotched is true here and false on the next row, so the disconnection row comes first.
        list.add(
                MarketingPreferences(
                        context,
                        topNotched = true,
                        title = "Disconnection notices",
                        description = "I agree to receive disconnection notices from Brightway via ",
                        preferenceKey = "marketingPref.disconnectionNoticeFlag",
                        syncKey = "disconnectionNoticeFlag",
                        preUpdateText = "isDNPPrefUpdateRequired"
                )
        )
        // This row uses the same string for preferenceKey and syncKey, unlike the dotted keys used
        // above.
        list.add(
                MarketingPreferences(
                        context,
                        topNotched = false,
                        title = "Contract expiration notices",
                        description = "I agree to receive contract expiration notices from Brightway via ",
                        preferenceKey = "contractExpiryNoticePref",
                        syncKey = "contractExpiryNoticePref",
                        preUpdateText = "isCENPrefUpdateRequired"
                )
        )
    }

    // Converted to an array so callers can spread it into a config list like the other sections.
    return list.toTypedArray()
}


/**
 * Prepay layout has no paperless-communications section, unlike postpay.
 */
fun prepayConfig(context: com.melroria.framework.account.features.contactpreferences.ContactPreferencesActivity): List<ContactPreference> {
    // Section order in this list is the on-screen order; the email and mobile rows need no further
    // settings.
    val prefs = listOf(
            CommunicationEmailPreference(context), //no config needed
            MobileNumberPreference(context),  //no config needed
            *prepayBalanceAndUsageAlerts(context),
            *prepayServiceAlerts(context),
            *newReliantAccountAlerts(context),
            *emergencyAlerts(context),
            *emailSubscriptions(context),
            FooterPreference(context),
            SubmitPreference(context, submissionMap = mapOf(
                    "MyDayUsageSpikesPref" to "",
                    "MyCostExceedsPref" to "",
                    "payConfPostPayTextPref" to "",
                    "MyBillIsDuePref" to "",
                    "MyCostExceeds" to "",
                    "billReadyTextPref" to "",
                    "PayConfPhonePref" to "",
                    "LowBalPhonePref" to "",
                    "WeeklyBalSumPhonePref" to "",
                    "payFailurePostPayEmailPref" to "",
                    "MyProjBillExceedsPref" to "",
                    "payConfPostPayEmailPref" to "",
                    "creditCardExpireEmailPref" to "",
                    "newAlertsNotificationEmailPref" to "",
                    "MyProjBillExceeds" to "",
                    "autoPayRemovalEmailPref" to "",
                    "serviceAlertsEmailPref" to "",
                    "MyDailyUsageExceeds" to "",
                    "MyDailyUsageExceedsPref" to "",
                    "billReadyEmailPref" to ""
            ))
    )
    // The submission map blanks out the postpay-only keys, such as the bill-due and usage-spike
    // prefs, so those are sent empty for prepay accounts.
    return prefs
}
