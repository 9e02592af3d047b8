/*
 * Response body holding the referral amount as text, which may be null.
 */
package com.melroria.framework.account.models.referral

import com.melroria.framework.common.models.BaseResponse

class ReferralRewardsResponse(

    val referralAmount: String?,

) : BaseResponse()
