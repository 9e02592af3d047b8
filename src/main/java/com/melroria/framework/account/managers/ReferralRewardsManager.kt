package com.melroria.framework.account.managers

import com.melroria.framework.account.models.referral.ReferralRewardsUiModel
import com.melroria.framework.common.Completion

import kotlinx.coroutines.CoroutineScope

/**
 * Loads referral rewards for the current account and reports the result through a completion
 * callback.
 */
interface ReferralRewardsManager {

    /**
     * Retrieve the referral rewards data for the current account.
     *
     *
     * Result of call will be returned on the provided [Completion] closure with a success response
     * containing a [ReferralRewardsUiModel] or returning the error on failure.
     *
     * @param coroutineScope the [CoroutineScope] in which to run the call
     * @param completion the [Completion] closure with the success response containing a
     *                   [ReferralRewardsUiModel] or on failure the error
     */
    fun getReferralRewardsPlanData(
            coroutineScope: CoroutineScope,
            completion: Completion<ReferralRewardsUiModel>?
    )

}
