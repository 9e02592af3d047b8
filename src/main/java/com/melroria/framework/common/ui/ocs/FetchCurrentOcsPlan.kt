/*
 * Extension that hands current-plan retrieval to the view model's planService.
 */
package com.melroria.framework.common.ui.ocs

internal suspend fun OCSViewModel.fetchCurrentOcsPlan() =
    planService.fetchCurrentPlan()
