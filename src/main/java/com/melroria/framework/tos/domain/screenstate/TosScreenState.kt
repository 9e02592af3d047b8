/*
 * Represents a screen as idle, loading, failed, or holding data.
 */
package com.melroria.framework.tos.domain.screenstate

/**
 * Covariant out T lets the Nothing-typed states stand in for any TosScreenState<T>.
 */
sealed class TosScreenState<out T> {
    data object Idle : TosScreenState<Nothing>()
    data object Loading : TosScreenState<Nothing>()
    data class Error(val exception: Exception) : TosScreenState<Nothing>()
    data class Data<T>(val data: T) : TosScreenState<T>()
}
