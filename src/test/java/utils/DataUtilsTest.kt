/*
 * Pins DataUtils' dollar formatting (commas, credit and negative minus, NaN as zero, rounding) and
 * splitting camel case into words joined as snake case.
 */
package utils

import org.junit.Assert.assertEquals
import org.junit.Test

class DataUtilsTest {

    @Test
    fun dollarAmountsShowCreditsAndNegativesWithOneLeadingMinus() {
        assertEquals("$1,234.50", DataUtils.toDollarsDisplayFormat(1234.5))
        assertEquals("-$5.00", DataUtils.toDollarsDisplayFormat(5.0, isCredit = true))
        assertEquals("-$5.00", DataUtils.toDollarsDisplayFormat(-5.0))
        assertEquals("$0.00", DataUtils.toDollarsDisplayFormat(Double.NaN))
        // 0.125 is exact in binary and gives $0.13, so a halfway cent rounds up, not to even.
        assertEquals("$0.13", DataUtils.toDollarsDisplayFormat(0.125))
    }

    @Test
    fun camelCaseSplitsOnAsciiCapitalsOnly() {
        assertEquals(listOf("foo", "Bar"), "fooBar".fromCamelCase())
        assertEquals("bill_pay_now", "BillPayNow".fromCamelCase().toSnakeCase())
    }
}
