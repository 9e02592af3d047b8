/*
 * Connects a swap-plan enrollment Completion to OCSViewModel. On success it submits reward points
 * in the view model's coroutine scope, then stores the confirmation. On failure it clears the
 * stored confirmation. Both paths report through onResult.
 */
package com.melroria.framework.common.ui.ocs

import androidx.lifecycle.viewModelScope

import com.melroria.framework.common.Completion
import com.melroria.framework.common.models.ocs.SwapConfirmation

import kotlinx.coroutines.launch

internal class EnrollNewSwapPlanCompletion(
        private val model: OCSViewModel,
        val onResult: (swapConfirmation: SwapConfirmation?, success: Boolean, errorCode: String) -> Unit
) : Completion<SwapConfirmation> {

    override fun onSuccess(completed: SwapConfirmation) {
        model.viewModelScope.launch {
            // The success flag passed to onResult reflects this reward-points submission, not the
            // enrollment itself.
            val pointsSuccess = model.submitRewardPoints()
            model.swapConfirmation = completed
            onResult.invoke(completed, pointsSuccess, "")
        }
    }

    override fun onFailure(errorCode: String?) {
        model.swapConfirmation = null
        onResult.invoke(null, false, errorCode ?: "Error submitting new swap offer")
    }
}
