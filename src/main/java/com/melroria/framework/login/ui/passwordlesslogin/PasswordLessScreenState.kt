package com.melroria.framework.login.ui.passwordlesslogin

/**
 * Represents the UI state of the password-less email entry screen.
 */
sealed class PasswordLessScreenState<out T> {
    /** Initial state before a result is available. */
    object Loading : PasswordLessScreenState<Nothing>()
    /** The operation completed successfully with [data]. */
    data class Success<T>(val data: T) : PasswordLessScreenState<T>()
    /** The operation failed with [message]. */
    data class Error(val message: Exception) : PasswordLessScreenState<Nothing>()

}
