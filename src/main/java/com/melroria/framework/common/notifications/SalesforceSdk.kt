/*
 * Configures the Marketing Cloud push SDK from a CommonLibraryConfig, listens for in-app messages,
 * and registers the signed-in account as a contact. init must run first: it builds a
 * MarketingCloudConfig, derives the push module config from it, passes that to SFMCSdk.configure,
 * and then requests the SDK to attach an in-app listener. initRegisterValues later works through a
 * requestSdk callback: it writes the profile id and contact attributes when a record is given,
 * then turns push on if notification permission allows. The object also serves as the SDK's URL
 * handler, turning links into view intents.
 */
package com.melroria.framework.common.notifications

import android.Manifest
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build

import androidx.core.app.ActivityCompat

import clog.Clog

import com.melroria.framework.common.CommonLibraryConfig
import com.melroria.framework.common.R
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import com.melroria.framework.common.ui.base.BaseApplication
import com.salesforce.marketingcloud.MarketingCloudConfig
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.UrlHandler
import com.salesforce.marketingcloud.messages.iam.InAppMessage
import com.salesforce.marketingcloud.messages.iam.InAppMessageManager
import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions
import com.salesforce.marketingcloud.notifications.NotificationManager
import com.salesforce.marketingcloud.sfmcsdk.InitializationStatus
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkModuleConfig
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleConfig
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface

/***
 * Init salesforce SDK
 ***/
object SalesforceSdk : UrlHandler {
    /**
     * Assigned only by init and read only inside init to derive the push config; as a lateinit,
     * reading it before init runs throws.
     */
    private lateinit var configBuilder: MarketingCloudConfig

    /**
     * Calling this again rebuilds the config and calls configure again. configure reports its
     * result later through the status callback, while initInAppMessages is requested right away.
     */
    fun init(context: Context, config: CommonLibraryConfig) {
        // app specific config
        configBuilder = MarketingCloudConfig.builder()
            .setApplicationId(config.mcAppId)
            .setAccessToken(config.mcAccessToken)
            .setSenderId(config.mcSenderId)
            .setMid(config.mcMid)
            .setMarketingCloudServerUrl(config.mcServerUrl)
            .setNotificationCustomizationOptions(
                NotificationCustomizationOptions.create(
                    R.drawable.ic_notification,
                    null,
                    NotificationManager.NotificationChannelIdProvider { context, _ ->
                        context.getString(R.string.default_notification_channel_id)
                    }
                )
            )
            .setInboxEnabled(true)
            .setUrlHandler(this) // optional url handler
            .setPiAnalyticsEnabled(true)
            .setAnalyticsEnabled(true)
            .build(context)

        // push module config built from the marketing cloud config
        val pushConfig = configBuilder.toBuilder().build(context) as PushModuleConfig

        // module config carrying the push module configuration
        val configBuilder = SFMCSdkModuleConfig.Builder()
        // Here configBuilder is the local SFMCSdkModuleConfig.Builder declared just above, which
        // shadows the stored MarketingCloudConfig property.
        configBuilder.setPushModuleConfig(pushConfig)

        val sdkConfig = configBuilder.build()

        // init SDK
        SFMCSdk.configure(context, sdkConfig) { status: InitializationStatus ->
            try {
                // 1: success, -1: failure, anything else is treated as an error
                when (status.status) {
                    // Status 1 is only logged at verbose level.
                    1 -> {
                        Clog.v(
                            BaseApplication.TAG,
                            "Marketing Cloud initialization successful."
                        )
                    }
                    -1 -> {
                        // Status -1 is logged but throws nothing, so init carries on normally.
                        Clog.e(
                            BaseApplication.TAG,
                            "Marketing Cloud initialization failed.  Exiting Learning App with exception."
                        )
                    }
                    else -> throw RuntimeException("Init Failed")
                }
            } catch (e: Exception) {
                // Any status other than 1 or -1 throws a RuntimeException that this catch logs, so
                // no exception leaves the configure callback.
                Clog.e(e)
            }
        }

        // enable inapp messaging
        initInAppMessages()
    }

    /**
     * Works through requestSdk and the push module, so the listener is attached once the SDK hands
     * over its instance, not during init itself.
     */
    private fun initInAppMessages() {
        SFMCSdk.requestSdk { sfmcSdk: SFMCSdk ->
            sfmcSdk.mp { pushModuleInterface: PushModuleInterface ->
                pushModuleInterface.inAppMessageManager
                    .setInAppMessageListener(object : InAppMessageManager.EventListener {
                        // Returning true lets every in-app message the SDK offers be displayed;
                        // the other two callbacks only log the message id.
                        override fun shouldShowMessage(message: InAppMessage): Boolean {
                            return true
                        }

                        override fun didShowMessage(message: InAppMessage) {
                            Clog.v(BaseApplication.TAG, "Message ID " + message.id() + " was displayed.")
                        }

                        override fun didCloseMessage(message: InAppMessage) {
                            Clog.v(BaseApplication.TAG, "Message ID " + message.id() + " was closed.")
                        }
                    })
            }
        }
    }

    /**
     * A null record skips registration but can still enable push; passing false for
     * isPushDisclaimerShown skips the push step.
     */
    fun initRegisterValues(profileAccountRecord: ProfileAccountRecord?, context: Context,
                           isPushDisclaimerShown: Boolean = true) {
        SFMCSdk.requestSdk { sfmcSdk: SFMCSdk ->
            sfmcSdk.mp { pushModuleInterface: PushModuleInterface ->
                if (profileAccountRecord != null) {
                    // The push module is cast to MarketingCloudSdk to reach its registration
                    // manager and SDK state; a module of another type would throw
                    // ClassCastException.
                    onSdkReady(pushModuleInterface as MarketingCloudSdk, profileAccountRecord, sfmcSdk)
                }
                if (isPushDisclaimerShown) {
                    enablePushIfApplicable(context, pushModuleInterface)
                }
            }
        }
    }

    private fun setRegistrationValues(
        sdk: MarketingCloudSdk,
        profileAccountRecord: ProfileAccountRecord,
        sfmcSdk: SFMCSdk
    ) {
        // Example: contractAccountId "000123456" and checkDigit "7" give "RERS0000" + "123456" +
        // "7" = "RERS00001234567". contractAccountId must be non-null, because
        // removeZerosFromContractAccId uses !!.
        val uniqueIdentifier = "RERS0000" +
                removeZerosFromContractAccId(profileAccountRecord.contractAccountId) +
                profileAccountRecord.checkDigit

        Clog.i("uniqueIdentifier ::$uniqueIdentifier")

        // set uniqueIdentifier as a profile id
        sfmcSdk.identity.setProfileId(uniqueIdentifier)

        // The same identifier becomes both the profile id and the contact key. Nullable text
        // fields are replaced with "", so each of those attributes gets a string value. commit
        // returns the Boolean that decides which message is logged below.
        val wasRegistered: Boolean = sdk.registrationManager.edit()
            .setContactKey(uniqueIdentifier)
            .setAttribute("FirstName", profileAccountRecord.firstName ?: "")
            .setAttribute("LastName", profileAccountRecord.lastName ?: "")
            .setAttribute("AccountDisplayName", profileAccountRecord.getAccountDisplayName() ?: "")
            .setAttribute("PhoneNumber", profileAccountRecord.phoneNumber ?: "")
            .setAttribute("Username", profileAccountRecord.username ?: "")
            .setAttribute("EmailAddress", profileAccountRecord.emailAddress ?: "")
            .setAttribute("AccountNumber", profileAccountRecord.accountNumber)
            .setAttribute("UserAccountId", profileAccountRecord.userAccountId)
            .setAttribute("isNew", profileAccountRecord.isNew().toString())
            .setAttribute("isPrePay", profileAccountRecord.isPrePay().toString())
            .setAttribute("isInactive", profileAccountRecord.isInactive().toString())
            .setAttribute("isAutoPay", profileAccountRecord.isAutoPay().toString())
            .setAttribute("isAutoPayByBank", profileAccountRecord.isAutoPayByBank().toString())
            .setAttribute("ContractId", profileAccountRecord.contractId)
            .setAttribute("ContractAccountId", profileAccountRecord.contractAccountId ?: "")
            .setAttribute("CheckDigit", profileAccountRecord.checkDigit ?: "")
            .setAttribute("AppContractAccountKey", profileAccountRecord.appContractAccountKey)
            .setAttribute(
                "AutoPayPaymentExpiryDate",
                profileAccountRecord.autoPayPaymentExpiryDate ?: "")
            .setAttribute(
                "ElectricityPlanName",
                profileAccountRecord.electricityPlanName ?: "")
            .setAttribute(
                "ElectricityPlanType",
                profileAccountRecord.electricityPlanType ?: ""
            )
            .setAttribute(
                "ProviderId",
                profileAccountRecord.providerId ?: ""
            )
            .addTag("DE Sfmc Integration")
            .commit()

        Clog.e("FCM ${if (wasRegistered) "Registration updated" else "Registration unchanged"}")
    }

    /**
     * Below API 33 there is no runtime notification permission, so push is enabled. On 33 and
     * above, push is enabled only if POST_NOTIFICATIONS has been granted.
     */
    private fun enablePushIfApplicable(context: Context, pushModule: PushModuleInterface) {
        if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
                || (ActivityCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS)
                        == PackageManager.PERMISSION_GRANTED)) {

            // enable push only if it is not enabled yet
            if (!pushModule.pushMessageManager.isPushEnabled) {
                // Checking isPushEnabled first means repeated calls do not enable push again.
                pushModule.pushMessageManager.enablePush()
            }
        }
    }

    /**
     * Counts the leading '0' characters and then deletes the range [0, i). "000120" gives i=3 and
     * returns "120". "000" returns "", and "" returns "". A null argument throws from the !!.
     */
    private fun removeZerosFromContractAccId(contractAccId: String?): String {
        var i = 0
        while (i < contractAccId!!.length && contractAccId[i] == '0') {
            i++
        }

        val sb = StringBuffer(contractAccId)
        sb.replace(0, i, "")

        return sb.toString()
    }

    private fun showRegistration(sdk: MarketingCloudSdk) {
        // optJSONObject returns null when a key is missing, and the ?. then keeps it null. Calling
        // toString on that null value yields the text "null".
        val currentRegistrationJson =
            sdk.sdkState
                .optJSONObject("RegistrationManager")
                ?.optJSONObject("current_registration")
        val currentRegistration = currentRegistrationJson.toString()

        Clog.i("Salesforce: currentRegistration")
    }

    /**
     * Registration values are written before the registration state is read back.
     */
    private fun onSdkReady(
        sdk: MarketingCloudSdk, profileAccountRecord: ProfileAccountRecord,
        sfmcSdk: SFMCSdk
    ) {
        Clog.i("Salesforce: OnsdkReady")
        SalesforceSdk.setRegistrationValues(sdk, profileAccountRecord, sfmcSdk)
        showRegistration(sdk)
    }

    override fun handleUrl(context: Context, url: String, urlSource: String): PendingIntent? {
        // FLAG_ACTIVITY_NEW_TASK is needed because the activity may be started from a non-activity
        // context.
        val intent = Intent(Intent.ACTION_VIEW).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.setData(Uri.parse(url))

        // The request code is fixed at 1. Intents that differ only in their URL data still count
        // as different, so each URL gets its own PendingIntent. FLAG_IMMUTABLE sets the mutability
        // flag that Android 12 and later require.
        return PendingIntent.getActivity(
            context,
            1,
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )
    }
}
