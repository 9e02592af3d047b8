/*
 * Wraps an ApplicationError; toString returns the error's text, or empty text for the value built
 * by empty().
 */
package analytics.enums

data class NonVisibleError(val error: ApplicationError) {
    private var __empty: Boolean = false

    override fun toString(): String {
        if (__empty) {
            return ""
        }
        return "${error}"
    }

    companion object{
        fun empty(): NonVisibleError {
            val value = NonVisibleError(ApplicationError("", "", ""));
            value.__empty = true
            return value
        }
    }
}
