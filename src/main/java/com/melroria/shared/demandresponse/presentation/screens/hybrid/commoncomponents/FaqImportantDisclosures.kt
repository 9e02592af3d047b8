/*
 * Renders a card with two tappable rows, one for FAQs and one for important disclosures, whose
 * images and label texts depend on the account's hybrid program type. FaqImportantDisclosures
 * resolves a ProgramType from AccountInfo.hybridStatus and picks one of three sets of four
 * Replacements keys. It then hands those keys to RemoteImage and Header6 to render. Taps are not
 * handled here: each row forwards to the caller's onFaqClick or onDisclosureClick.
 */
package com.melroria.shared.demandresponse.presentation.screens.hybrid.commoncomponents

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.melroria.shared.demandresponse.R
import com.melroria.shared.demandresponse.core.theme.LocalAppColors
import com.melroria.shared.demandresponse.core.theme.LocalShapes
import com.melroria.shared.demandresponse.core.theme.LocalSpacing
import com.melroria.shared.demandresponse.core.theme.widgets.HSpacer
import com.melroria.shared.demandresponse.core.theme.widgets.Header6
import com.melroria.shared.demandresponse.core.theme.widgets.VSpacer
import com.melroria.shared.demandresponse.models.AccountInfo
import com.melroria.shared.demandresponse.presentation.components.RemoteImage
import com.melroria.shared.demandresponse.utils.PreviewHybridDemandResponseTheme
import com.melroria.shared.demandresponse.utils.ProgramType
import com.melroria.shared.demandresponse.utils.Replacements

@Composable
fun FaqImportantDisclosures(
    accountInfo: AccountInfo,
    onFaqClick: () -> Unit,
    onDisclosureClick: () -> Unit,
) {
    // Select Replacements based on ProgramType; a missing or blank status counts as VPP1
    val type = ProgramType.from((accountInfo.hybridStatus ?: "").ifBlank { ProgramType.VPP1.value })

    // These four keys are declared without initial values, so Kotlin requires every branch of the
    // when below to assign all four; any new branch must set each of them.
    val faqImage: Replacements
    val faqLabelText: Replacements
    val impDisclosureImage: Replacements
    val impDisclosureText: Replacements

    // Branch order matters. DIY is tested before the VPP2 check, so an account whose status
    // resolves to DIY gets DIY assets even when isGoogleVPP2 is true. Any other type with
    // isGoogleVPP2 true gets the VPP2 assets.
    when {
        type == ProgramType.DIY -> {
            faqImage = Replacements.HybridFAQImage
            faqLabelText = Replacements.HybridDIYFAQLabelText
            impDisclosureImage = Replacements.HybridDIYImportantDisclosureImage
            impDisclosureText = Replacements.HybridDIYImportantDisclosureLabelHeader
        }
        type == ProgramType.VPP2 || accountInfo.isGoogleVPP2 -> {
            faqImage = Replacements.HybridGoogleVPP2FAQImage
            faqLabelText = Replacements.HybridGoogleVPP2FAQLabelText
            impDisclosureImage = Replacements.HybridGoogleVpp2ImportantDisclosureImage
            impDisclosureText = Replacements.HybridGoogleVpp2ImportantDisclosureLabelHeader
        }
        else -> {
            // Fallback for every type that is neither DIY nor VPP2 while isGoogleVPP2 is false,
            // including a missing status, which was replaced with the VPP1 value above.
            faqImage = Replacements.HybridVSHWVPP1FAQImage
            faqLabelText = Replacements.HybridVSHWVPP1FAQLabelText
            impDisclosureImage = Replacements.HybridVSHWVPP1ImportantDisclosureImage
            impDisclosureText = Replacements.HybridVSHWVPP1ImportantDisclosureLabelHeader
        }
    }

    // Outer container spans the full width and takes its shape, background colour and elevation
    // from the theme locals.
    Card(
        modifier = Modifier
            .fillMaxWidth(),
        shape = LocalShapes.current.card,
        colors = CardDefaults.cardColors(containerColor = LocalAppColors.current.cardBackground),
        elevation = CardDefaults.cardElevation(defaultElevation = LocalSpacing.current.spacing1),
        border = BorderStroke(1.dp, Color(0xFFFFFF)),
    ) {
        // Applies spacing3 padding on all sides of the card's content.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(LocalSpacing.current.spacing3),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Top spacing2 pairs with the spacing2 after the disclosure row at the bottom.
                VSpacer(LocalSpacing.current.spacing2)
                // The whole row is clickable, so a tap on the image, the label or the arrow calls
                // onFaqClick.
                Row(
                    modifier = Modifier
                        .clickable {
                            onFaqClick()
                        },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    VSpacer(LocalSpacing.current.spacing3)
                    // A null contentDescription leaves the image out of accessibility
                    // descriptions; the label beside it carries the meaning.
                    RemoteImage(
                        key = faqImage,
                        contentDescription = null,
                    )
                    HSpacer(LocalSpacing.current.spacing3)
                    // weight(1f) gives the label all remaining row width, which pushes the arrow
                    // icon to the trailing edge.
                    Header6(
                        key = faqLabelText,
                        modifier = Modifier.weight(1f),
                    )
                    Icon(
                        painter = painterResource(id = R.drawable.keyboard_arrow_right),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(LocalSpacing.current.spacing2)
                            .align(Alignment.CenterVertically),
                        tint = if (isSystemInDarkTheme()) LocalAppColors.current.gray8 else LocalAppColors.current.gray8,
                    )
                }

                // Spacing of spacing3 above and below the divider separates the FAQ row from the
                // disclosure row.
                VSpacer(LocalSpacing.current.spacing3)
                HorizontalDivider()
                VSpacer(LocalSpacing.current.spacing3)

                // Same layout as the FAQ row, but taps here call onDisclosureClick.
                Row(
                    modifier = Modifier.clickable {
                        onDisclosureClick()
                    },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    RemoteImage(
                        key = impDisclosureImage,
                        contentDescription = null,
                    )
                    HSpacer(LocalSpacing.current.spacing3)
                    Header6(
                        key = impDisclosureText,
                        modifier = Modifier.weight(1f),
                    )
                    // Unlike the FAQ arrow, this icon has its own clickable bound to the same
                    // onDisclosureClick callback. A tap on the arrow is therefore handled by the
                    // icon itself rather than by the row.
                    Icon(
                        painter = painterResource(id = R.drawable.keyboard_arrow_right),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(LocalSpacing.current.spacing2)
                            .align(Alignment.CenterVertically)
                            .clickable(onClick = onDisclosureClick),
                        tint = if (isSystemInDarkTheme()) LocalAppColors.current.gray8 else LocalAppColors.current.gray8,
                    )
                }
                VSpacer(LocalSpacing.current.spacing2)
            }
        }
    }
}

/**
 * Preview that renders the card inside the preview theme.
 */
@Preview
@Composable
fun FaqImportantDisclosuresPreview() {
    PreviewHybridDemandResponseTheme {
        // Uses a default AccountInfo and no-op callbacks, so the branch shown depends on
        // AccountInfo's default hybridStatus and isGoogleVPP2 values.
        FaqImportantDisclosures(
            accountInfo = AccountInfo(),
            onFaqClick = {},
            onDisclosureClick = {},
        )
    }
}
