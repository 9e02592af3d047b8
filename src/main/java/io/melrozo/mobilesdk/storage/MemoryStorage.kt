package io.melrozo.mobilesdk.storage

/**
 * The [MemoryStorage] implementation for the MelroZo Storage API.
 *
 * This implementation uses memory to store the values.
 *
 */
class MemoryStorage : Storage {
  private val storageMap = mutableMapOf<String, Any>()

  override fun get(key: String): String? {
    // Content is kept as given and stringified on each read; a missing key returns null.
    return storageMap[key]?.toString()
  }

  override fun set(key: String, content: Any) {
    storageMap[key] = content
  }

  override fun remove(key: String) {
    storageMap.remove(key)
  }
}
