/*
 * Offers page is loading, holds data, or failed. Through covariance, Loading and Error typed
 * Nothing fit any OffersPageState<T>.
 */
package com.melroria.swap.domain.screenstate

sealed class OffersPageState<out T> {

    data class ValidData<out T>(val data: T) : OffersPageState<T>()
    data object Loading : OffersPageState<Nothing>()
    data class Error(val exception: Exception) : OffersPageState<Nothing>()
}
