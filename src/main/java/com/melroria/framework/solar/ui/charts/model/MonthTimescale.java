/*
 * Maps any date to its calendar month for the solar charts. It snaps a date to the month's first
 * and last day, steps one month at a time, and formats titles and series labels from the snapped
 * start. Each instance also carries the monthly-view analytics page descriptor.
 */
package com.melroria.framework.solar.ui.charts.model;

import analytics.events.AnalyticsPageNames;
import analytics.framework.models.PageDescriptor;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;

import javax.inject.Inject;

public class MonthTimescale extends ChartTimescale {
    /**
     * Read from the AnalyticsPageNames singleton once, when the instance is built.
     */
    PageDescriptor pageDescriptormonth = AnalyticsPageNames.INSTANCE.getSolarMonthlyView();

    @Inject
    public MonthTimescale() {
        super("month", 3);
    }
    @Override
    public LocalDate getActualStartDate(LocalDate startDateOffset) {
        // Any day of the month, e.g. the 17th, snaps to the 1st, so format and seriesLabel give
        // the same text for every day of a month; the argument must be non-null here, unlike in
        // next and previous.
        return startDateOffset.with(TemporalAdjusters.firstDayOfMonth());
    }

    @Override
    public PageDescriptor getAnalyticsPageName() {
        return pageDescriptormonth;
    }

    @Override
    public LocalDate getEndDate(LocalDate startDateOffset) {
        return startDateOffset.with(TemporalAdjusters.lastDayOfMonth());
    }

    @Override
    public String format(LocalDate startDate) {
        return getActualStartDate(startDate).format(DateTimeFormatter.ofPattern("MMMM yyyy"));
    }

    @Override
    public String seriesLabel(LocalDate startDate) {
        return getActualStartDate(startDate).format(DateTimeFormatter.ofPattern("MMM yyyy"));
    }

    @Override
    public boolean showTemperatureAxis() {
        return false;
    }

    @Override
    public LocalDate next(LocalDate startDateOffset) {
        if(startDateOffset == null) return null;
        // plusMonths clamps the day: the 31st plus one month lands on the 30th of a 30-day month,
        // and previous from there returns the 30th, not the 31st.
        return startDateOffset.plusMonths(1);
    }

    @Override
    public LocalDate previous(LocalDate startDateOffset) {
        if(startDateOffset == null) return null;
        return startDateOffset.minusMonths(1);
    }
}
