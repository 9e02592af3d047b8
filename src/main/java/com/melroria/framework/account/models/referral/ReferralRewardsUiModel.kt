/*
 * UI-side referral amount as a non-null Double, unlike the response's nullable string.
 */
package com.melroria.framework.account.models.referral

class ReferralRewardsUiModel(

    val referralAmount: Double,

)
