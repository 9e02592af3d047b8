/*
 * Maps any date to a seven-day week for the solar charts, where the week starts on the default
 * locale's first day. The end date, titles, series labels and both weekOf texts all come from that
 * snapped start, while next and previous step seven days from the given date without snapping.
 * Each instance carries the weekly-view analytics page descriptor.
 */
package com.melroria.framework.solar.ui.charts.model;

import analytics.events.AnalyticsPageNames;
import analytics.framework.models.PageDescriptor;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.WeekFields;
import java.util.Locale;

import javax.inject.Inject;

public class WeekTimescale extends ChartTimescale {
    PageDescriptor pageDescriptorweek = AnalyticsPageNames.INSTANCE.getSolarWeeklyView();

    @Inject
    public WeekTimescale() {
        super("week", 2);
    }

    @Override
    public PageDescriptor getAnalyticsPageName() {
        return pageDescriptorweek;
    }

    @Override
    public LocalDate getActualStartDate(LocalDate startDateOffset) {
        // Setting the locale-relative day-of-week to 1 moves back to the week's first day: a
        // Wednesday becomes the preceding Sunday under a Sunday-first locale, but the Monday two
        // days earlier under a Monday-first one, so results change with the device locale.
        return startDateOffset.with(WeekFields.of(Locale.getDefault()).dayOfWeek(), 1L);
    }

    @Override
    public LocalDate getEndDate(LocalDate startDateOffset) {
        // Adds six days to the snapped start, so any date in the week yields the week's last day.
        return getActualStartDate(startDateOffset).plusDays(6L);
    }

    @Override
    public String format(LocalDate startDate) {
        // Produces "Week of " followed by the full month name, day and year; weekOf returns the
        // same date text without the prefix.
        return String.format("Week of %s", getActualStartDate(startDate).format(DateTimeFormatter.ofPattern("MMMM d, yyyy")));
    }

    @Override
    public String seriesLabel(LocalDate startDate) {
        // Example for a week starting 2024-03-03: "Mar 3-Mar 9"; both ends come from the snapped
        // start.
        return String.format(
                "%s-%s",
                getActualStartDate(startDate).format(DateTimeFormatter.ofPattern("MMM d")),
                getEndDate(startDate).format(DateTimeFormatter.ofPattern("MMM d"))
        );
    }

    @Override
    public LocalDate next(LocalDate startDateOffset) {
        if(startDateOffset == null) return null;
        // Weeks have a fixed length, so unlike month and year stepping no day clamping can occur.
        return startDateOffset.plusWeeks(1);
    }

    @Override
    public LocalDate previous(LocalDate startDateOffset) {
        if(startDateOffset == null) return null;
        return startDateOffset.minusWeeks(1);
    }

    public String weekOf(LocalDate startDate) {
        return getActualStartDate(startDate)
                .format(DateTimeFormatter.ofPattern("MMMM d, yyyy"));
    }

    public String weekOfLegend(LocalDate startDate) {
        return getActualStartDate(startDate)
                .format(DateTimeFormatter.ofPattern("MMM d, yyyy"));
    }
}
