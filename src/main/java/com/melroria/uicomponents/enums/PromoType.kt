/*
 * Lists the three kinds of promo that a promo card can carry.
 */
package com.melroria.uicomponents.enums

enum class PromoType {
    VIVINT_HBE,
    DEGREE_OF_DIFFERENCE,
    BATTERY_PERKS
}
