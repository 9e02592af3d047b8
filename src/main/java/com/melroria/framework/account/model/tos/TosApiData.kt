/*
 * Immutable holder of string and flag values; each defaults to empty or false, so all are
 * optional.
 */
package com.melroria.framework.account.model.tos

data class TosApiData(
    val newEsid: String = "",
    val newTdsp: String = "",
    val houseType: String = "",
    val newPermitType: String = "",
    val dbRequestNumber: String = "",
    val meterType: String = "",
    val newConstruction: Boolean = false,
    val hasNonCommodity: Boolean = false
)
