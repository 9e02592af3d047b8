package com.melroria.framework.common.protocols

/**
 * Key-value cache where items are read back by their class.
 */
interface SharedCache {

    fun <O> getItem(itemClass: Class<O>, key: String): O?
    fun <O> getListOfItems(itemClass: Class<O>, key: String): List<O>?
    fun put(key: String, value: Any?)
    fun remove(key: String)
    fun evictAll()

}

/**
 * Retrieves a cached item of the given generic [T] type from the cache.
 * If the item is present and passes the given [validateCachedItem] closure condition, it is returned.
 * Otherwise, the given [compute] closure is evaluated to compute the item, which will then be cached.
 *
 * @param [T] The desired type of the cached item.
 * @param [cacheKey] The key used to store the cached value.
 * @param [validateCachedItem] A closure used to validate a cached item.
 * A cached item that does not satisfy the condition will be re-computed.
 * The given closure always returns true by default.
 * @param [compute] A closure used to re-compute or compute the item.
 */
inline fun <reified T> SharedCache.getOrCompute(cacheKey: String, validateCachedItem: (T) -> Boolean = { true }, compute: () -> T): T {
    // A cached item that fails validateCachedItem is treated the same as a missing one, so both
    // lead to recomputation.
    val cachedItem = getItem(T::class.java, cacheKey)?.takeIf { validateCachedItem(it) }

    // Removal runs even when nothing was stored under the key, so a rejected entry never stays
    // behind.
    if (cachedItem == null) {
        // if there isn't a valid cached item, remove the potentially invalid one
        remove(cacheKey)
    }

    // A freshly computed item is stored and returned without being checked by validateCachedItem.
    return cachedItem ?: return compute().also { put(cacheKey, it) }
}
