/*
 * Three EV figures held as strings, each empty by default.
 */
package features.ev.models

data class EvMiddleInfo(
  val co2Avoided: String = "",
  val evCostSavings: String = "",
  val distanceTraveled: String = ""
)
