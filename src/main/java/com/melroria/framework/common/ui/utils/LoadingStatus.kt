/*
 * Four singleton states describing a load: initial, loading, success or failed.
 */
package com.melroria.framework.common.ui.utils

sealed class LoadingStatus {
    object Loading : LoadingStatus()
    object Success : LoadingStatus()
    object Failed : LoadingStatus()
    object Initial : LoadingStatus()
}
