package com.melroria.framework.account.services

import com.melroria.framework.account.models.referral.ReferralRewardsUiModel

/**
 * Referral rewards lookup for the account in the current user session.
 */
interface ReferralRewardsService {
    /**
     * Loads the account's profile record from the user session, fetches its referral rewards
     * and returns them as a [ReferralRewardsUiModel].
     *
     * @throws Throwable
     */
    suspend fun getReferralRewardsForAccount(): ReferralRewardsUiModel
}
