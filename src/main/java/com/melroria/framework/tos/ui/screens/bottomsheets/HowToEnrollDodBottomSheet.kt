package com.melroria.framework.tos.ui.screens.bottomsheets

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.melroria.framework.tos.R

/** Tells how to enroll in demand response (DOD) again at the new address. */
@Composable
fun HowToEnrollDodBottomSheet(hideBottomSheet: () -> Unit) {
    BaseBottomSheet(onDismiss = hideBottomSheet) {
        InfoSheetContent(
            title = stringResource(R.string.how_to_enroll_dod_title),
            description = stringResource(R.string.how_to_enroll_dod_desc),
            onDismiss = hideBottomSheet
        )
    }
}
