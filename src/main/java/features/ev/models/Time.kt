/*
 * Holds a validated time of day, ordered by minutes since midnight. Instances come from the
 * constructor or from an hh:mm string through the companion invoke. Both paths end in the init
 * checks, which throw IllegalStateException on out-of-range values. Joining two times with ..
 * builds a TimeRange, whose end must be strictly later.
 */
package features.ev.models

import kotlin.ranges.ClosedRange

data class Time(val hour: Int, val minute: Int) : Comparable<Time> {

    init {
        check(hour in 0..23) { "hour must be a valid number between 0 and 23" }
        check(minute in 0..59) { "minute must be a valid number between 0 and 59" }
    }

    override fun compareTo(other: Time): Int {
        val minutesOfDay: (Time) -> Int = { it.hour * 60 + it.minute }
        // For example, 09:30 is 570 and 08:45 is 525, so compareTo returns 45.
        return minutesOfDay(this) - minutesOfDay(other)
    }

    operator fun rangeTo(other: Time): TimeRange {
        check(other > this) { "End Time must be after start Time!" }
        return TimeRange(this, other)
    }

    class TimeRange(override val start: Time, override val endInclusive: Time) : ClosedRange<Time>

    companion object {
        private val timeFormat = Regex("\\d\\d:\\d\\d")

        operator fun invoke(input: String): Time {
            // The regex only requires two digits on each side, so 24:00 passes here and then fails
            // in init.
            check(timeFormat.matches(input)) { "Input must be in hh:mm format!" }
            val hour = input.substringBefore(':').toIntOrNull()
            val minute = input.substringAfter(':').toIntOrNull()
            check(hour != null) { "hour must be a valid number between 0 and 23" }
            check(minute != null) { "minute must be a valid number between 0 and 59" }
            return Time(hour, minute)
        }
    }
}
