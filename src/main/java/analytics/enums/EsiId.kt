/*
 * Wraps an identifier string; toString returns it as is, or empty text for the value built by
 * empty().
 */
package analytics.enums

data class EsiId(val esiId: String) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    private var __empty: Boolean = false

    override fun toString(): String {
        if (__empty) {
            return ""
        }
        return "${esiId}"
    }

    companion object{
        fun empty(): EsiId {
            val value = EsiId("");
            value.__empty = true
            return value
        }
    }
}
