/*
 * Shows the confirmation page after a thermostat enrollment succeeds, taking almost all of its
 * text from the brand entry in the shared replacements table whose part number matches the
 * account's mpn. On entry it registers the back-to-dashboard callback under the Back tag and logs
 * a confirm-page analytics event once. It then lays out a scrolling area (headline, confirmation
 * card, incentive callout, service details) above a primary button that stays outside the scroll.
 * Each brand-derived string falls back to empty text when the brand or any nested field is
 * missing, and a preview renders the screen with sample account data.
 */
package com.melroria.shared.demandresponse.presentation.screens.enrollment.vivint

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.melroria.shared.demandresponse.R
import com.melroria.shared.demandresponse.analytics.AnalyticsLogger
import com.melroria.shared.demandresponse.core.theme.LocalAppColors
import com.melroria.shared.demandresponse.core.theme.LocalShapes
import com.melroria.shared.demandresponse.core.theme.LocalSpacing
import com.melroria.shared.demandresponse.core.theme.LocalTypography
import com.melroria.shared.demandresponse.core.theme.navigation.BrandScaffoldHeaderIconType
import com.melroria.shared.demandresponse.core.theme.navigation.InnerScaffold
import com.melroria.shared.demandresponse.core.theme.widgets.Header3
import com.melroria.shared.demandresponse.core.theme.widgets.Label
import com.melroria.shared.demandresponse.core.theme.widgets.LargePrimaryButton
import com.melroria.shared.demandresponse.core.theme.widgets.Paragraph
import com.melroria.shared.demandresponse.core.theme.widgets.Subtext
import com.melroria.shared.demandresponse.core.theme.widgets.VSpacer
import com.melroria.shared.demandresponse.models.AccountInfo
import com.melroria.shared.demandresponse.models.ThermostatBrand
import com.melroria.shared.demandresponse.presentation.components.RemoteImage
import com.melroria.shared.demandresponse.utils.PreviewDemandResponseTheme
import com.melroria.shared.demandresponse.utils.Replacements
import com.melroria.shared.demandresponse.utils.Tag
import com.melroria.shared.demandresponse.utils.Tags
import com.melroria.shared.demandresponse.utils.asTag
import com.melroria.shared.demandresponse.utils.getCurrentDateStamp
import com.melroria.shared.demandresponse.utils.replacements
import com.melroria.shared.demandresponse.utils.sanitizeAccountNumber
import com.melroria.shared.demandresponse.utils.tags

/**
 * Leaving logger at its default of null turns off analytics without changing the layout.
 */
@Composable
fun SuccessScreen(
    accountInfo: AccountInfo,
    onBackToMyDashboard: () -> Unit,
    logger: AnalyticsLogger? = null
) {
    // The table value is cast without a type check, and as? yields null when the entry is absent
    // or not a List. find keeps the first brand whose manufacturePartNo equals the account's mpn,
    // so a later duplicate is ignored. With no match brand is null, and every text below resolves
    // to an empty string.
    val brand = (replacements[Replacements.SmartThermostatsItems] as? List<ThermostatBrand>)
        ?.find { it.manufacturePartNo == accountInfo.mpn }
    // This is null if the brand, its enrollment, the applogo or its url is missing, and then the
    // card leaves out the logo and the spacing after it.
    val iconUrl = brand?.enrollment?.applogo?.url

    // This runs on every recomposition and writes the same key again with a fresh callback. The
    // button at the bottom marks its text with the same Tags.Back key through asTag.
    tags[Tags.Back.tag] = Tag { onBackToMyDashboard() }
    // Track thermostat enroll confirm page
    LaunchedEffect(Unit) {
        // Runs once while the screen stays shown, not on every recomposition. Nothing is logged
        // when logger is null.
        logger?.trackVivintConfirmPage("")
    }

    // All scaffold spacings are zero, so the padding of the column below supplies the screen
    // margins.
    InnerScaffold(
        title = Replacements.ScreenTitle.replaced(),
        headerIconType = BrandScaffoldHeaderIconType.None,
        onClick = null,
        extendBottom = false,
        startSpacing = 0.dp,
        endSpacing = 0.dp,
        bottomSpacing = 0.dp
    ) {
        Column(
            modifier = Modifier
                .padding(LocalSpacing.current.spacing3),
        ) {
            // weight(1f) gives the scroll area whatever height the button leaves, so the content
            // scrolls while the button stays at the bottom.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
            ) {
                // Success illustration + headline + confirmation copy
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // A null contentDescription keeps this decorative image out of accessibility
                    // services.
                    Image(
                        painter = painterResource(id = R.drawable.task_alt),
                        contentDescription = null
                    )

                    VSpacer(LocalSpacing.current.componentSpacing)

                    Text(
                        text = brand?.enrollment?.confirmationContent?.header?.plaintext ?: "",
                        color = LocalAppColors.current.greenUi,
                        style = LocalTypography.current.h3
                    )

                    VSpacer(LocalSpacing.current.spacing2)

                    Paragraph(
                        text = brand?.enrollment?.confirmationContent?.text?.plaintext?.replace("{{email}}", accountInfo.emailAddress) ?: ""
                    )
                }

                VSpacer(LocalSpacing.current.componentSpacing)

                // Confirmation card: logo and submittal summary
                Card(
                    shape = LocalShapes.current.card,
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    colors = CardDefaults.cardColors().copy(
                        containerColor = LocalAppColors.current.gray2,
                    )
                ) {
                    Column(
                        modifier = Modifier.padding(LocalSpacing.current.spacing3)
                    ) {
                        // Vivint logo at top of card
                        if (iconUrl != null) {
                            RemoteImage(
                                url = iconUrl,
                                contentDescription = null,
                            )
                            // This spacer sits inside the if, so without a logo only the spacing3
                            // gap below separates the card's top padding from the header.
                            VSpacer(LocalSpacing.current.componentSpacing)
                        }

                        VSpacer(LocalSpacing.current.spacing3)

                        Header3(
                            text = brand?.enrollment?.confirmationContent?.confirmationDetail?.header?.plaintext ?: ""
                        )

                        VSpacer(LocalSpacing.current.spacing3)

                        // This title comes from signupContent, not confirmationContent, even
                        // though it sits inside the confirmation card.
                        Label(
                            text = brand?.enrollment?.signupContent?.title?.plaintext ?: "",
                            style = LocalTypography.current.paragraphBold
                        )

                        VSpacer(LocalSpacing.current.spacing1)

                        Paragraph(
                            text = brand?.enrollment?.confirmationContent?.confirmationDetail?.text?.plaintext ?: "",
                        )

                        VSpacer(LocalSpacing.current.spacing3)

                        // Submittal metadata (current date reflects confirmation timestamp)
                        Label(
                            text = brand?.enrollment?.confirmationContent?.confirmationDetail?.requestSubmittedDateTitle?.plaintext ?: "",
                            style = LocalTypography.current.paragraphBold
                        )

                        VSpacer(LocalSpacing.current.spacing1)

                        // The date is computed from the current time each time this composes, not
                        // read from any stored submission time, and uses the month/day/year
                        // pattern.
                        Paragraph(
                            text = getCurrentDateStamp("MM/dd/yyyy"),
                        )
                    }
                }

                VSpacer(LocalSpacing.current.componentSpacing)

                // Incentive callout (highlighted by green emphasis)
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .background(LocalAppColors.current.impactMattersBackground)
                        .padding(LocalSpacing.current.spacing3)
                ) {
                    // The incentive copy is also taken from signupContent. It is drawn in green on
                    // the callout background set by the Box above.
                    Subtext(
                        text =  brand?.enrollment?.signupContent?.incentive?.plaintext ?: "",
                        color = LocalAppColors.current.greenUi
                    )
                }

                VSpacer(LocalSpacing.current.componentSpacing)

                // Service information block with dual-line divider accent
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.Bottom,
                ) {
                    // IntrinsicSize.Max sizes this column to its widest child, the header text.
                    // The divider underneath then runs exactly as wide as that text.
                    Column(modifier = Modifier
                        .width(IntrinsicSize.Max)
                        .wrapContentWidth()) {
                        Text(
                            text = brand?.enrollment?.confirmationContent?.serviceInformation?.header?.plaintext ?: "",
                            color = LocalAppColors.current.lightCyanUi,
                            style = LocalTypography.current.paragraphBold
                        )

                        VSpacer(LocalSpacing.current.componentSpacing)

                        HorizontalDivider(Modifier.wrapContentWidth(), 1.dp, LocalAppColors.current.lightCyanUi)
                    }

                    // This column takes the rest of the row width. Because the Row aligns its
                    // children to the bottom, its horizontal line sits level with the line under
                    // the header.
                    Column(modifier = Modifier.weight(1f)) {
                        // The weighted vertical divider fills the column's height above the line
                        // that follows.
                        VerticalDivider(modifier = Modifier.weight(1f), color = Color.Red)

                        // No color is passed here, so this line uses the divider's default color,
                        // unlike the cyan line beside it.
                        HorizontalDivider(Modifier.wrapContentWidth(), 1.dp)
                    }
                }

                VSpacer(LocalSpacing.current.componentSpacing)

                Label(
                    text = brand?.enrollment?.confirmationContent?.serviceInformation?.accountNumberText?.plaintext ?: "",
                    style = LocalTypography.current.paragraphBold
                )

                VSpacer(LocalSpacing.current.spacing1)

                Paragraph(
                    text = sanitizeAccountNumber(accountInfo.accountNumber),
                )

                VSpacer(LocalSpacing.current.spacing3)

                Label(
                    text = brand?.enrollment?.confirmationContent?.serviceInformation?.serviceAddressText?.plaintext ?: "",
                    style = LocalTypography.current.paragraphBold
                )

                VSpacer(LocalSpacing.current.spacing1)

                // The address is shown exactly as stored in AccountInfo.
                Paragraph(
                    text = accountInfo.address
                )
            }

            // The text is null when the brand or the button copy is missing. No click handler is
            // passed here, so the button's link to onBackToMyDashboard rests on the Tags.Back
            // marker on its text.
            LargePrimaryButton(
                text = brand?.enrollment?.confirmationContent?.backDashboardButton?.plaintext?.asTag(Tags.Back), modifier = Modifier.fillMaxWidth(),
            )

        }
    }
}

@Preview
@Composable
private fun SuccessScreenPreview() {
    PreviewDemandResponseTheme {
        // No logger is passed, so the preview logs nothing. Brand text appears only if the
        // replacements table holds an entry whose part number equals this mpn; otherwise the
        // labels render empty.
        SuccessScreen(
            accountInfo = AccountInfo(
                mpn = "VIVINT-SMART-THERMOSTAT",
                accountNumber = "TEST123",
                zipCode = "12345",
                address = "100 Sample St Springfield, ST 00000",
                emailAddress = "test@mail.example"
            ),
            onBackToMyDashboard = {  }
        )
    }
}
