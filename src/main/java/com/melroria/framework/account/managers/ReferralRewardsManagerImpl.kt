/*
 * Loads the account's referral rewards and reports the result through an optional completion. A
 * pipeline shows progress, calls the service inside its runInBackground stage, and forwards a
 * success to onSuccess. Failures are sent to handleCompletionOnError. The pipeline is launched in
 * the caller's scope, and if the completion is null the result is dropped.
 */
package com.melroria.framework.account.managers

import com.melroria.framework.account.models.referral.ReferralRewardsUiModel
import com.melroria.framework.account.services.ReferralRewardsService
import com.melroria.framework.common.Completion
import com.melroria.framework.common.managers.pipeline.extensions.OnErrorPipelineStage
import com.melroria.framework.common.managers.pipeline.extensions.handleCompletionOnError
import com.melroria.framework.common.managers.pipeline.extensions.onResult
import com.melroria.framework.common.managers.pipeline.extensions.pipe
import com.melroria.framework.common.managers.pipeline.extensions.withProgress
import com.melroria.framework.common.managers.pipeline.extensions.withTransformation

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope

@Singleton
class ReferralRewardsManagerImpl @Inject constructor(
        private val referralRewardsService: ReferralRewardsService
) : ReferralRewardsManager {

    override fun getReferralRewardsPlanData(
            coroutineScope: CoroutineScope,
            completion: Completion<ReferralRewardsUiModel>?
    ) {
        pipe<ReferralRewardsUiModel>()
                .withProgress()
                .runInBackground {
                    referralRewardsService.getReferralRewardsForAccount()
                }
                .onResult("onCompletion success") {
                    completion?.onSuccess(it)
                }
                .withTransformation { it }
                .plus(
                        OnErrorPipelineStage("onCompletion failure") {
                            handleCompletionOnError(it, completion)
                        }
                )
                .run(coroutineScope)
    }
}
