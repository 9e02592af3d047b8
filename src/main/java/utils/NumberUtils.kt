package utils

import kotlin.math.abs

class NumberUtils {

    companion object {

        /**
         * @param decimalDigits The number of digits to be displayed after the decimal point
         * @param includeTrailingZeros Keep trailing zeros in the decimal digits
         * @param alwaysIncludeDecimal Append '.0' to the string even if no decimal points are present
         */
        fun formatDecimal(
            input: Double,
            decimalDigits: Int,
            includeTrailingZeros: Boolean = true,
            alwaysIncludeDecimal: Boolean = true
        ): String {
            // Non-finite values fall back to a zero that keeps the input's sign
            val input = when {
                input.isNaN() || input == Double.NEGATIVE_INFINITY || input == Double.POSITIVE_INFINITY ->
                    if (input < 0.0) -0.0 else 0.0
                else -> input
            }

            // Negative digit counts are clamped to zero, giving the integer-only pattern.
            val decimalDigits = if (decimalDigits < 0) 0 else decimalDigits

            // Whole numbers with trailing zeros suppressed would otherwise lose the decimal, so
            // they return early with one zero: 12.0 gives "12.0".
            val processedInput = if (abs(input % 1) == 0.0 && alwaysIncludeDecimal && !includeTrailingZeros) {
                return NativeDecimalFormat.format("#,##0.0", input) ?: ""
            } else {
                input
            }

            // "#" drops trailing zeros: with two digits, 1.50 formats as "1.5" instead of "1.50".
            val decimalPlaceholder = if (includeTrailingZeros) "0" else "#"
            val decimalsPart =
                when (decimalDigits) {
                    0 -> "#,##0"
                    else -> "#,##0.${decimalPlaceholder.repeat(decimalDigits)}"
                }

            return NativeDecimalFormat.format(decimalsPart, processedInput, decimalDigits) ?: ""
        }
    }
}
