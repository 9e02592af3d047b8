/*
 * Holds a rewards response with a nullable status string and nullable Points, whose six counts are
 * stored as strings, not numbers.
 */
package com.melroria.framework.rewards.model.loyalty

import com.melroria.framework.common.models.BaseResponse

data class LoyalityRewardsResponse(
    var points: Points?,
    var status: String?
) : BaseResponse() {

    data class Points(
        var available: String = "",
        var expired: String = "",
        var redeemed: String = "",
        var rejected: String = "",
        var totalPoints: String = "",
        var waiting: String = ""
    )
}
