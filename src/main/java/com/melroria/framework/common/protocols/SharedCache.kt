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
