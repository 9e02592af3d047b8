package com.melroria.framework.common.ui.ocs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.melroria.framework.common.Completion
import com.melroria.framework.common.ScreenShotUtils
import com.melroria.framework.common.api.models.response.ReliantPlanResponse
import com.melroria.framework.common.helpers.trying
import com.melroria.framework.common.models.PdfFileUploadResponse
import com.melroria.framework.common.models.Plan
import com.melroria.framework.common.models.ocs.RewardPointsResponse
import com.melroria.framework.common.services.PlanService
import com.melroria.framework.common.services.UploadPdfDocService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * Runs only while the activity is at least started, so the fetch is suspended when it goes to the
 * background. A null response, from a failed fetch or a null result, reports failure with no error
 * object.
 */
fun OneClickSwapActivity.loadPLan(planService: PlanService, completion: Completion<Plan>) {
    lifecycleScope.launchWhenStarted {

        val response: ReliantPlanResponse? = trying {
            planService.fetchCurrentPlan()
        }

        if (response != null) {
            val plan = Plan()
            // A missing plan name becomes an empty string, while the start and end dates are
            // copied as they are and may stay null.
            plan.planName = response.planname ?: ""
            plan.planStartDate = response.planStartDate
            plan.planEndDate = response.planEndDate
            completion.onSuccess(plan)
        } else {
            completion.onFailure(null)
        }
    }
}

suspend fun loadRewardPoints(planService: PlanService): RewardPointsResponse {
    return coroutineScope {
        // Coroutine scope wrapper plus a switch to Dispatchers.Default; callers receive the
        // rewards response or its exception.
        return@coroutineScope withContext(Dispatchers.Default) {
            return@withContext planService.planRenewalLoyaltyRewards()
        }
    }
}

fun OneClickSwapActivity.uploadPdfDoc(
    uploadService: UploadPdfDocService,
    completion: Completion<PdfFileUploadResponse>,
) {
    lifecycleScope.launchWhenStarted {

        // The local PDF is deleted only after a successful upload, so a failed upload leaves the
        // file in place for another attempt.
        val response: PdfFileUploadResponse? = trying {
            uploadService.uploadOcsPdfDocument()
        }

        if (response != null) {
            ScreenShotUtils.getPdfFile()?.delete()
            completion.onSuccess(response)
        } else {
            completion.onFailure(null)
        }
    }
}

/**
 * Passing false for attachToRoot keeps this group's layout params without adding the view, so the
 * caller must add it.
 */
fun ViewGroup.inflate(layoutId: Int): View {
    return LayoutInflater.from(context).inflate(layoutId, this, false)
}
