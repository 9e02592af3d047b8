/*
 * Pairs a DateVal, checked against the MM-dd-yyyy pattern, with a Time.
 */
package features.ev.models

data class DateTime(val date: DateVal, val time: Time)
