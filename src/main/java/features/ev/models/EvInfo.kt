/*
 * Derives the EV link states from the plan flag, the access token and the vehicle ids.
 */
package features.ev.models

data class EvInfo(
  val id: Int = 1,
  val hasEvPlan: Boolean = false,
  val accessToken: String = "",
  val vehicleIds: List<String> = emptyList(),
) {
  fun hasToken() = accessToken.isNotBlank()
  /**
   * Blank ids are ignored, so listOf("", " ") counts as no registered vehicles.
   */
  fun hasRegisteredVehicles(): Boolean = vehicleIds.filter { it.isNotBlank() }.isNotEmpty()
  fun isLinked() = hasEvPlan && hasToken() && hasRegisteredVehicles()
  fun isEligibleToLink() = hasEvPlan && !hasToken()
}
