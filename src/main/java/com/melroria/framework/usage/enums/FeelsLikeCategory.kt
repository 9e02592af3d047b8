/*
 * High, low or no feels-like category, with CATEGORY_NONE as the neutral case.
 */
package com.melroria.framework.usage.enums

enum class FeelsLikeCategory {
    CATEGORY_HIGH,
    CATEGORY_LOW,
    CATEGORY_NONE
}
