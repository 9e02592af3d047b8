/*
 * Pairs each status constant with a string value; only Onsite differs, as "On-site".
 */
package com.melroria.vivinthbe.utils

enum class VivHbeStatus(val value: String) {
    NotScheduled("NotScheduled"),
    Scheduled("Scheduled"),
    Dispatched("Dispatched"),
    Travel("Travel"),
    Onsite("On-site"),
    Completed("Completed")
}
