/*
 * Closed set of promo variants, each with a position and a promoName passed to the base name;
 * three also carry a visibility flag.
 */
package com.melroria.framework.usage.adapter.contract

/**
 * name is mutable and outside data-class equality, so changing it never affects equals or
 * hashCode.
 */
sealed class UsagePromoType(var name: String) {
    data class BatteryPerksPromo(val position: Int, val isVisible: Boolean, val promoName: String) : UsagePromoType(promoName)
    data class ReliantRewindPromo(val position: Int, val promoName: String = "") : UsagePromoType(promoName)
    data class AmbPromo(val position: Int, val promoName: String = "") : UsagePromoType(promoName)
    data class VivintHbePromo(val position: Int, val isVisible: Boolean, val promoName: String) : UsagePromoType(promoName)
    data class DODPromo(val position: Int, val isVisible: Boolean, val promoName: String) : UsagePromoType(promoName)
}
