/*
 * Formats test personalization, app version, test experience and audience as one pipe-joined
 * string, or as an empty string for an instance from empty().
 */
package analytics.enums

data class TestVersion(
    val testPersonalization: String,
    val appVersion: String,
    val testExperience: String,
    val audience: String
) {
    override fun toString(): String {
        if (__empty) { return "" }
        val output = StringBuilder()
        output.append("${testPersonalization}|")
        output.append("${appVersion}|")
        output.append("${testExperience}|")
        output.append(audience)
        return output.toString()
    }
    /**
     * Not a constructor property, so copy() of an empty instance resets this flag and prints its
     * separators again: "|||".
     */
    private var __empty: Boolean = false
    companion object {
        fun empty(): TestVersion {
            val obj = TestVersion(testPersonalization = "",appVersion = "",testExperience = "",audience = "")
            obj.__empty = true
            return obj
        }
    }
}
