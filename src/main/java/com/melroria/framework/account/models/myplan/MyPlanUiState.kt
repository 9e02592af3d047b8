/*
 * Holds three independent bottom-sheet flags, all false by default; nothing stops more than one
 * being true.
 */
package com.melroria.framework.account.models.myplan

data class MyPlanUiState(
    val showPlanDocsBottomSheet: Boolean = false,
    val showPriceCalculationBottomSheet: Boolean = false,
    val showPendingPlanBottomSheet: Boolean = false
)
