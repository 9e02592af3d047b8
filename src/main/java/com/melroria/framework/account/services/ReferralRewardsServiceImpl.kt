/*
 * Looks up the account's referral reward. The session's profile record is read as an RxJava Single
 * and awaited, its ids are passed to the referral API, and the returned amount is wrapped in a UI
 * model. If the Single fails, await throws that error to the caller.
 */
package com.melroria.framework.account.services

import com.melroria.framework.account.api.ReferralRewardsApi
import com.melroria.framework.account.models.referral.ReferralRewardsUiModel
import com.melroria.framework.common.helpers.NumberUtils
import com.melroria.framework.common.models.UserSession
import com.melroria.framework.common.services.BaseServiceImpl
import javax.inject.Inject
import kotlinx.coroutines.rx2.await

class ReferralRewardsServiceImpl @Inject constructor(
    private val referralRewardsApi: ReferralRewardsApi,
    userSession: UserSession
) : BaseServiceImpl(userSession), ReferralRewardsService {
    override suspend fun getReferralRewardsForAccount(): ReferralRewardsUiModel {
        userSession.getProfileAccountRecordSingle()
            .await()
            .run {
                // A null contractAccountId or referralId is sent as an empty string. This return
                // exits the whole function with the mapped API result.
                return referralRewardsApi.getReferralAmount(
                    bpId, contractAccountId.orEmpty(), accountNumber, referralId.orEmpty()
                ).run {
                    // referralAmount is passed to NumberUtils.safeParseDouble rather than parsed
                    // directly.
                    ReferralRewardsUiModel(NumberUtils.safeParseDouble(referralAmount))
                }
            }
    }
}
