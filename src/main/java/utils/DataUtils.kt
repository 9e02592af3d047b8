/*
 * Turns dollar amounts and electricity usage and cost values into display strings, handing pattern
 * formatting to NativeDecimalFormat and NumberUtils.formatDecimal. Dollar display puts a sign and
 * "$" in front of a grouped two-decimal amount, while the electricity formats differ in digit
 * count, decimal options and an optional unit label.
 */
package utils

class DataUtils {

    companion object {

        const val defaultAmountPlaceholder = "--"

        fun toDollarsAmountDisplayFormat(amount: Double): String {
            // Non-finite amounts show as "0.00" and never reach the formatter; 1234567.891 gives
            // "1,234,567.89".
            return if (amount.isNaN() || amount == Double.NEGATIVE_INFINITY || amount == Double.POSITIVE_INFINITY) {
                "0.00"
            } else {
                NativeDecimalFormat.format("#,###,##0.00", amount) ?: "0.00"
            }
        }

        fun toDollarsDisplayFormat(amount: Double, isCredit: Boolean = false): String {
            return when {
                // Negative values are handled with $ prepended (-$123.45)
                amount < 0.0 || isCredit -> {
                    "-$" + toDollarsAmountDisplayFormat(kotlin.math.abs(amount))
                }
                else -> {
                    "$" + toDollarsAmountDisplayFormat(kotlin.math.abs(amount))
                }
            }
        }

        fun toDollarsInputFormat(amount: Double): String {
            // There is no grouping and no non-finite check here, so 1234.5 gives "$1234.50".
            return "$" + (NativeDecimalFormat.format("#####0.00", amount) ?: "0.00")
        }

        fun toElectricityUsageDisplayFormat(amount: Double, includeLabel: Boolean = false): String {
            val formattedAmount = NumberUtils.formatDecimal(
                amount,
                decimalDigits = 1,
                includeTrailingZeros = false,
                alwaysIncludeDecimal = false
            )
            return if (includeLabel) "$formattedAmount kWh" else formattedAmount
        }

        fun toElectricityCostInCentsDisplayFormat(
            amount: Double,
            includeLabel: Boolean = false
        ): String {
            // Gives up to four decimals with trailing zeros dropped, but a whole number keeps
            // ".0", so 3.0 gives "3.0".
            val formattedAmount = NumberUtils.formatDecimal(
                amount,
                decimalDigits = 4,
                includeTrailingZeros = false,
                alwaysIncludeDecimal = true
            )
            return if (includeLabel) "$formattedAmount¢" else formattedAmount
        }

        fun toElectricityCostInDollarsDisplayFormat(
            amount: Double,
            includeLabel: Boolean = false
        ): String {
            val formattedAmount = NumberUtils.formatDecimal(amount, decimalDigits = 2)
            return if (includeLabel) "$" + formattedAmount else formattedAmount
        }
    }
}
