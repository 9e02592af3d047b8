/*
 * Formats three title and brand pairs, for thermostat, EV and inverter, as "title:brand" segments
 * joined by pipes, or as an empty string when the instance comes from empty().
 */
package analytics.enums

data class SmartDeviceIntegrated(
    val thermostatTitle: String,
    val thermostatBrandName: String,
    val evTitle: String,
    val evBrandName: String,
    val inverterTitle: String,
    val inverterBrandName: String
) {
    override fun toString(): String {
        // The flag is needed because blank fields still render their separators: six empty strings
        // print ":|:|:" without it.
        if (__empty) { return "" }
        val output = StringBuilder()
        output.append("${thermostatTitle}:${thermostatBrandName}|")
        output.append("${evTitle}:${evBrandName}|")
        output.append("${inverterTitle}:${inverterBrandName}")
        return output.toString()
    }
    private var __empty: Boolean = false
    companion object {
        fun empty(): SmartDeviceIntegrated {
            val obj = SmartDeviceIntegrated(thermostatTitle = "",thermostatBrandName = "",evTitle = "",evBrandName = "",inverterTitle = "",inverterBrandName = "")
            obj.__empty = true
            return obj
        }
    }
}
