// Stand-in for the Marketing Cloud SDK push module (com.salesforce.marketingcloud.MarketingCloudSdk):
// push switch, in-app listener and contact registration in memory; sdkState reports the registration.
package com.salesforce.marketingcloud

import com.salesforce.marketingcloud.messages.iam.InAppMessageManager
import com.salesforce.marketingcloud.messages.push.PushMessageManager
import com.salesforce.marketingcloud.registration.RegistrationManager
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleConfig
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import org.json.JSONArray
import org.json.JSONObject

class MarketingCloudSdk internal constructor(val config: PushModuleConfig) : PushModuleInterface {

    override val pushMessageManager = PushMessageManager()
    override val inAppMessageManager = InAppMessageManager()
    val registrationManager = RegistrationManager()

    val sdkState: JSONObject
        get() = synchronized(registrationManager) {
            val registration = JSONObject()
                .put("contactKey", registrationManager.contactKey ?: JSONObject.NULL)
                .put("attributes", JSONObject(registrationManager.attributes.toMap()))
                .put("tags", JSONArray(registrationManager.tags.toList()))
                .put("pushEnabled", pushMessageManager.isPushEnabled)
            JSONObject().put("RegistrationManager", JSONObject().put("current_registration", registration))
        }
}
