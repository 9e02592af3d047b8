/*
 * Describes one product; all four fields are optional Strings that default to null.
 */
package com.melroria.framework.tos.data.response

data class TosProduct(
    val productName: String? = null,
    val productId: String? = null,
    val price: String? = null,
    val eligibleFlag: String? = null
)
