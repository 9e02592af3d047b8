// Stand-in for the Marketing Cloud in-app message manager
// (com.salesforce.marketingcloud.messages.iam.InAppMessageManager): holds the app's listener.
package com.salesforce.marketingcloud.messages.iam

class InAppMessageManager {

    interface EventListener {
        fun shouldShowMessage(message: InAppMessage): Boolean
        fun didShowMessage(message: InAppMessage)
        fun didCloseMessage(message: InAppMessage)
    }

    var listener: EventListener? = null
        private set

    fun setInAppMessageListener(listener: EventListener?) {
        this.listener = listener
    }
}
