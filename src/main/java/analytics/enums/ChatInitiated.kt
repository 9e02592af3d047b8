/*
 * Produces the chat-start tracking string "<source label>|Chat Link". empty() sets a flag that
 * makes toString return blank instead.
 */
package analytics.enums

@Suppress("unused")
data class ChatInitiated(val surveySourceChat: SurveySourceChat) {
    private var isEmpty = false

    override fun toString(): String {
        return if (isEmpty) {
            ""
        } else {
            "${surveySourceChat.displayName}|Chat Link"
        }
    }

    companion object {
        fun empty(): ChatInitiated {
            // VisitorInitiated only fills the required parameter and is not shown while the flag
            // is set.
            return ChatInitiated(SurveySourceChat.VisitorInitiated).apply {
                isEmpty = true
            }
        }
    }
}
