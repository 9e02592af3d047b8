/*
 * Holds a composable grid-item lambda that lays out four fixed time slots through TimeItemView,
 * each with a no-op click handler. The lambda never reads its Int argument, so every call draws
 * the same four items.
 */
package com.melroria.vivinthbe.ui.screens.pendingschedule.calander

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

import com.melroria.vivinthbe.data.models.availabledates.AvailableWindow
import com.melroria.vivinthbe.ui.model.TimeSlot

@Suppress("ktlint:standard:property-naming", "ktlint:standard:backing-property-naming")
private object TimeItemViewSingletons {
    /**
     * Typed as an extension on LazyGridItemScope that takes an Int, the same shape as the
     * itemContent lambda of LazyGridScope.items(count).
     */
    internal val timeItemViewSamples: (@Composable LazyGridItemScope.(Int) -> Unit) = @Composable {

        // title holds the display label, while window carries the date-time strings the label
        // describes.
        val first = TimeSlot(
            title = "08 a.m. to 12 p.m",
            window = AvailableWindow(
                windowStart = "2024-12-14T08:00:00",
                windowEnd = "2024-12-14T12:00:00",
                parsedWindowStart = ""
            )
        )
        // The first two samples pass isSelected = true and the last two false, so both
        // selected and unselected styling appear together.
        TimeItemView(
            item =first,
            isSelected = true,
            onClick = {}
        )

        val second = TimeSlot(
            title = "12 PM to 04 PM",
            window = AvailableWindow(
                windowStart = "2024-12-16T12:00:00",
                windowEnd = "2024-12-16T08:00:00",
                parsedWindowStart = ""
            )
        )
        // Because onClick is an empty lambda, clicking changes nothing and the item keeps the
        // fixed isSelected value passed here.
        TimeItemView(
            item = second,
            isSelected = true,
            onClick = {}
        )


        val third = TimeSlot(
            title = "04 PM to 08 PM",
            window = AvailableWindow(
                windowStart = "2024-12-17T16:00:00",
                windowEnd = "2024-12-17T12:00:00",
                parsedWindowStart = ""
            )
        )
        TimeItemView(
            item = third,
            isSelected = false,
            onClick = {}
        )


        val forth = TimeSlot(
            title = "08 PM to 12 PM",
            window = AvailableWindow(
                windowStart = "2024-12-17T12:00:00",
                windowEnd = "2024-12-17T08:00:00",
                parsedWindowStart = ""
            )
        )
        // This is the last of the four calls, and they are emitted in source order with no layout
        // wrapper, so how they are arranged depends on the caller's scope.
        TimeItemView(
            item = forth,
            isSelected = false,
            onClick = {}
        )



    }
}
