/*
 * Holds one service contract's fields and derives a plan flag and two address lines by splitting
 * the service address on commas.
 */
package com.melroria.framework.login.models

data class ReliantContract(
        val contractId: String? = null,
        val serviceAddress: String? = null,
        val strESID: String? = null,
        val strContractStartDate: String? = null,
        val serviceStatus: String? = null,
        val strTDSPCode: String? = null,
        val strOfferCode: String? = null,
        val predictable12: String? = null,
        val smeligibilityFlag: String? = null,

        val isTouPlan: Boolean = false,
        val isTrulyFreeNightsPlan: Boolean = false
) {
    /**
     * Only the exact text "true" gives true; null, "TRUE" or anything else gives false.
     */
    fun isPredictable12(): Boolean =
            when (predictable12) {
                "false" -> false
                "true" -> true
                else -> false
            }

    /**
     * Null address gives "", and with no comma the whole trimmed address is returned.
     */
    val accountAddressLine1: String
        get() = serviceAddress?.split(",")?.first()?.trim() ?: ""

    /**
     * "12 Oak St,Austin , TX" gives "Austin, TX"; no comma gives "".
     */
    val accountAddressLine2: String
        get() = serviceAddress?.split(",")?.drop(1)?.joinToString(", ") { it.trim() } ?: ""
}
