/*
 * Shows the offer terms sheet, built from the sheet items as name-value pairs.
 */
package com.melroria.vivinthbe.ui.screens.bottomsheet

import androidx.compose.runtime.Composable
import com.melroria.theme.ReliantTheme

internal class VivintOfferTermsAndAdditionalDetailsContent(
    private val data: SheetData,
    private val onTermsAndConditionsClick: () -> Unit
) {

    @Composable
    operator fun invoke() {


        OffersTermsBottomSheet(
            onDownloadClickAction = {
                onTermsAndConditionsClick.invoke()
            },
            list = data.items?.map { kotlin.Pair(it.name.orEmpty(), it.value.orEmpty()) },
            highlightText = "terms and conditions",
            textStyle = ReliantTheme.typography.paragraphRegular,
            highlightColor = ReliantTheme.colors.cyanUi,
            textColor = ReliantTheme.colors.gray10
        )
    }
}
