/*
 * Charging states, each id matching its constant's name exactly.
 */
package features.ev.models

enum class ChargingStatus(val id: String) {
  FULLY_CHARGED("FULLY_CHARGED"),
  CHARGING("CHARGING"),
  NOT_CHARGING("NOT_CHARGING")
}
