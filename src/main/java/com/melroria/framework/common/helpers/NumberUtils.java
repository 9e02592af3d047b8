/*
 * Parses numeric strings without throwing and formats decimals. When a string is empty or not a
 * number, the parsers return a default chosen by the caller, or zero in the one-argument
 * overloads. Each failure is also passed to AppLogger. Decimal formatting is handed to a companion
 * helper.
 */
package com.melroria.framework.common.helpers;

import com.zenvivik.common.util.EdenUtils;

@SuppressWarnings({"WeakerAccess", "unused"})
public class NumberUtils {

  public static int safeParseInteger(String toParse) {
    return safeParseInteger(toParse, 0);
  }

  public static int safeParseInteger(String toParse, int defaultReturn) {
    if (EdenUtils.isEmpty(toParse)) {
      return defaultReturn;
    }
    try {
      // parseInt does not trim, so " 5" falls back to the default, while safeParseDouble trims and
      // would accept it.
      return Integer.parseInt(toParse);
    } catch (Exception e) {
      AppLogger.trackException(e);
      return defaultReturn;
    }
  }

  public static double safeParseDouble(String toParse) {
    return safeParseDouble(toParse, 0);
  }

  public static double safeParseDouble(String toParse, double defaultReturn) {
    if (EdenUtils.isEmpty(toParse)) {
      return defaultReturn;
    }
    try {
      return Double.parseDouble(toParse.trim());
    } catch (Exception e) {
      AppLogger.trackException(e);
      return defaultReturn;
    }
  }

  static String formatDecimal(String input, int decimalDigits, boolean includeTrailingZeros, boolean alwaysIncludeDecimal) {
    // Text is parsed first, so "abc" formats the same as 0.0.
    return formatDecimal(safeParseDouble(input), decimalDigits, includeTrailingZeros, alwaysIncludeDecimal);
  }
  public static String formatDecimal(double input, int decimalDigits, boolean includeTrailingZeros, boolean alwaysIncludeDecimal) {
    //noinspection ConstantConditions
    return utils.NumberUtils.Companion.formatDecimal(input, decimalDigits, includeTrailingZeros, alwaysIncludeDecimal);
  }
}
