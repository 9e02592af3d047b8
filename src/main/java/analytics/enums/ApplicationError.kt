/*
 * Carries an error code, description and contract account number, rendered as a pipe-joined string
 * prefixed with "app"; empty() yields an instance that renders as nothing.
 */
package analytics.enums

data class ApplicationError (
   val errorCode: String,
   val errorDescription: String,
   val contractAccountNumber: String
) {
    private var __empty = false

    override fun toString(): String {
        if(__empty) {
            return ""
        }
        // For example, code E1, description Timeout and account 42 give app|E1|Timeout|42.
        return "app" + "|" + this.errorCode+"|"+this.errorDescription+"|"+ this.contractAccountNumber
    }

    companion object {
        fun empty(
        ): ApplicationError {
            val emptySelf = ApplicationError (
                errorCode = "",
                errorDescription = "",
                contractAccountNumber = ""
            )
            emptySelf.__empty = true
            return emptySelf
        }
    }

}
