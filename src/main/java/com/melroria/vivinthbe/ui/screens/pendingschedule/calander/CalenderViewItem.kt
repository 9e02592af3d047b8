/*
 * Renders one lazy-list item for booking an installation slot: an info card, a week-by-week
 * calendar strip, the arrival time slots of the chosen day and, once a slot is picked, a summary
 * with a confirm button. All selection lives in Compose state remembered inside Content. A day
 * click sets selectedDay, an effect keyed on it decides whether slots show, a slot click stores
 * the slot and opens the summary, and Confirm passes the chosen AvailableWindow to onConfirmClick.
 * A second effect, keyed on whether the summary shows, reports that to the owner through
 * onReviewPageVisibleChanged.
 */
package com.melroria.vivinthbe.ui.screens.pendingschedule.calander

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.melroria.theme.ReliantTheme
import com.melroria.theme.widgets.ButtonPrimary
import com.melroria.vivinthbe.R
import com.melroria.vivinthbe.data.models.availabledates.AvailableWindow
import com.melroria.vivinthbe.ui.model.DayItem
import com.melroria.vivinthbe.ui.model.TimeSlot
import com.melroria.vivinthbe.ui.screens.landingpage.DodBottomCard
import com.melroria.vivinthbe.ui.screens.pendingschedule.ScheduleSection
import com.melroria.vivinthbe.utils.VivHbeUtils

/**
 * Holds only what the caller supplies: the windows to offer, a visibility callback taking
 * (isVisible, wasHidden) that Content calls on first composition and each time the summary opens
 * or closes, and the confirm callback. Every piece of selection state is created inside Content
 * with remember, so it is lost when the item leaves composition.
 */
internal class CalenderViewItem(
    private val onReviewPageVisibleChanged: (isVisible: Boolean, wasHidden: Boolean) -> Unit,
    private val availableWindows: List<AvailableWindow>,
    private val onConfirmClick : (AvailableWindow?) -> Unit
) {
    @Composable
    fun LazyItemScope.Content() {
        Column(
            modifier =
                Modifier.background(color = ReliantTheme.colors.gray1).wrapContentHeight()
                    .padding(0.dp, ReliantTheme.spacings.small),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // selectedDay and selectedTimeSlot drive highlighting. showTimeSlots is written only
            // by the effect on selectedDay. showInstallationDetails is written by day clicks, slot
            // clicks and that same effect.
            var selectedDay by remember { mutableStateOf<DayItem?>(null) }
            var selectedTimeSlot by remember { mutableStateOf<TimeSlot?>(null) }
            var showTimeSlots by remember { mutableStateOf(false) }
            var showInstallationDetails by remember { mutableStateOf(false) }

            // Passed as wasHidden when the summary opens and reset to false right after. When the
            // summary closes, true keeps the page reported as visible with (true, true).
            var reviewPageWasVisible by remember { mutableStateOf(false) }

            // Runs on first composition and on every flip of showInstallationDetails. Both flags
            // start false, so the owner first receives (false, false). A slot click then sends
            // (true, reviewPageWasVisible), and a later day click sends (false, false) again.
            // Clicking a second slot while the summary is already open leaves the key unchanged,
            // so no further call is made.
            LaunchedEffect(showInstallationDetails){
                if(showInstallationDetails){
                    onReviewPageVisibleChanged(true, reviewPageWasVisible)
                    reviewPageWasVisible = false
                }else{
                    if(reviewPageWasVisible){
                        onReviewPageVisibleChanged(true, true)
                    }else{
                        onReviewPageVisibleChanged(false, false)
                    }
                }
            }

            // Builds an AnnotatedString with no spans from the resource text, for the info card
            // below.
            val text = buildAnnotatedString {
                append(
                    stringResource(id = R.string.account_holder_must_be_home_for_installation)
                )
            }

            Column(
                modifier = Modifier.fillMaxWidth().padding(ReliantTheme.spacings.large, 0.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                DodBottomCard(
                    icon = R.drawable.info_orange,
                    text = text,
                    bgColor = ReliantTheme.colors.pastelOrange,
                    padding = ReliantTheme.spacings.small,
                )
            }

            Spacer(modifier = Modifier.height(ReliantTheme.spacings.large))

            // Index into weeks. The arrow handlers keep it between 0 and weeks.size - 1. It is
            // read as weeks[index] on the first composition, so the day list must hold at least
            // one day.
            val currentWeekIndex = remember { mutableIntStateOf(0) }
            // Recomputed on every recomposition of Content rather than remembered.
            val daysToShow = getNext60Days(availableWindows)
            // Splits the days into pages of seven. With 60 days that gives eight full pages and a
            // last page of 4, so the index runs from 0 to 8.
            val weeks = daysToShow.chunked(7)
            // The gray13 resource tints whichever arrow is at its limit, whether previous or next.
            // gray8 marks an arrow that can still move.
            val disabledPreviousColor = colorResource(R.color.gray13)
            val inactiveColor = ReliantTheme.colors.gray8

            Row(
                modifier = Modifier.fillMaxWidth().padding(ReliantTheme.spacings.large, 0.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_caret_vivint_left_active),
                    contentDescription = "Previous Week",
                    modifier = Modifier.clickable(
                        interactionSource = remember { MutableInteractionSource() }, indication = null
                    ) {
                        // Stops at the first page. The tint below uses the same test, so an arrow
                        // drawn as disabled also does nothing when clicked.
                        if (currentWeekIndex.intValue > 0) {
                            currentWeekIndex.intValue -= 1
                        }
                    },
                    tint = if (currentWeekIndex.intValue > 0) {
                        inactiveColor
                    } else {
                        disabledPreviousColor
                    }
                )
                // getDateRange gets the whole current page, so the header follows the arrows
                // without extra state.
                Text(
                    text = getDateRange(weeks[currentWeekIndex.intValue]),
                    modifier = Modifier.weight(1f),
                    color = ReliantTheme.colors.gray10,
                    textAlign = TextAlign.Center,
                    style = ReliantTheme.typography.header5
                )
                Icon(
                    painter = painterResource(id = R.drawable.ic_caret_vivint_right_active),
                    contentDescription = "Next Week",
                    modifier = Modifier.clickable(
                        interactionSource = remember { MutableInteractionSource() }, indication = null
                    ) {
                        // Same bound at the other end. On the last page (index 8 in the nine-page
                        // example) the click does nothing.
                        if (currentWeekIndex.intValue < weeks.size - 1) {
                            currentWeekIndex.intValue += 1
                        }
                    },
                    tint = if (currentWeekIndex.intValue < weeks.size - 1) {
                        inactiveColor
                    } else {
                        disabledPreviousColor
                    }
                )
            }

            Spacer(modifier = Modifier.height(ReliantTheme.spacings.medium))

            LazyRow(modifier = Modifier.fillMaxWidth()) {
                // Read inside the LazyRow content, so a page change redraws the cells. The row
                // never holds more than seven items.
                val daysOfCurrentWeek = weeks[currentWeekIndex.intValue]

                // showEndLine is true only for the last cell of a short week, such as the 4-day
                // final page. Both counts refer to the same list. isSelected compares the DayItems
                // by value, so the item rebuilt for the same day on recomposition still shows as
                // selected.
                itemsIndexed(daysOfCurrentWeek) { index, dayItem ->
                    CalenderItemView(
                        showEndLine = daysOfCurrentWeek.count() < 7 && weeks[currentWeekIndex.intValue].count() - 1 == index,
                        dayItem = dayItem,
                        isSelected = selectedDay == dayItem,
                        onDayClick = { clickedDayItem ->
                            selectedDay = clickedDayItem
                            selectedTimeSlot = null
                            showInstallationDetails = false
                        }
                    )
                }
            }

            Spacer(modifier = Modifier.height(ReliantTheme.spacings.large))

            // Time slots are only offered for an available day
            LaunchedEffect(selectedDay) {
                // Anything other than enabled == true counts as unavailable and clears the slot
                // and the summary. A null selectedDay matches neither branch and leaves the state
                // as it was. Because this runs as an effect, the slots appear on the recomposition
                // after the day click, not on the same one.
                if (selectedDay != null && selectedDay!!.enabled != true) {
                    showTimeSlots = false
                    selectedTimeSlot = null
                    showInstallationDetails = false
                } else if (selectedDay?.enabled == true) {
                    showTimeSlots = true
                }
            }

            // Stays true while moving from one available day to another, because only an
            // unavailable day resets it.
            if (showTimeSlots) {
                Text(
                    text = stringResource(id = R.string.select_an_arrival_time_slot),
                    modifier = Modifier.fillMaxWidth().padding(ReliantTheme.spacings.large, 0.dp),
                    color = ReliantTheme.colors.gray10,
                    textAlign = TextAlign.Start,
                    style = ReliantTheme.typography.header5
                )
                Spacer(modifier = Modifier.height(ReliantTheme.spacings.medium))
                // distinct() drops equal windows, so a day listing the same window twice shows one
                // slot. A day with no windows yields an empty list, so only the heading above is
                // drawn.
                val selectedTimeSlots = selectedDay?.window?.distinct() ?: emptyList()
                Column(
                    modifier = Modifier.fillMaxWidth().padding(ReliantTheme.spacings.large, 0.dp),
                    verticalArrangement = Arrangement.spacedBy(ReliantTheme.spacings.small),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Pairs the slots into rows of two. For example, five slots give rows of 2, 2
                    // and 1.
                    selectedTimeSlots.chunked(2).forEach { rowSlots ->
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(ReliantTheme.spacings.small),
                            verticalAlignment = Alignment.Top
                        ) {
                            rowSlots.forEach { window ->
                                val timeSlot = TimeSlot(
                                    title = VivHbeUtils.getFormattedTime(window),
                                    window = window
                                )
                                Box(
                                    modifier = Modifier.weight(1f),
                                    contentAlignment = Alignment.TopStart
                                ) {
                                    // A click stores the clicked slot and opens the summary. If
                                    // the summary is already open, it only changes which slot the
                                    // summary shows.
                                    TimeItemView(
                                        item = timeSlot,
                                        isSelected = window == selectedTimeSlot?.window,
                                        onClick = { clickedTimeSlot ->
                                            selectedTimeSlot = clickedTimeSlot
                                            showInstallationDetails = true
                                        }
                                    )
                                }
                            }
                            // A lone slot gets an equal-weight spacer beside it. That keeps it at
                            // half width, lined up with the slots in the full rows above.
                            if (rowSlots.size == 1) {
                                Spacer(modifier = Modifier.weight(1f))
                            }
                        }
                    }
                }
                Spacer(modifier = Modifier.height(ReliantTheme.spacings.large))
                // Turned on only by a slot click, which also stores the slot. Turned off by any
                // day click or by an unavailable day, so the summary describes the slot last
                // clicked on the current day.
                if (showInstallationDetails) {
                    Column(
                        modifier = Modifier.fillMaxWidth().padding(ReliantTheme.spacings.large, 0.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        HorizontalDivider(
                            modifier = Modifier.fillMaxWidth(),
                            thickness = 1.dp,
                            color = ReliantTheme.colors.gray5
                        )
                        Spacer(modifier = Modifier.height(ReliantTheme.spacings.large))
                        Row(
                            modifier = Modifier,
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Image(
                                painter = painterResource(id = R.drawable.calendar),
                                contentDescription = "Icon"
                            )
                            Spacer(modifier = Modifier.width(ReliantTheme.spacings.small))
                            Text(
                                text = stringResource(id = R.string.installation_date),
                                color = ReliantTheme.colors.gray10,
                                style = ReliantTheme.typography.header4
                            )
                        }
                        Spacer(modifier = Modifier.height(ReliantTheme.spacings.medium))
                        Box(
                            modifier = Modifier
                                .background(
                                    color = ReliantTheme.colors.gray1,
                                    shape = RoundedCornerShape(8.dp)
                                )
                                .border(
                                    width = 1.dp,
                                    color = ReliantTheme.colors.gray5,
                                    shape = RoundedCornerShape(8.dp)
                                )
                        ) {
                            Column(
                                modifier = Modifier.padding(ReliantTheme.spacings.medium),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start,
                            ) {
                                // The date comes from the window's windowStart. The time below
                                // uses the same formatter that titles the slot buttons, so both
                                // lines match the highlighted slot.
                                ScheduleSection(
                                    title = stringResource(id = R.string.date),
                                    value = VivHbeUtils.getFormatDate(selectedTimeSlot?.window?.windowStart ?: "")
                                )
                                Spacer(modifier = Modifier.height(ReliantTheme.spacings.small))
                                ScheduleSection(
                                    title = stringResource(id = R.string.time),
                                    value = VivHbeUtils.getFormattedTime(selectedTimeSlot?.window)
                                )
                            }
                        }
                        Spacer(modifier = Modifier.height(ReliantTheme.spacings.large))
                        // Passes on only the raw AvailableWindow of the chosen slot. The formatted
                        // title stays inside this view.
                        ButtonPrimary(
                            onClick = {
                                onConfirmClick(selectedTimeSlot?.window)
                            },
                            label = stringResource(id = R.string.confirm),
                            style = ReliantTheme.typography.header5
                        )
                    }
                }
            }
        }
    }
}
