/*
 * Captures the scrollable screen content into a PDF file, encodes it as Base64 and passes the text
 * to the activity's enroll callback. The invoke method shows the overlay first, stores both the
 * file and the encoded text on the activity, and stops early with a logged error when the file is
 * null, missing or empty. On every path it scrolls back to the top and hides the overlay on the
 * main thread.
 */
package com.melroria.framework.thermostat.demandresponse.ui

import android.content.Context
import android.view.View
import androidx.compose.foundation.ScrollState
import androidx.compose.ui.layout.LayoutCoordinates
import clog.Clog
import com.melroria.framework.common.helpers.captureScrollableContentAndSavePdf
import com.melroria.framework.common.helpers.toBase64
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class CaptureScreenLogic(
    private val activity: DemandResponseActivity,
    private val context: Context,
    private val view: View
) {

    suspend operator fun invoke(
        scrollState: ScrollState,
        layoutCoordinates: LayoutCoordinates?,
        onOverlayVisibilityChange: (Boolean) -> Unit
    ) {
        onOverlayVisibilityChange(true)
        // The overlay is turned on before this 100 ms pause and the capture, and only the finally
        // block turns it off.
        delay(100)
        try {
            try {
                activity.capturePdfFile = captureScrollableContentAndSavePdf(context, view, scrollState, layoutCoordinates)
                val file = activity.capturePdfFile

                // Validate the file
                if (file == null) {
                    Clog.e("PDF capture failed: capturePdfFile is null")
                    // Each early return still runs the outer finally block, so the overlay is
                    // hidden on these failure paths as well.
                    return
                }

                if (!file.exists()) {
                    Clog.e("PDF capture failed: file does not exist")
                    return
                }

                if (file.length() == 0L) {
                    Clog.e("PDF capture failed: empty file")
                    return
                }

                // Process the successful capture
                activity.base64Result = file.toBase64(2)
                // The callback runs only for a non-blank result; a blank encoding ends without any
                // log or callback.
                if (!activity.base64Result.isNullOrBlank()) {
                    Clog.d("Capture successful: ${activity.base64Result!!.length} characters")
                    activity.onVivintEnrollCallback?.invoke(activity.base64Result!!)
                }
            } catch (e: Exception) {
                // Exceptions are logged and not rethrown, so the caller never sees a capture
                // failure.
                Clog.e("Exception during capture", e)
            }
        } finally {
            // Scrolling the state and changing the overlay are UI work, so they are switched onto
            // the main dispatcher.
            withContext(Dispatchers.Main) {
                scrollState.scrollTo(0)
                onOverlayVisibilityChange(false)
                // Ensure UI is properly updated after capture
                view.post {
                    view.requestLayout()
                    view.postDelayed({}, 50)
                }
            }
        }
    }
}
