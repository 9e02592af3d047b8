/*
 * Wraps an ApplicationError and prints its text, or prints an empty string for the instance built
 * by empty().
 */
package analytics.enums

data class UnknownError(
        val error: ApplicationError) {

    /**
     * Lies outside the constructor, so copy() resets it to false.
     */
    private var __empty: Boolean = false

    override fun toString(): String {
        if(__empty) return ""

        return error.toString()
    }

    companion object {
        fun empty(): UnknownError {
            val unknownError = UnknownError(
                ApplicationError("","","")
            )

            unknownError.__empty = true
            return unknownError
        }
    }
}
