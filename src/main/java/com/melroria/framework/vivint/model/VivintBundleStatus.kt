/*
 * Bundle status values, each paired with the exact text it maps to.
 */
package com.melroria.framework.vivint.model

enum class VivintBundleStatus(val value: String) {

    SCHEDULED("Scheduled"),
    NOTSCHEDULED("NotScheduled"),
    DISPATCHED("Dispatched"),
    TRAVEL("Travel"),
    ONSITE("On-Site"),
    COMPLETED("Completed")
}
