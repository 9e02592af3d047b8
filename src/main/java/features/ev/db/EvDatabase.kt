/*
 * Declares suspending, per-user storage of an access token and a vehicle id, a new-label flag, and
 * removal of a user's data.
 */
package features.ev.db

interface EvDatabase {
  suspend fun getAccessToken(userUniqueId: String): String
  suspend fun saveAccessToken(userUniqueId: String, token: String?)
  suspend fun getVehicleId(userUniqueId: String): String
  suspend fun saveVehicleId(userUniqueId: String, vehicleId: String?)
  suspend fun showNewLabel(userUniqueId: String): Boolean
  suspend fun dropAll(userUniqueId: String)
}
