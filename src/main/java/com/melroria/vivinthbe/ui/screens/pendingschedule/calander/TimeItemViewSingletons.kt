package com.melroria.vivinthbe.ui.screens.pendingschedule.calander

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

import com.melroria.vivinthbe.data.models.availabledates.AvailableWindow
import com.melroria.vivinthbe.ui.model.TimeSlot

@Suppress("ktlint:standard:property-naming", "ktlint:standard:backing-property-naming")
private object TimeItemViewSingletons {
    /**
     * The Int argument is ignored, so every cell invoking this lambda emits all four sample views.
     */
    internal val timeItemViewSamples: (@Composable LazyGridItemScope.(Int) -> Unit) = @Composable {

        // startTime holds the display label, while window carries the date-time strings the label
        // describes.
        val first = TimeSlot(
            startTime = "08 a.m. to 12 p.m",
            window = AvailableWindow(
                startTime = "2024-12-14T08:00:00",
                endTime = "2024-12-14T12:00:00",
                timeZone = ""
            )
        )
        // The first two samples pass isCurrentActiveItem = true and the last two false, so both
        // selected and unselected styling appear together.
        TimeItemView(
            window =first,
            isCurrentActiveItem = true,
            onClickListener = {}
        )

        val second = TimeSlot(
            startTime = "12 PM to 04 PM",
            window = AvailableWindow(
                startTime = "2024-12-16T12:00:00",
                endTime = "2024-12-16T08:00:00",
                timeZone = ""
            )
        )
        TimeItemView(
            window = second,
            isCurrentActiveItem = true,
            onClickListener = {}
        )


        val third = TimeSlot(
            startTime = "04 PM to 08 PM",
            window = AvailableWindow(
                startTime = "2024-12-17T16:00:00",
                endTime = "2024-12-17T12:00:00",
                timeZone = ""
            )
        )
        TimeItemView(
            window = third,
            isCurrentActiveItem = false,
            onClickListener = {}
        )


        val forth = TimeSlot(
            startTime = "08 PM to 12 PM",
            window = AvailableWindow(
                startTime = "2024-12-17T12:00:00",
                endTime = "2024-12-17T08:00:00",
                timeZone = ""
            )
        )
        TimeItemView(
            window = forth,
            isCurrentActiveItem = false,
            onClickListener = {}
        )



    }
}
