package utils

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class NativeDecimalFormat {

    companion object {

        /**
         * Formats the input with the given pattern, always using US decimal symbols
         * and half-up rounding.
         *
         * @param format - Format for Language independent decimal formatter
         * @param input - Amount intended to be formatter
         * @param digits - Optional maximum number of fraction digits
         */
        fun format(format: String, input: Double, digits: Int? = null): String? {
            val symbols = DecimalFormatSymbols(Locale.US)
            val decimalFormatter = DecimalFormat(format, symbols)
            // Half-up rounding replaces DecimalFormat's default half-even, so 0.125 with two
            // digits gives "0.13" instead of "0.12".
            decimalFormatter.roundingMode = RoundingMode.HALF_UP
            // A null leaves the pattern's own fraction digit count in effect.
            digits?.let { decimalFormatter.maximumFractionDigits = it }

            return decimalFormatter.format(input)
        }
    }
}
