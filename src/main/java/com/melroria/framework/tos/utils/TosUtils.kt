package com.melroria.framework.tos.utils

import com.melroria.framework.tos.data.response.TosProduct
import java.text.NumberFormat
import java.util.Locale

/** Two-letter codes offered in the state field of the address form. */
val US_STATES = listOf(
    "AL", "AK", "AZ", "AR", "CA", "CO", "CT", "DE", "DC", "FL", "GA", "HI", "ID", "IL", "IN", "IA",
    "KS", "KY", "LA", "ME", "MD", "MA", "MI", "MN", "MS", "MO", "MT", "NE", "NV", "NH", "NJ", "NM",
    "NY", "NC", "ND", "OH", "OK", "OR", "PA", "RI", "SC", "SD", "TN", "TX", "UT", "VT", "VA", "WA",
    "WV", "WI", "WY"
)

/** API flags arrive as "Y", "X", "true" or "1"; anything else (or null) is false. */
fun String?.isTruthy(): Boolean =
    this?.trim()?.lowercase() in setOf("y", "yes", "x", "true", "1")

/** "1200 SAMPLE RD APT 4" becomes "1200 Sample Rd Apt 4"; null gives "". */
fun toTitleCase(text: String?): String =
    text.orEmpty().trim().split(Regex("\\s+")).joinToString(" ") { word ->
        word.lowercase().replaceFirstChar { it.titlecase(Locale.US) }
    }

/** "000123456" becomes "123456"; null stays null. */
fun removeLeadingZeros(value: String?): String? = value?.trimStart('0')

/** Dollar amount with two decimals from a number or numeric string; anything else counts as 0. */
fun formatCurrency(value: Any?): String {
    val amount = when (value) {
        is Number -> value.toDouble()
        is String -> value.replace("$", "").replace(",", "").trim().toDoubleOrNull() ?: 0.0
        else -> 0.0
    }
    return NumberFormat.getCurrencyInstance(Locale.US).format(amount)
}

/**
 * Analytics list of what moves to the new address: the selected eligible products by name, then
 * the AMB choice for an AMB-enrolled account, joined by "|".
 */
fun buildTransferableServicesString(
    isAmbEnrolled: Boolean,
    amberPlanSelection: Int?,
    tosEligibleProducts: List<TosProduct>?,
    selectedProductIds: List<String>
): String {
    val services = tosEligibleProducts.orEmpty()
        .filter { it.productId != null && it.productId in selectedProductIds }
        .mapNotNull { it.productName?.trim()?.takeIf { name -> name.isNotEmpty() } }
        .toMutableList()
    if (isAmbEnrolled) services.add("AMB Option $amberPlanSelection")
    return services.joinToString("|")
}
