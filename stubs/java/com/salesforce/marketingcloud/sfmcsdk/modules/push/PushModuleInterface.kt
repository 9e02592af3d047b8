// Stand-in for the SFMC SDK push module (com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface).
package com.salesforce.marketingcloud.sfmcsdk.modules.push

import com.salesforce.marketingcloud.messages.iam.InAppMessageManager
import com.salesforce.marketingcloud.messages.push.PushMessageManager

interface PushModuleInterface {
    val pushMessageManager: PushMessageManager
    val inAppMessageManager: InAppMessageManager
}
