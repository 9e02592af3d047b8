/*
 * Carries a buy-back plan's name, rates, flags, contract length and TDSP charges on top of
 * BaseResponse. Only baseCharge is non-nullable; every other field may be null.
 */
package com.melroria.framework.solar.api.models

import com.melroria.framework.common.models.BaseResponse

data class SolarBuyBackPlanResponse(
    var planName: String?,
    var consumptionRate: String?,
    var buyBackRate: String?,
    var isSolarBuyBackPlan: Boolean?,
    var isSameAsEnergyRate: Boolean?,
    var isCapped: Boolean?,
    var contractLength: String?,
    var isSolarWholesale: Boolean?,
    var baseCharge: String,
    var tdspCharges: List<TdspCharge>?,
    var companyCode:String?
) : BaseResponse()
