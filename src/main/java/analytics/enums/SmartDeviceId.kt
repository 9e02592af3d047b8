/*
 * Joins a device type label and a device id as "label|id"; empty() returns an instance whose
 * toString() gives an empty string.
 */
package analytics.enums

data class SmartDeviceId(
    val deviceType: DeviceType,
    val deviceId: String
) {
    override fun toString(): String {
        if (__empty) { return "" }
        val output = StringBuilder()
        output.append("${deviceType.displayName}|")
        output.append(deviceId)
        return output.toString()
    }
    /**
     * Declared outside the constructor, so equals, hashCode and copy() ignore this flag.
     */
    private var __empty: Boolean = false
    companion object {
        fun empty(): SmartDeviceId {
            val obj = SmartDeviceId(deviceType = DeviceType.Nest,deviceId = "")
            obj.__empty = true
            return obj
        }
    }
}
