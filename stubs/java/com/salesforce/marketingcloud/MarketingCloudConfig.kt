// Stand-in for the Marketing Cloud SDK configuration (com.salesforce.marketingcloud.MarketingCloudConfig):
// a value built by its builder; it also serves as the push module configuration.
package com.salesforce.marketingcloud

import android.content.Context
import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleConfig

class MarketingCloudConfig private constructor(private val builder: Builder) : PushModuleConfig {

    override val applicationId: String get() = builder.applicationId
    override val accessToken: String get() = builder.accessToken
    val senderId: String? get() = builder.senderId
    val mid: String? get() = builder.mid
    val marketingCloudServerUrl: String? get() = builder.marketingCloudServerUrl
    val notificationCustomizationOptions: NotificationCustomizationOptions? get() = builder.notificationOptions
    val inboxEnabled: Boolean get() = builder.inboxEnabled
    val urlHandler: UrlHandler? get() = builder.urlHandler
    val piAnalyticsEnabled: Boolean get() = builder.piAnalyticsEnabled
    val analyticsEnabled: Boolean get() = builder.analyticsEnabled

    fun toBuilder(): Builder = builder.copy()

    class Builder internal constructor() {
        internal var applicationId: String = ""
        internal var accessToken: String = ""
        internal var senderId: String? = null
        internal var mid: String? = null
        internal var marketingCloudServerUrl: String? = null
        internal var notificationOptions: NotificationCustomizationOptions? = null
        internal var inboxEnabled = false
        internal var urlHandler: UrlHandler? = null
        internal var piAnalyticsEnabled = false
        internal var analyticsEnabled = false

        fun setApplicationId(applicationId: String) = apply { this.applicationId = applicationId }
        fun setAccessToken(accessToken: String) = apply { this.accessToken = accessToken }
        fun setSenderId(senderId: String?) = apply { this.senderId = senderId }
        fun setMid(mid: String?) = apply { this.mid = mid }
        fun setMarketingCloudServerUrl(url: String?) = apply { marketingCloudServerUrl = url }
        fun setNotificationCustomizationOptions(options: NotificationCustomizationOptions) = apply { notificationOptions = options }
        fun setInboxEnabled(enabled: Boolean) = apply { inboxEnabled = enabled }
        fun setUrlHandler(handler: UrlHandler?) = apply { urlHandler = handler }
        fun setPiAnalyticsEnabled(enabled: Boolean) = apply { piAnalyticsEnabled = enabled }
        fun setAnalyticsEnabled(enabled: Boolean) = apply { analyticsEnabled = enabled }

        @Suppress("UNUSED_PARAMETER")
        fun build(context: Context): MarketingCloudConfig = MarketingCloudConfig(copy())

        internal fun copy(): Builder = Builder().also {
            it.applicationId = applicationId
            it.accessToken = accessToken
            it.senderId = senderId
            it.mid = mid
            it.marketingCloudServerUrl = marketingCloudServerUrl
            it.notificationOptions = notificationOptions
            it.inboxEnabled = inboxEnabled
            it.urlHandler = urlHandler
            it.piAnalyticsEnabled = piAnalyticsEnabled
            it.analyticsEnabled = analyticsEnabled
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
