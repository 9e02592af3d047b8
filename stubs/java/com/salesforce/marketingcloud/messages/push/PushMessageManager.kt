// Stand-in for the Marketing Cloud push manager (com.salesforce.marketingcloud.messages.push.PushMessageManager):
// keeps the push switch.
package com.salesforce.marketingcloud.messages.push

class PushMessageManager {

    var isPushEnabled: Boolean = false
        private set

    fun enablePush() {
        isPushEnabled = true
    }
}
