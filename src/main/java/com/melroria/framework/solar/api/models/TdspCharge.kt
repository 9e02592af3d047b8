/*
 * Holds one TDSP charge row: its offer, segment, validity range, bundling tag and value.
 */
package com.melroria.framework.solar.api.models

data class TdspCharge(
    var offerCode: String?,
    var tdsp:String?,
    var marketSegment:String?,
    var validFrom:String?,
    var validTo:String?,
    var bundlingTag:String?,
    var value:String?,
    var webRecChrgGrp:String?
)
