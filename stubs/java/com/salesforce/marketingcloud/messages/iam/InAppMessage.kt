// Stand-in for a Marketing Cloud in-app message (com.salesforce.marketingcloud.messages.iam.InAppMessage).
package com.salesforce.marketingcloud.messages.iam

class InAppMessage(private val id: String) {
    fun id(): String = id
}
