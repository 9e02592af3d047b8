/*
 * Shows the address type-ahead form and decides what happens when it is submitted, driven by a
 * billing-address flag read from the back stack entry's arguments. A cached billing address is
 * stored on the TOS view model and the form closes. Any other submission starts verification. The
 * verifyAddressState results then either navigate on from the form or show a generic error, but
 * only when the flag and the local freezeOnSpinnerState allow it.
 */
package com.melroria.framework.tos.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.melroria.framework.tos.domain.screenstate.TosScreenState
import com.melroria.framework.tos.domain.viewmodels.AddressTypeAheadViewModelImpl
import com.melroria.framework.tos.domain.viewmodels.TosViewModelImpl
import com.melroria.framework.tos.ui.screens.landingpage.typeaheadform.AddressTypeAheadFormPage

@Composable
internal fun AnimatedContentScope.addressTypeAheadFormPage(
    tosViewModel: TosViewModelImpl,
    navController: NavHostController,
    addressTypeAheadViewModel: AddressTypeAheadViewModelImpl,
    backStackEntry: NavBackStackEntry,
) {

    // Only the exact strings "true" and "false" become booleans. A missing argument, "null" or any
    // other text gives null.
    val shouldUpdateBillingAddress = when (backStackEntry.arguments?.getString("isBillingAddressChange")) {
        "true" -> true
        "false" -> false
        "null" -> null
        else -> null
    }

    // This becomes true only once a submission has started verification, and remember keeps it
    // across recompositions.
    var freezeOnSpinnerState by remember { mutableStateOf(false) }
    val verifyAddressScreenState by tosViewModel.verifyAddressState.collectAsStateWithLifecycle()

    // With a null flag the effect runs only after a submit here. With false it always runs, and
    // with true verification results are never acted on here.
    val shouldClearTypeAheadBackStackEntry = when (shouldUpdateBillingAddress) {
        null -> freezeOnSpinnerState
        false -> true
        true -> false
    }

    if (shouldClearTypeAheadBackStackEntry) {
        // Keying on the state restarts the effect for each new emission. Loading and any other
        // state do nothing.
        LaunchedEffect(verifyAddressScreenState) {
            when(val state = verifyAddressScreenState) {
                is TosScreenState.Data -> navController.navigateFromTypeAheadForm(state.data)
                is TosScreenState.Error -> tosViewModel.showGenericError()
                else -> Unit
            }
        }
    }

    // The spinner dialog shows while verification is loading, and a null flag counts as false for
    // isBillingAddressTypeAhead.
    AddressTypeAheadFormPage(
        viewModel = addressTypeAheadViewModel,
        onDismiss = { navController.popBackStack() },
        onSubmit = { formData, isCachedBillingAddress ->
            // formData is only used if it's sent back to original callers (ie. adding billing address)
            // otherwise verification is performed
            if (isCachedBillingAddress) {
                tosViewModel.setBillingAddress(formData)
                navController.popBackStack()
            } else {
                // This must be set before verifyAddress so that, with a null flag, the effect is
                // active when the result arrives.
                freezeOnSpinnerState = true
                tosViewModel.verifyAddress(formData)
            }

        },
        isBillingAddressTypeAhead = shouldUpdateBillingAddress ?: false,
        showDialog = verifyAddressScreenState is TosScreenState.Loading,
        tosViewModel = tosViewModel,
    )
}
