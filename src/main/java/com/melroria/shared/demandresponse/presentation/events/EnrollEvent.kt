/*
 * Enrollment flow events: open a URL, web step finished with result URI, or failure with code.
 */
package com.melroria.shared.demandresponse.presentation.events

import android.net.Uri

sealed class EnrollEvent {
    data class OpenWeb(val url: String) : EnrollEvent()
    data class WebCompleted(val uri: Uri) : EnrollEvent()
    data class Error(val errorCode: String,val errorMessage: String) : EnrollEvent()
}
