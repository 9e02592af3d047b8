/*
 * Holds date format patterns: slash-separated month/day/year and a compact yyyyMMdd stamp.
 */
package com.melroria.shared.demandresponse.utils

object DateTimePatterns {
  const val PATTERN_DATE_SHORT = "MM/dd/yyyy"
  const val PATTERN_DATE_SHORT_YYYY_MM_DD = "yyyyMMdd"
}
