/*
 * Builds the ordered lists of contact preference rows for the postpay and prepay setups, each row
 * created with the given ContactPreferencesActivity as context. Each section builder returns an
 * array that starts with a header row and is followed by alert, checkbox, marketing or list-copy
 * rows. postpayConfig and prepayConfig spread these arrays into one flat list that opens with the
 * email and mobile rows and closes with the footer and submit rows. Rows that hold a setting pair
 * a local preference key, usually dotted, with a separate request key. Only the paperless section
 * reads runtime state: a remote config flag taken from the activity.
 */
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
 * Returns a header followed by one alert row; both are built with email set to false.
 */
fun newReliantAccountAlerts(context: ContactPreferencesActivity): Array<ContactPreference> {

    // The alert keeps the text-flag keys only and sets input true while passing no input keys.
    return arrayOf(
            PreferenceHeader(
                    context,
                    email = false,
                    title = "New Brightway Account Alerts"
            ),
            AlertPreference(
                    context,
                    email = false,
                    description1 = "Notify me when new text alerts are available",
                    smsPref = "newAlertsNotificationPref.newAlertsNotificationTextPrefFlag",
                    smsRequestPref = "newAlertsNotificationTextPref",
                    input = true,
                    requirements = AlertPreference.Requirements.NONE
            )
    )

}

/**
 * Emergency alerts share one key for both smsPref and smsRequestPref, so the default and
 * synced value are read and written under the same name.
 */
fun emergencyAlerts(context: ContactPreferencesActivity): Array<ContactPreference> =
        arrayOf(
                PreferenceHeader(
                        context,
                        email = false,
                        title = "Emergency Alerts"
                ),
                AlertPreference(
                        context,
                        email = false,
                        description1 = "Be alerted about energy conservation events and other urgent updates.",
                        smsPref = "emergencyAlertsNotificationTextPref",
                        smsRequestPref = "emergencyAlertsNotificationTextPref",
                        input = false
                )
        )

/**
 * Marketing opt-ins: each checkbox pairs a dotted pref with the requestPref sent on sync.
 */
fun emailSubscriptions(context: ContactPreferencesActivity): Array<ContactPreference> {

    // The header leaves email unset, unlike the alert builders above, and is followed by exactly
    // three checkboxes. Each request key is the last segment of its dotted pref with the first
    // letter capitalised, e.g. "marketingPref.efficiencyMktFlag" gives "EfficiencyMktFlag".
    return arrayOf(
        PreferenceHeader(
                context,
                title = "Product & marketing subscription"
        ),
        CheckboxPreference(
                context,
                name = "Hear from Brightway about products and services",
                subtitle = "Receive emails from Brightway about additional products and partner offers " +
                        "to keep your whole home running smoothly",
                pref = "marketingPref.prodServMktFlag",
                requestPref = "ProdServMktFlag"
        ),
        CheckboxPreference(
                context,
                name = "Energy Efficiency",
                subtitle = "Get tips on lowering your bill and learn about our smart energy plans.",
                pref = "marketingPref.efficiencyMktFlag",
                requestPref = "EfficiencyMktFlag"
        ),
        CheckboxPreference(
                context,
                name = "Third party offers and promotions",
                subtitle = "Save on Sunpeak portable power products, smart thermostats and home " +
                        "automation.",
                pref = "marketingPref.thirdPartyMktFlag",
                requestPref = "ThirdPartyMktFlag"
        )
    )

}

/**
 * Returns a header plus eight alerts. The first three use combinedPref/combinedRequestPref instead
 * of SMS keys. Of these, only "My bill exceeds $" sets input true; it carries an amount key
 * (billAlert.myCostExceeds, sent as MyCostExceeds) next to its on/off key MyCostExceedsPref. "High
 * usage alert" passes no requirements and so takes the constructor default. The last five are
 * SMS-only rows with Requirements.EMAIL, and each has a title and message about automatic email
 * delivery.
 */
fun postpayBillingAndUsageAlerts(context: ContactPreferencesActivity): Array<ContactPreference> {
    return arrayOf(
            PreferenceHeader(
                    context,
                    title = "Billing & Usage Alerts"
            ),
            AlertPreference(
                    context,
                    description1 = "Invoice is due (5 days before due date)",
                    input = false,
                    requirements = AlertPreference.Requirements.NONE,
                    combinedPref = "billAlert.myBillIsDuePref",
                    combinedRequestPref = "MyBillIsDuePref"

            ),
            AlertPreference(
                    context,
                    description1 = "High usage alert",
                    input = false,
                    combinedPref = "usageAlert.myDayUsageSpikesPref",
                    combinedRequestPref = "MyDayUsageSpikesPref"
            ),
            AlertPreference(
                    context,
                    description1 = "My bill exceeds $",
                    input = true,
                    inputPref = "billAlert.myCostExceeds",
                    inputRequestPref = "MyCostExceeds",
                    requirements = AlertPreference.Requirements.NONE,
                    combinedPref = "billAlert.myCostExceedsPref",
                    combinedRequestPref = "MyCostExceedsPref"
            ),
            AlertPreference(
                    context,
                    description1 = "Bill is ready",
                    smsPref = "billReadyPref.billReadyTextPrefFlag",
                    smsRequestPref = "billReadyTextPref",
                    input = false,
                    requirements = AlertPreference.Requirements.EMAIL,
                    emailRequiredTitle = "Bill Alert",
                    emailRequiredMessage = "Customers that have provided a valid email address and enrolled in electronic billing will automatically receive email notification."
            ),
            AlertPreference(
                    context,
                    description1 = "Payment was received",
                    smsPref = "payConfPostPayPref.payConfPostPayTextPrefFlag",
                    smsRequestPref = "payConfPostPayTextPref",
                    input = false,
                    requirements = AlertPreference.Requirements.EMAIL,
                    emailRequiredTitle = "Payment Alert",
                    emailRequiredMessage = "Customers that have provided a valid email address and made an automatic payment, or made a payment online, will automatically receive email notification."
            ),
            AlertPreference(
                    context,
                    description1 = "Payment was not processed",
                    smsPref = "payFailurePostPayPref.payFailurePostPayTextPrefFlag",
                    smsRequestPref = "payFailurePostPayTextPref",
                    input = false,
                    requirements = AlertPreference.Requirements.EMAIL,
                    emailRequiredTitle = "Payment Alert",
                    emailRequiredMessage = "Customers that have provided a valid email address and made an automatic payment, or made a payment online, will automatically receive email notification."
            ),
            AlertPreference(
                    context,
                    description1 = "Credit card is about to expire",
                    smsPref = "creditCardExpirePref.creditCardExpireTextPrefFlag",
                    smsRequestPref = "creditCardExpireTextPref",
                    input = false,
                    requirements = AlertPreference.Requirements.EMAIL,
                    emailRequiredTitle = "Credit Card Alert",
                    emailRequiredMessage = "Customers that have provided a valid email address will automatically receive email notifications."
            ),
            AlertPreference(
                    context,
                    description1 = "AutoPay is cancelled",
                    smsPref = "autoPayRemovalPref.autoPayRemovalTextPrefFlag",
                    smsRequestPref = "autoPayRemovalTextPref",
                    input = false,
                    requirements = AlertPreference.Requirements.EMAIL,
                    emailRequiredTitle = "AutoPay Alert",
                    emailRequiredMessage = "Customers that have provided a valid email address and enrolled in AutoPay will automatically receive email notification."
            )
    )
}

/**
 * Uses the same serviceAlertsPref/serviceAlertsTextPref key pair as prepayServiceAlerts, but with
 * different wording and no bullet list below it.
 */
fun postpayServiceAlerts(context: ContactPreferencesActivity): Array<ContactPreference> =
        arrayOf(
                PreferenceHeader(
                        context,
                        title = "Service Alerts"
                ),
                AlertPreference(
                        context,
                        description1 = "Get important updates related to your electricity service. For example transfer of service and other account related updates.",
                        smsPref = "serviceAlertsPref.serviceAlertsTextPrefFlag",
                        smsRequestPref = "serviceAlertsTextPref",
                        input = false,
                        requirements = AlertPreference.Requirements.NONE
                )
        )

/**
 * Spreads six section arrays between the fixed email/mobile rows and the footer/submit rows, so
 * the list order follows the argument order. Size example: 2 + 9 billing + 2 service + 2 new
 * alerts + 2 emergency + 2 paperless + 4 subscriptions + 2 = 25 rows when eDisconnectFeatureFlag
 * is off, and 27 when it is on, because paperlessCommunications then adds two rows.
 */
fun postpayConfig(context: ContactPreferencesActivity): List<ContactPreference> {
    // The extraApiPreferences map holds 20 keys, each mapped to an empty string. None of them is a
    // request key set by any row in this list. Several are the request keys of the prepay balance
    // rows (LowBalEmailPref, LowBalTextAlert, WeeklyBalSummText, PaymentConfTextAlert). Others are
    // email counterparts of the SMS-only rows here, such as billReadyEmailPref.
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
            SubmitPreference(context, extraApiPreferences = mapOf(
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

    // Every call builds new row objects, because each builder constructs them from the passed
    // context.
    return prefs
}

// PREPAY
fun prepayBalanceAndUsageAlerts(context: ContactPreferencesActivity): Array<ContactPreference> {
    // Returns a header, six alerts and a footnote row, eight entries in total. The three starred
    // alerts carry both an email and an SMS key pair and use Requirements.EMAIL_OR_SMS. Their
    // "select at least one" text goes in emailRequiredMessage with no title. Their SMS keys do not
    // share a stem with their request keys, e.g. "prepay.lowBalPhonePref" is paired with
    // "LowBalTextAlert". The last three alerts reuse the postpay payFailure, creditCardExpire and
    // autoPayRemoval keys with prepay wording. The ListCopyPreference explains the asterisks.
    return arrayOf(
            PreferenceHeader(
                    context,
                    title = "Balance & Usage Alerts"
            ),
            AlertPreference(
                    context,
                    description1 = "Low balance alert*",
                    emailPref = "emailPref.lowBalEmailPref",
                    emailRequestPref = "LowBalEmailPref",
                    smsPref = "prepay.lowBalPhonePref",
                    smsRequestPref = "LowBalTextAlert",
                    input = false,
                    requirements = AlertPreference.Requirements.EMAIL_OR_SMS,
                    emailRequiredMessage = "Please select at least one of the options for low balance alert."
            ),
            AlertPreference(
                    context,
                    description1 = "Weekly balance summary*",
                    emailPref = "emailPref.weeklyBalSumEmailPref",
                    emailRequestPref = "WeeklyBalSumEmailPref",
                    smsPref = "prepay.weeklyBalSumPhonePref",
                    smsRequestPref = "WeeklyBalSummText",
                    input = false,
                    requirements = AlertPreference.Requirements.EMAIL_OR_SMS,
                    emailRequiredMessage = "Please select at least one of the options for weekly balance summary alert."
            ),
            AlertPreference(
                    context,
                    description1 = "Payment confirmation*",
                    emailPref = "emailPref.payConfEmailPref",
                    emailRequestPref = "PayConfEmailPref",
                    smsPref = "prepay.payConfPhonePref",
                    smsRequestPref = "PaymentConfTextAlert",
                    input = false,
                    requirements = AlertPreference.Requirements.EMAIL_OR_SMS,
                    emailRequiredMessage = "Please select at least one of the options for payment confirmation alert."
            ),
            AlertPreference(
                    context,
                    description1 = "Payment method declined",
                    smsPref = "payFailurePostPayPref.payFailurePostPayTextPrefFlag",
                    smsRequestPref = "payFailurePostPayTextPref",
                    input = false,
                    requirements = AlertPreference.Requirements.EMAIL,
                    emailRequiredTitle = "Payment Alert",
                    emailRequiredMessage = "Customers that have provided a valid email address and made an AutoReload transaction, or made a payment online, will automatically receive email notification."
            ),
            AlertPreference(
                    context,
                    description1 = "Credit card expiration reminder",
                    smsPref = "creditCardExpirePref.creditCardExpireTextPrefFlag",
                    smsRequestPref = "creditCardExpireTextPref",
                    input = false,
                    requirements = AlertPreference.Requirements.EMAIL,
                    emailRequiredTitle = "Credit Card Alert",
                    emailRequiredMessage = "Customers that have provided a valid email address will automatically receive email notifications."
            ),
            AlertPreference(
                    context,
                    description1 = "AutoReload cancellation confirmation",
                    smsPref = "autoPayRemovalPref.autoPayRemovalTextPrefFlag",
                    smsRequestPref = "autoPayRemovalTextPref",
                    input = false,
                    requirements = AlertPreference.Requirements.EMAIL,
                    emailRequiredTitle = "AutoReload Alert",
                    emailRequiredMessage = "Customers that have provided a valid email address and enrolled in AutoReload will automatically receive email notification."
            ),
            ListCopyPreference(
                    context,
                    listItems = listOf("*Required alerts by either email or text message.")
            )
    )
}

/**
 * Returns three entries: the header, one SMS-only alert, and a ListCopyPreference holding six
 * bullet strings. Each bullet string already includes its own bullet and spacing, so the list row
 * receives them pre-formatted.
 */
fun prepayServiceAlerts(context: ContactPreferencesActivity): Array<ContactPreference> =
        arrayOf(
                PreferenceHeader(
                        context,
                        title = "Service Alerts"
                ),
                AlertPreference(
                        context,
                        description1 = "Get alerted about multiple alerts happening with your account",
                        smsPref = "serviceAlertsPref.serviceAlertsTextPrefFlag",
                        smsRequestPref = "serviceAlertsTextPref",
                        input = false,
                        requirements = AlertPreference.Requirements.NONE
                ),
                ListCopyPreference(
                        context,
                        listItems = listOf(" •  Reconnect request submitted", " •  Transfer of service request submitted", " •  Service request reminders", " •  Start service request submitted", " •  Stop service request submitted", " •  Service request is on-hold")
                )
        )

/**
 * The fully qualified parameter names the same ContactPreferencesActivity type as the other
 * builders, because this file is in that package. Each MarketingPreferences row carries a third
 * key, requestFlag (e.g. isMonthlyBillPrefUpdateRequired), next to pref and requestPref. Within
 * this file, only postpayConfig uses this section.
 */
fun paperlessCommunications(context: com.melroria.framework.account.features.contactpreferences.ContactPreferencesActivity): Array<ContactPreference> {

    // The sub-header and the monthly bill row are always present, so the result has at least two
    // entries. A mutable list is used so the flag-dependent rows can be appended.
    var list = mutableListOf<ContactPreference>(
            MarketingPreferenceSubHeader(
                    context,
                    "Paperless communications",
                    "Save paper and get notified faster! Select which documents you’d like to have " +
                            "delivered via email instead of mail."
            ),
            MarketingPreferences(
                    context,
                    name = "Monthly bill",
                    subtitle = "I would like to receive my monthly electricity bill via",
                    pref = "paperLessOptions.eBillPref",
                    requestPref = "monthlyBillPref",
                    requestFlag = "isMonthlyBillPrefUpdateRequired"
            )
    )

    // The flag is read from the activity's remote config on every call. False leaves two rows;
    // true appends the disconnection and contract expiration rows, in that order, for four.
    if (context.remoteAppConfigRepository.eDisconnectFeatureFlag) {
        // requireIcon is true here and false on the next row, so only the disconnection row has the
        // info icon.
        list.add(
                MarketingPreferences(
                        context,
                        requireIcon = true,
                        name = "Disconnection notices",
                        subtitle = "I agree to receive disconnection notices from Brightway via ",
                        pref = "marketingPref.disconnectionNoticeFlag",
                        requestPref = "disconnectionNoticeFlag",
                        requestFlag = "isDNPPrefUpdateRequired"
                )
        )
        // This row uses the same string for pref and requestPref, unlike the dotted keys used
        // above.
        list.add(
                MarketingPreferences(
                        context,
                        requireIcon = false,
                        name = "Contract expiration notices",
                        subtitle = "I agree to receive contract expiration notices from Brightway via ",
                        pref = "contractExpiryNoticePref",
                        requestPref = "contractExpiryNoticePref",
                        requestFlag = "isCENPrefUpdateRequired"
                )
        )
    }

    // Converted to an array so callers can spread it with * like the other section builders.
    return list.toTypedArray()
}


/**
 * Differs from postpayConfig in its first two sections and in leaving out paperlessCommunications,
 * so no remote flag affects it. It always has 2 + 8 balance + 3 service + 2 new alerts + 2
 * emergency + 4 subscriptions + 2 = 23 rows.
 */
fun prepayConfig(context: com.melroria.framework.account.features.contactpreferences.ContactPreferencesActivity): List<ContactPreference> {
    // This extraApiPreferences map is the mirror of the postpay one: its 20 empty-valued keys
    // include the postpay billing request keys (MyBillIsDuePref, MyCostExceeds, billReadyTextPref,
    // …), and none matches a request key of a row in this list.
    val prefs = listOf(
            CommunicationEmailPreference(context), //no config needed
            MobileNumberPreference(context),  //no config needed
            *prepayBalanceAndUsageAlerts(context),
            *prepayServiceAlerts(context),
            *newReliantAccountAlerts(context),
            *emergencyAlerts(context),
            *emailSubscriptions(context),
            FooterPreference(context),
            SubmitPreference(context, extraApiPreferences = mapOf(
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
    // Fresh row objects on each call, as in postpayConfig.
    return prefs
}
