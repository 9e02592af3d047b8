/*
 * Lists offer swap types, each paired with a display label; serialization writes the constant
 * names such as MIDTERM, not these labels.
 */
package com.melroria.swap.data.response

import kotlinx.serialization.Serializable

@Serializable
enum class OfferSwapType(val offerName: String) {
    MTM_CONVERSIONS("Switch to Fixed"),
    REGULAR_RENEWAL("Regular"),
    EARLY_TOUCH_RENEWAL("Early Touch"),
    BLEND_AND_EXTEND("Blend and Extend"),
    MIDTERM("Midterm"),
}
