/*
 * Covariant load result: Loading and Error use Nothing, so one instance fits any
 * UsageScreenState<T>.
 */
package com.melroria.framework.usage.domain.screenstate

sealed class UsageScreenState<out T> {
    data object Loading : UsageScreenState<Nothing>()

    data class Data<out T>(val data: T) : UsageScreenState<T>()

    data class Error(val exception: Exception) : UsageScreenState<Nothing>()
}
