/*
 * Joins a TDSP name, a CCS code and a code with pipes; empty() returns an instance that prints an
 * empty string.
 */
package analytics.enums

data class Tdsp(
    val tdspName: String,
    val tdspCcsCode: String,
    val tdspCode: String
) {
    override fun toString(): String {
        // The flag keeps empty() apart from plain blank fields, which would still print "||".
        if (__empty) { return "" }
        val output = StringBuilder()
        output.append("${tdspName}|")
        output.append("${tdspCcsCode}|")
        output.append(tdspCode)
        return output.toString()
    }
    private var __empty: Boolean = false
    companion object {
        fun empty(): Tdsp {
            val obj = Tdsp(tdspName = "",tdspCcsCode = "",tdspCode = "")
            obj.__empty = true
            return obj
        }
    }
}
