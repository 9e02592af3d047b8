/*
 * Builds the data for a sheet of three install steps, each a title and description pair read from
 * string resources, and hands it to ListGridStyleContent for display.
 */
package com.melroria.vivinthbe.ui.screens.bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import com.melroria.theme.ReliantTheme
import com.melroria.vivinthbe.R

internal object InstallStepsSheetContent {
    @Composable
    public operator fun invoke() {
        // Strings are resolved during composition, so they follow the current locale. Nothing is
        // remembered, so the SheetData is rebuilt on every recomposition.
        val sheetData: SheetData = SheetData(
            null,
            null,
            null,
            listOf(
                Pair(
                    stringResource(R.string.review_accept_terms_conditions),
                    stringResource(R.string.review_accept_terms_conditions_des)
                ),
                Pair(
                    stringResource(R.string.schedule_your_free_installation),
                    stringResource(R.string.schedule_your_free_installation_des)
                ),
                Pair(
                    stringResource(R.string.vivint_will_confirm_your_service_appointment),
                    stringResource(R.string.vivint_will_confirm_your_service_appointment_des)
                )
            )
        )
        // Item names, with missing names shown as empty text.
        val names = sheetData.items?.map { it.name ?: "" } ?: emptyList()
        // Arguments are positional. Names has one entry per item in the same order, so it lines up
        // with items whenever items is non-null; otherwise it is empty.
        ListGridStyleContent(
            sheetData.title,
            1,
            sheetData.items,
            names,
            false,
            Alignment.Top,
            ReliantTheme.colors.gray10,
            false,
            "",
            null
        )
    }
}
