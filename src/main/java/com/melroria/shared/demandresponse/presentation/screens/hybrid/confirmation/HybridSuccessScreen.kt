/*
 * Renders the confirmation shown after a hybrid thermostat enrollment. It picks the thermostat
 * entry whose code matches thermostatId from a list held in the shared replacements map, then
 * draws that entry's image, header and email-filled text. If the list is absent or no entry
 * matches, the composable returns before drawing anything. Below the confirmation, all inside a
 * scrolling column, it shows an incentive card unless the enrollment is cancelled, a
 * service-information heading with dividers, and account and billing details. A back-to-dashboard
 * button sits under the scroll area and reaches onBackToMyDashboard through a Back entry written
 * to the shared tags map on each composition.
 */
package com.melroria.shared.demandresponse.presentation.screens.hybrid.confirmation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.unit.dp

import com.melroria.shared.demandresponse.analytics.AnalyticsLogger
import com.melroria.shared.demandresponse.core.theme.LocalAppColors
import com.melroria.shared.demandresponse.core.theme.LocalSpacing
import com.melroria.shared.demandresponse.core.theme.LocalTypography
import com.melroria.shared.demandresponse.core.theme.navigation.BrandScaffoldHeaderIconType
import com.melroria.shared.demandresponse.core.theme.navigation.InnerScaffold
import com.melroria.shared.demandresponse.core.theme.widgets.Header3
import com.melroria.shared.demandresponse.core.theme.widgets.Header4
import com.melroria.shared.demandresponse.core.theme.widgets.LargeSecondaryButton
import com.melroria.shared.demandresponse.core.theme.widgets.Paragraph
import com.melroria.shared.demandresponse.core.theme.widgets.VSpacer
import com.melroria.shared.demandresponse.hybridmodel.SmartThermostatItem
import com.melroria.shared.demandresponse.models.AccountInfo
import com.melroria.shared.demandresponse.models.Enrollment
import com.melroria.shared.demandresponse.presentation.components.RemoteImage
import com.melroria.shared.demandresponse.presentation.screens.hybrid.commoncomponents.IncentiveCardComponent
import com.melroria.shared.demandresponse.presentation.screens.hybrid.enrollment.AccountAndBillingVerticalCodeComponent
import com.melroria.shared.demandresponse.utils.PreviewHybridDemandResponseTheme
import com.melroria.shared.demandresponse.utils.Replacements
import com.melroria.shared.demandresponse.utils.Tag
import com.melroria.shared.demandresponse.utils.Tags
import com.melroria.shared.demandresponse.utils.ThermostatType
import com.melroria.shared.demandresponse.utils.asTag
import com.melroria.shared.demandresponse.utils.replacements
import com.melroria.shared.demandresponse.utils.tags

@Composable
fun HybridSuccessScreen(
    accountInfo: AccountInfo,
    thermostatId: String,
    onBackToMyDashboard: () -> Unit,
    logger: AnalyticsLogger? = null,
) {
    // The cast succeeds only when the replacements entry exists and is a List; a missing entry or
    // any other type ends the composition here, leaving an empty screen.
    val thermostats = replacements[Replacements.HybridVPP2LinkingInstructionsText]
        as? List<SmartThermostatItem>
        ?: return
    val selectedVppCode = thermostatId
    // The first entry whose code equals thermostatId wins, so with duplicate codes the earlier
    // item is used; with no match the screen again draws nothing.
    val thermostatData = thermostats.firstOrNull { it.code == selectedVppCode } ?: return
    val type = ThermostatType.from(thermostatData.code)
    val imageUrl = thermostatData.logoLockup.url

    // This write runs on every recomposition and overwrites the previous Back entry, so the button
    // invokes the latest onBackToMyDashboard lambda passed in.
    tags[Tags.Back.tag] = Tag { onBackToMyDashboard() }

    // Keyed on the code, so the page-tracking event fires once while the screen is showing, not
    // on every recomposition.
    LaunchedEffect(selectedVppCode) { logger?.trackVivintConfirmPage(selectedVppCode) }

    // All scaffold spacings are zero, which leaves the inner Column's spacing3 padding as the only
    // inset around the content.
    InnerScaffold(
        title = Replacements.ScreenTitle.replaced(),
        headerIconType = BrandScaffoldHeaderIconType.None,
        null,
        extendBottom = false,
        startSpacing = 0.dp,
        endSpacing = 0.dp,
        topSpacing = 0.dp,
        bottomSpacing = 0.dp
    ) {
        // The scroll column below takes weight(1f), so it fills the height left after the button,
        // keeping the button fixed at the bottom while the content above scrolls.
        Column(
            modifier = Modifier.padding(LocalSpacing.current.spacing3),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // main scroll area
            Column(
                modifier = Modifier.weight(1f).verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The URL is null when confirmationContent or its image is missing; the safe
                    // calls pass that null on to RemoteImage instead of throwing.
                    RemoteImage(
                        url = thermostatData.confirmationContent?.image?.url,
                        contentDescription = null
                    )

                    VSpacer(LocalSpacing.current.componentSpacing)

                    // A missing header yields an empty string, so the header slot is still
                    // composed and the spacing around it stays the same.
                    Header3(
                        text = thermostatData.confirmationContent?.header?.plaintext ?: "",
                        modifier = Modifier.fillMaxWidth(),
                        color = LocalAppColors.current.successTitle,
                        style = TextStyle(textAlign = TextAlign.Center)
                    )

                    VSpacer(LocalSpacing.current.spacing2)

                    Paragraph(
                        text = thermostatData.confirmationContent?.text?.plaintext
                            ?.replace("{{email}}", accountInfo.emailAddress) ?: "",
                        modifier = Modifier.fillMaxWidth(),
                        style = TextStyle(textAlign = TextAlign.Center)
                    )
                }

                VSpacer(LocalSpacing.current.componentSpacing)

                // Only display when the enrollment is not cancelled
                if (accountInfo.enrollment != Enrollment.CANCELLED) {
                    // The card receives the matched entry's code, which equals thermostatId after
                    // the lookup above.
                    IncentiveCardComponent(
                        thermostatData.code,
                        accountInfo,
                        title = Replacements.HybridIncentiveKeyHeader.replaced()
                    )
                }

                VSpacer(LocalSpacing.current.componentSpacing)

                // Bottom alignment makes the two columns end on the same line, so the horizontal
                // dividers at their feet sit at one height.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.Bottom,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // IntrinsicSize.Max sizes this column to its widest child, the heading text,
                    // so the divider beneath spans the heading's width.
                    Column(
                        modifier = Modifier.width(IntrinsicSize.Max).wrapContentWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Header4(
                            Replacements.HybridElectricityAccountInformationServiceInformation.replaced(),
                            color = LocalAppColors.current.lightCyanUi,
                            style = LocalTypography.current.paragraphBold
                        )
                        VSpacer(LocalSpacing.current.componentSpacing)
                        HorizontalDivider(
                            modifier = Modifier.wrapContentWidth(),
                            thickness = 1.dp,
                            color = LocalAppColors.current.lightCyanUi
                        )
                    }

                    // This column takes the width left over by the heading column; its vertical
                    // divider takes weight(1f) of the column height, and the horizontal divider
                    // sits below it.
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        VerticalDivider(
                            modifier = Modifier.weight(1f),
                            color = Color.Red,
                        )
                        HorizontalDivider(
                            modifier = Modifier.wrapContentWidth(),
                            thickness = 1.dp
                        )
                    }
                }

                VSpacer(LocalSpacing.current.componentSpacing)

                // Drawn whatever the enrollment state, unlike the incentive card above.
                AccountAndBillingVerticalCodeComponent(accountInfo)
            } // main scroll column

            // Clicks are routed through the Back tag registered above
            LargeSecondaryButton(
                text = Replacements.HybridBackDashboardButton.replaced().asTag(Tags.Back),
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

/**
 * PreviewFontScale renders this preview at several font scales, which shows how the centered text
 * and the heading row wrap.
 */
@PreviewFontScale
@Composable
fun SuccessScreenPreview() {
    PreviewHybridDemandResponseTheme {
        // Only the account number is set; the preview shows content only if the replacements list
        // holds an item whose code equals VIVINT's fullName, otherwise the early returns leave it
        // empty.
        HybridSuccessScreen(
            accountInfo = AccountInfo(
                accountNumber = "1234567890"
            ),
            thermostatId = ThermostatType.VIVINT.fullName,
            onBackToMyDashboard = {}
        )
    }
}
