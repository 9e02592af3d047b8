package io.melrozo.mobilesdk.storage

import android.content.Context
import android.content.SharedPreferences

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

/**
 * The [Storage] API implementation using encrypted [SharedPreferences].
 *
 * @param context Context used to retrieve resources.
 * @param fileName The fileName to use to collect the properties. defaults to _melrozo_mobile_sdk
 *
 */
class SharedPreferencesStorage(context: Context, fileName: String = "_melrozo_mobile_sdk") : Storage {
  private val sharedPreferences: SharedPreferences
  /**
   * Keys use deterministic AES256-SIV so lookups by name still match; values use AES256-GCM.
   */
  init {
    val key = MasterKey.Builder(context, MasterKey.DEFAULT_MASTER_KEY_ALIAS)
      .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
      .build()
    sharedPreferences = EncryptedSharedPreferences.create(
      context,
      fileName,
      key,
      EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
      EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
    )
  }

  override fun get(key: String): String? {
    return sharedPreferences.getString(key, null)
  }

  override fun set(key: String, content: Any) {
    // Any content is stored as its toString(); apply() persists asynchronously while later reads
    // see it at once.
    sharedPreferences.edit().putString(key, content.toString()).apply()
  }

  override fun remove(key: String) {
    sharedPreferences.edit().remove(key).apply()
  }
}
