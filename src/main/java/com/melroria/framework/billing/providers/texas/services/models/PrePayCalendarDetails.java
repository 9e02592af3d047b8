/*
 * Mutable holder for one prepay calendar entry: a date range, an amount with a flag marking it
 * invalid, and three cost averages, all filled through setters. Instances compare by value,
 * because equals and hashCode both use all seven fields, so they behave consistently as keys in
 * hash maps and sets.
 */
package com.melroria.framework.billing.providers.texas.services.models;

import java.time.LocalDate;
import java.util.Objects;

public class PrePayCalendarDetails {

    /**
     * Defaults to false until set, while every boxed field below starts as null.
     */
    private boolean amountInvalid;
    private LocalDate fromDate;
    private LocalDate toDate;
    /**
     * Boxed so that null can mean "not set", which differs from 0.0; callers must null-check
     * before unboxing.
     */
    private Double amount;
    private Double averageCost;
    private Double fourWeekAverage;
    private Double twoWeekAverage;

    public boolean isAmountInvalid() {
        return amountInvalid;
    }

    public LocalDate getFromDate() {
        return fromDate;
    }

    public LocalDate getToDate() {
        return toDate;
    }

    public Double getAmount() {
        return amount;
    }

    public Double getAverageCost() {
        return averageCost;
    }

    public Double getFourWeekAverage() {
        return fourWeekAverage;
    }

    public Double getTwoWeekAverage() {
        return twoWeekAverage;
    }

    public void setAmountInvalid(boolean amountInvalid) {
        this.amountInvalid = amountInvalid;
    }

    public void setFromDate(LocalDate fromDate) {
        this.fromDate = fromDate;
    }

    public void setToDate(LocalDate toDate) {
        this.toDate = toDate;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setAverageCost(Double averageCost) {
        this.averageCost = averageCost;
    }

    public void setFourWeekAverage(Double fourWeekAverage) {
        this.fourWeekAverage = fourWeekAverage;
    }

    public void setTwoWeekAverage(Double twoWeekAverage) {
        this.twoWeekAverage = twoWeekAverage;
    }

    @Override
    public String toString() {
        // Null fields print as the text "null" rather than throwing.
        return "PrePayCalendarDetails{" +
                "amountInvalid=" + amountInvalid +
                ", fromDate=" + fromDate +
                ", toDate=" + toDate +
                ", amount=" + amount +
                ", averageCost=" + averageCost +
                ", fourWeekAverage=" + fourWeekAverage +
                ", twoWeekAverage=" + twoWeekAverage +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means a subclass instance never equals a base instance, which keeps
        // equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        PrePayCalendarDetails that = (PrePayCalendarDetails) o;
        // Objects.equals counts two nulls as equal, and Double.equals compares bit patterns, so
        // 0.0 and -0.0 differ while NaN equals NaN.
        return amountInvalid == that.amountInvalid &&
                Objects.equals(fromDate, that.fromDate) &&
                Objects.equals(toDate, that.toDate) &&
                Objects.equals(amount, that.amount) &&
                Objects.equals(averageCost, that.averageCost) &&
                Objects.equals(fourWeekAverage, that.fourWeekAverage) &&
                Objects.equals(twoWeekAverage, that.twoWeekAverage);
    }

    @Override
    public int hashCode() {
        // Must list the same fields as equals so that equal objects give equal hashes;
        // Objects.hash boxes the boolean and combines the values in this order.
        return Objects.hash(amountInvalid, fromDate, toDate, amount, averageCost, fourWeekAverage, twoWeekAverage);
    }
}
