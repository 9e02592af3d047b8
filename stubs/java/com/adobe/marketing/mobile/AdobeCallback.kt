// Stand-in for the Adobe Experience Platform Mobile SDK callbacks
// (com.adobe.marketing.mobile.AdobeCallback, AdobeCallbackWithError, AdobeError).
package com.adobe.marketing.mobile

fun interface AdobeCallback<T> {
    fun call(value: T)
}

interface AdobeCallbackWithError<T> : AdobeCallback<T> {
    fun fail(error: AdobeError)
}

enum class AdobeError {
    /** The SDK was asked for something before configureWithAppID. */
    EXTENSION_NOT_INITIALIZED
}
