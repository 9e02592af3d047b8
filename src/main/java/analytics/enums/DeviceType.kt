/*
 * Lists device kinds, each paired with a human-readable display label.
 */
package analytics.enums

enum class DeviceType(val displayName: String) {
    EV("Electric Vehicle"),
    Yeti("Goal Zero Yeti"),
    Nest("Nest Thermostat"),
    Solar("Solar"),
    Unknown("UNKNOWN")
}
