/*
 * Chooses what to compose for one tab of a tab navigation host, based on the destination the
 * instance was built with. Calling the instance with an animation scope and back stack entry runs
 * a when block that picks a composable, but neither argument is read.
 */
package com.melroria.framework.account.ui.swapoffers.screen

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import com.melroria.framework.common.ui.ocs.OCSViewModel

/** Content composed for a single tab destination of the tab nav host. */
private class TabNavHostDestinationContent(
    private val destination: TabDestination,
    private val record: ProfileAccountRecord,
    private val ocsViewModel: OCSViewModel,
    private val planDocumentsPdfClick: Triple<() -> Unit, () -> Unit, () -> Unit>
) {
    /**
     * As a composable operator, an instance is called like a function, content(scope, entry), but
     * only from inside composition.
     */
    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        // Any destination without its own branch falls back to the documents view, so a new
        // TabDestination value shows documents until a branch is added.
        when (destination) {
            // The three callbacks pass through unchanged; which action each slot fires is decided
            // by PlanDocumentsUi.
            TabDestination.DOCUMENTS -> PlanDocumentsUi(onPlanAction = planDocumentsPdfClick)
            // Both info composables are shown editable.
            TabDestination.NEW_CONTRACT -> ContractInformation(modifier = Modifier.fillMaxWidth(), model = ocsViewModel, isEditable = true)
            // The record is used only here, and the view model only in the contract branch.
            TabDestination.ACCOUNT -> ElectricityAccountInfo(modifier = Modifier.fillMaxWidth(), record =  record, isEditable = true)
            else -> PlanDocumentsUi(onPlanAction = planDocumentsPdfClick)
        }
    }
}
