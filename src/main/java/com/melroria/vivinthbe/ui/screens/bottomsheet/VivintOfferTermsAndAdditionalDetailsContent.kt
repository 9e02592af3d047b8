package com.melroria.vivinthbe.ui.screens.bottomsheet

import androidx.compose.runtime.Composable
import com.melroria.theme.ReliantTheme

internal class VivintOfferTermsAndAdditionalDetailsContent(
    private val data: SheetData,
    private val onTermsAndConditionsClick: () -> Unit
) {

    @Composable
    operator fun invoke() {


        // Only text that matches the literal "terms and conditions" is made clickable, so a change
        // in the item wording disables the link.
        OffersTermsBottomSheet(
            onClick = {
                onTermsAndConditionsClick.invoke()
            },
            bottomStingList = data.items,
            clickableValue = "terms and conditions",
            mainHeadingTextStyle = ReliantTheme.typography.paragraphRegular,
            termsAndCondition = ReliantTheme.colors.cyanUi,
            dataColor = ReliantTheme.colors.gray10
        )
    }
}
