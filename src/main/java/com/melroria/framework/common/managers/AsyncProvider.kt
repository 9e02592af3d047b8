package com.melroria.framework.common.managers

/**
 * Use this implementation to provide values for data that might not be accessible now, but will be in the near future.
 *
 * e.g. a user progresses through a series of screens in an online order, the data they provide is not immediately all
 * present, but the data needs to be collected as they go and sent in groups to a later step in the online order process.
 *
 * Whenever you call [get] on an [AsyncProvider<T>] you will receive a T.
 *
 * Example:
 * ```
 *   fun getSyncValue(syncValue: String) : String {
 *       return syncValue + "!!"
 *   }
 *   var asyncProvider = LazyAsyncProvider<String>(
 *       provider = {
 *           getSyncValue("World")
 *       }
 *   )
 *   GlobalScope.launch {
 *       println("\$${asyncProvider.get()}")
 *   }
 *   GlobalScope.launch {
 *       println("${asyncProvider.get()}\$")
 *   }
 *   => "$World!!"
 *   => "World!!$"
 * ```
 */
interface AsyncProvider<T> {
    /**
     * Suspends until a value is available; implementations decide whether repeated calls reuse or
     * recompute it.
     */
    suspend fun get() : T
}
