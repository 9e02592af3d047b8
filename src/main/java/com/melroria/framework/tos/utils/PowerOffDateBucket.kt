/*
 * Names day ranges for grouping power-off dates, pairing each constant with a label for display.
 */
package com.melroria.framework.tos.utils

/**
 * Buckets for grouping power-off dates
 */
enum class PowerOffDateBucket(val displayName: String) {
    InThePast("In the Past"),
    SameDay("Same Day"),
    NextDay("Next Day"),
    DayAfterTomorrow("Day After Tomorrow"),
    Days3To7("3-7 days"),
    Days8To14("8-14 days"),
    Days15To30("15-30 days"),
    Days31To60("31-60 days"),
    /**
     * Last constant; its label sets no upper bound.
     */
    Days61Plus("61+ days");
}
