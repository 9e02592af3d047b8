package com.melroria.vivinthbe.domain.screenstates

/**
 * State of one request: Idle before it starts and after a reset, then Loading, then Results or
 * Error. Covariant T with Nothing lets the data-less states stand in for any VivHbePageState type.
 */
sealed class VivHbePageState<out T> {
    data object Idle : VivHbePageState<Nothing>()
    data object Loading : VivHbePageState<Nothing>()
    data class Results<out T>(val data: T) : VivHbePageState<T>()
    data class Error(val exception: Exception) : VivHbePageState<Nothing>()
}
