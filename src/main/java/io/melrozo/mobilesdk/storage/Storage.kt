package io.melrozo.mobilesdk.storage

/**
 * An interface that represents a persistent storage API.
 *
 * There are two built-in implementations that are ready to use in MelroZo Mobile SDK for Android:
 *     - SharedPreferencesStorage
 *     - MemoryStorage
 *
 * You can write your implementations of this interface that write to disk, such as SQLite, Room, or maybe even web storage.
 *
 */
interface Storage {
  /**
   * Gets an object from this persistent storage.
   *
   * @param key the key for the object.
   *
   * @return The returned object or null if it doesn't exist.
   */
  fun get(key: String): String?

  /**
   * Sets an object to this persistent storage.
   *
   * @param key the key for the object.
   * @param content the content for the object.
   */
  fun set(key: String, content: Any)

  /**
   * Removes an object from this persistent storage.
   *
   * @param key the key for the object.
   */
  fun remove(key: String)
}
