/*
 * Pairs each constant with a fixed string identifier, read through value.
 */
package com.melroria.framework.promos.models

enum class PromoConstants (val value: String) {
    VIVINTHBEPROMO("vivint-hbe-promo"),
    VIVINTCAROUSEL("vivintcarousel"),
    VIVINT99CAROUSEL("vivint99carousel"),
    VIVINT99("Vivint99")
}
