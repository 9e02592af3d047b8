/*
 * An immutable product record whose four nullable fields all default to null, so any subset may be
 * given.
 */
package com.melroria.framework.account.model.tos

data class CommodityProduct(val productName: String? = null,
                            val productId: String? = null,
                            val price: Double? = null,
                            val eligibleFlag: Boolean? = null)
