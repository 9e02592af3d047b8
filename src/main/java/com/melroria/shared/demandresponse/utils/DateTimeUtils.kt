/*
 * Formats today's date in the device time zone using a caller-supplied pattern, such as a
 * DateTimePatterns constant.
 */
package com.melroria.shared.demandresponse.utils

import java.time.LocalDate
import java.time.format.DateTimeFormatter

fun getCurrentDateStamp(pattern : String):String{
  return LocalDate.now().format(DateTimeFormatter.ofPattern(pattern))
}
