/*
 * Connects the landing screen's callbacks to navigation. The type-ahead callback builds a route
 * that carries the billing-address flag. The FAQ callbacks go either to the FAQ list or to the
 * shared OtherFaqs route with a key string that picks the FAQ. Viewing additional details sets the
 * caller-owned activeModal state instead of navigating.
 */
package com.melroria.framework.tos.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.melroria.framework.tos.domain.screenstate.TosBottomSheetType
import com.melroria.framework.tos.domain.viewmodels.TosViewModelImpl
import com.melroria.framework.tos.ui.screens.landingpage.TosLandingScreen

@Composable
internal fun AnimatedContentScope.tosLandingScreen(
    tosViewModel: TosViewModelImpl,
    navController: NavHostController,
    activeModal: MutableState<TosBottomSheetType>,
) {

    // Writing to activeModal changes the active modal without adding a back stack entry, unlike
    // the other callbacks.
    TosLandingScreen(
        tosViewModel = tosViewModel,
        onAddressTypeAhead = { shouldUpdateBillingAddress ->
            navController.navigate(
                route = TosNavRoute.AddressTypeAheadFormPage.createRoute(
                    shouldUpdateBillingAddress
                )
            )
        },
        onFaqList = { navController.navigate(TosNavRoute.FaqList.route) },
        onCheckStatusFaq = { navController.navigate(TosNavRoute.OtherFaqs.createRoute("CheckStatusFaq")) },
        onTosCostFaq = { navController.navigate(TosNavRoute.OtherFaqs.createRoute("TosCostFaq")) },
        onDateFaq = { navController.navigate(TosNavRoute.OtherFaqs.createRoute("DateFaq")) },
        onMeterFaq = { navController.navigate(TosNavRoute.OtherFaqs.createRoute("MeterFaq")) },
        onViewAdditionalDetails = { activeModal.value = TosBottomSheetType.ViewAdditionalDetails },
    )
}
