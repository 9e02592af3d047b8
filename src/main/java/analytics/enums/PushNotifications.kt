/*
 * Pairs a push notification's unique id and message, rendered as id|message, or as an empty string
 * when created by empty().
 */
package analytics.enums

data class PushNotifications(
    val pushNotificationUniqueId: String,
    val pushNotificationMessage: String
) {
    override fun toString(): String {
        if (isEmpty) return ""
        return "$pushNotificationUniqueId|$pushNotificationMessage"
    }

    /**
     * Kept out of equals and copy, so copies of an empty instance render normally.
     */
    private var isEmpty = false

    companion object {
        fun empty(): PushNotifications {
            val emptyObj = PushNotifications(
                pushNotificationUniqueId = "",
                pushNotificationMessage = ""
            )
            emptyObj.isEmpty = true
            return emptyObj
        }
    }
}
