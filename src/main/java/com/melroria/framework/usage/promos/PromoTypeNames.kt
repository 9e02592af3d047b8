/*
 * Holds fixed string names for three promo types.
 */
package com.melroria.framework.usage.promos

object PromoTypeNames {
    val PROMO_TYPE_VIVINT_HBE = "VIVINT_HBE"
    val PROMO_TYPE_DOD = "DEGREE_OF_DIFFERENCE"
    val PROMO_TYPE_BATTERY_PERKS = "BATTERY_PERKS"
}
