/*
 * Callback pair that reports either a typed result or a nullable error code.
 */
package com.melroria.framework.common

interface Completion<T> {
    fun onSuccess(completed: T)
    fun onFailure(errorCode: String?)
}
