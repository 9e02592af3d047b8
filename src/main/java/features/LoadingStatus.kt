/*
 * Four-state progress marker for an asynchronous load, from not yet started to success or failure.
 */
package features

sealed class LoadingStatus {
    object Initial : LoadingStatus()
    object Loading : LoadingStatus()
    object Success : LoadingStatus()
    object Failed : LoadingStatus()
}
