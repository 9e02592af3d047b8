/*
 * Shows the calendar of available windows in a bottom sheet. When a window is confirmed, it is
 * saved to preferences as JSON and then onConfirmClick runs. If the confirmed window is null,
 * nothing is saved and the callback is not called.
 */
package com.melroria.vivinthbe.ui.screens.bottomsheet

import androidx.compose.runtime.Composable
import com.google.gson.Gson
import com.melroria.vivinthbe.data.models.availabledates.AvailableWindow
import com.melroria.vivinthbe.preference.VivHbePreferences
import com.melroria.vivinthbe.ui.screens.pendingschedule.calander.CalenderView

internal class VivintCalendarBottomSheetContent(
    private val apiData: List<AvailableWindow>?,
    private val vivHbePreferences: VivHbePreferences,
    private val onConfirmClick: () -> Unit,
    private val onReviewPageVisibleChanged: (Boolean, Boolean) -> Unit
) {


    @Composable
    operator fun invoke() {
        CalenderView(
            availableWindows = apiData.orEmpty(),
            onConfirmClick = { availableWindow ->
                availableWindow?.let {
                    val gson = Gson()
                    // Gson serializes the whole AvailableWindow, so the preference holds a JSON
                    // string rather than the object.
                    vivHbePreferences.availableWindow = gson.toJson(it)
                    // Runs only after the preference is written.
                    onConfirmClick.invoke()
                }
            },
            onReviewPageVisibleChanged = onReviewPageVisibleChanged
        )
    }
}
