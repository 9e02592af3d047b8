/*
 * Maps any date to its calendar year for the solar charts. It snaps a date to the first and last
 * day of the year, steps one year at a time, and formats a month-range title and a year-only
 * series label. Each instance carries the yearly-view analytics page descriptor.
 */
package com.melroria.framework.solar.ui.charts.model;

import analytics.events.AnalyticsPageNames;
import analytics.framework.models.PageDescriptor;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;

import javax.inject.Inject;

public class YearTimescale extends ChartTimescale {
    PageDescriptor pageDescriptorYear = AnalyticsPageNames.INSTANCE.getSolarYearlyView();
    @Inject
    public YearTimescale() {
        super("year", 4);
    }

    @Override
    public PageDescriptor getAnalyticsPageName() {
        return pageDescriptorYear;
    }

    @Override
    public LocalDate getActualStartDate(LocalDate startDateOffset) {
        return startDateOffset.with(TemporalAdjusters.firstDayOfYear());
    }

    @Override
    public LocalDate getEndDate(LocalDate startDateOffset) {
        return startDateOffset.with(TemporalAdjusters.lastDayOfYear());
    }

    @Override
    public String format(LocalDate startDate) {
        DateTimeFormatter fmt = DateTimeFormatter.ofPattern("MMM yyyy");
        // Always yields January through December of the argument's year, joined by a spaced en
        // dash, in the form "Jan yyyy – Dec yyyy" with the year filled in.
        return String.format(
                "%s – %s",
                getActualStartDate(startDate).format(fmt),
                getEndDate(startDate).format(fmt)
        );
    }

    @Override
    public String seriesLabel(LocalDate startDate) {
        return getActualStartDate(startDate).format(DateTimeFormatter.ofPattern("yyyy"));

    }

    @Override
    public LocalDate next(LocalDate startDateOffset) {
        if(startDateOffset == null) return null;
        // plusYears clamps a leap day: the 29th of February plus one year gives the 28th, and
        // previous from a leap day does the same.
        return startDateOffset.plusYears(1);
    }

    @Override
    public LocalDate previous(LocalDate startDateOffset) {
        if(startDateOffset == null) return null;
        return startDateOffset.minusYears(1);
    }
}
