/*
 * Keeps per-user EV values in a Settings key-value store, with each key built as the user id, a
 * dot and a constant name, and every access run on the injected dispatcher. Getters throw when a
 * string is absent, and savers remove the key on null or blank input. Saving a non-blank token
 * also writes the connected flag as false, which showNewLabel reads back with true as its default.
 */
package features.ev.db

import clog.ClogProfile
import com.russhwolf.settings.Settings
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class EvDatabaseImpl(
  private val logger: ClogProfile,
  private val settings: Settings,
  private val ioDispatcher: CoroutineDispatcher,
) : EvDatabase {

  /**
   * Throws IllegalStateException through error when the key is absent, for example before any
   * saveAccessToken or after dropAll.
   */
  override suspend fun getAccessToken(userUniqueId: String): String = withContext(ioDispatcher) {
    settings.getStringOrNull("$userUniqueId.$ACCESS_TOKEN")
      ?: error("Access token for user '$userUniqueId' was missing!")
  }

  override suspend fun saveAccessToken(
    userUniqueId: String,
    token: String?,
  ) = withContext(ioDispatcher) {
    val hasAccessTokenKey = "$userUniqueId.$ACCESS_TOKEN"
    val hasConnectedKey = "$userUniqueId.$HAS_CONNECTED"

    // Blank input such as "  " counts as absent; the else branch removes only the token and leaves
    // HAS_CONNECTED as it was.
    if (!token.isNullOrBlank()) {
      settings.putString(hasAccessTokenKey, token)
      settings.putBoolean(hasConnectedKey, false)
    } else {
      settings.remove(hasAccessTokenKey)
    }
  }

  override suspend fun getVehicleId(userUniqueId: String): String = withContext(ioDispatcher) {
    settings.getStringOrNull("$userUniqueId.$VEHICLE_ID")
      ?: error("Vehicle ID for user '$userUniqueId' was missing!")
  }

  override suspend fun saveVehicleId(
    userUniqueId: String,
    vehicleId: String?,
  ) = withContext(ioDispatcher) {
    val vehicleIdKey = "$userUniqueId.$VEHICLE_ID"

    if (!vehicleId.isNullOrBlank()) {
      settings.putString(vehicleIdKey, vehicleId)
    } else {
      settings.remove(vehicleIdKey)
    }
  }

  override suspend fun showNewLabel(userUniqueId: String): Boolean = withContext(ioDispatcher) {
    // The default of true means the label shows until a non-blank token is saved, and shows again
    // once dropAll removes the flag.
    settings.getBoolean("$userUniqueId.$HAS_CONNECTED", true)
  }

  override suspend fun dropAll(userUniqueId: String) = withContext(ioDispatcher) {
    // Because of the trailing dot, user "ab" removes "ab.VEHICLE_ID" but not "abc.VEHICLE_ID".
    settings.keys
      .filter { it.startsWith("$userUniqueId.") }
      .forEach { settings.remove(it) }
  }

  companion object {
    private const val ACCESS_TOKEN = "ACCESS_TOKEN"
    private const val HAS_CONNECTED = "HAS_CONNECTED"
    private const val VEHICLE_ID = "VEHICLE_ID"
  }

}
