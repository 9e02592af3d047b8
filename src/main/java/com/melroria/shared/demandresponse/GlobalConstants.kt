/*
 * Shared string constants: status values, a partner id, thermostat network ids grouped by provider
 * and brand, and brand names for analytics.
 */
package com.melroria.shared.demandresponse

object GlobalConstants {
    /** Status constants */
    const val SMART = "smart"
    const val MANUAL = "manual"

    /** Partner constants*/
    const val VIVINT_EV2 = "3000918"

    /** Thermostat network ids */
    const val RELIANT_SENSI = "3000618"
    /**
     * The network ids are strings of digits, so compare them as strings rather than as numbers.
     */
    const val RELIANT_HONEYWELL = "3000632"
    const val RELIANT_NEST = "3000180"
    const val GME_SENSI = "3000688"
    const val GME_HONEYWELL = "3000689"
    const val GME_NEST = "3000690"
    const val DE_TEXAS_SENSI = "3000810"
    const val DE_TEXAS_HONEYWELL = "3000811"
    const val DE_TEXAS_NEST = "3000808"

    // brand constants
    const val BRAND = "brand"

    /**
     * This brand name for analytics is separate from the two degrees-of-difference names below.
     */
    const val REDUCE_YOUR_USE_BRAND_NAME_ANALYTICS = "Reduce Your Use"

    // degrees of difference brand
    const val GME_DEGREES_OF_DIFFERENCE_BRAND_NAME_ANALYTICS = "Ready Set Relax"
    /**
     * GME and Reliant report the degrees-of-difference brand to analytics under different names.
     */
    const val RELIANT_DEGREES_OF_DIFFERENCE_BRAND_NAME_ANALYTICS = "Degrees of Difference"
}
