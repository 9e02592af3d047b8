package com.melroria.framework.account.model.tos

/**
 * A commodity product offered at the new address, with whether the customer keeps it selected.
 */
data class SelectableCommodityProduct(
    val commodityProduct: CommodityProduct,
    val selected: Boolean
)
