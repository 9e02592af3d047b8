/*
 * Renders a card of rewards information built entirely from the shared replacements map, with a
 * logo picked for the account's enrolled thermostat. The benefit list must be present as a list,
 * or nothing is drawn at all. Content runs top to bottom: an optional badge label, an optional
 * logo, a header and subheader, a two-column grid of benefits, and an optional footnote. Two
 * previews call the component, one with a default account and one with a set thermostat part
 * number.
 */
package com.melroria.shared.demandresponse.presentation.screens.dashboard.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melroria.shared.demandresponse.core.theme.LocalAppColors
import com.melroria.shared.demandresponse.core.theme.LocalShapes
import com.melroria.shared.demandresponse.core.theme.LocalSpacing
import com.melroria.shared.demandresponse.core.theme.widgets.Header4
import com.melroria.shared.demandresponse.core.theme.widgets.Paragraph
import com.melroria.shared.demandresponse.core.theme.widgets.Subtext
import com.melroria.shared.demandresponse.core.theme.widgets.VSpacer
import com.melroria.shared.demandresponse.models.AccountInfo
import com.melroria.shared.demandresponse.models.Benefits
import com.melroria.shared.demandresponse.models.RewardsInformationModel
import com.melroria.shared.demandresponse.presentation.components.FontIcon
import com.melroria.shared.demandresponse.presentation.components.NonLazyGrid
import com.melroria.shared.demandresponse.presentation.components.RemoteImage
import com.melroria.shared.demandresponse.utils.PreviewDemandResponseTheme
import com.melroria.shared.demandresponse.utils.Replacements
import com.melroria.shared.demandresponse.utils.icons
import com.melroria.shared.demandresponse.utils.replacements

@Composable
fun RewardsInformationComponent(accountInfo: AccountInfo) {
    // When the benefits entry is missing or is not a List, the early return leaves the composable
    // empty, so even the card is skipped.
    val benefits = replacements[Replacements.BenefitListBenefits] as? List<RewardsInformationModel>
        ?: return

    // Logo of the enrolled thermostat, or null when no logo matches its part number
    val logo = try {
        (replacements[Replacements.BenefitListAppLogo] as? List<Benefits.AppLogo>)?.first { it.manufacturePartNo == accountInfo.enrolledThermostatMpn }?.logo
    } catch (exception: NoSuchElementException) {
        // With a predicate, first throws rather than returning null when nothing matches, so this
        // catch is what turns an unmatched list into no logo; a missing list already yields null
        // through the safe call.
        null
    }

    Card(
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = LocalAppColors.current.background),
        elevation = CardDefaults.cardElevation(defaultElevation = 5.dp),
        shape = LocalShapes.current.card
    ) {
        Column(
            modifier = Modifier.padding(all = LocalSpacing.current.spacing3),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The badge appears only when the label entry exists, but Paragraph is given the key,
            // not the looked-up value.
            replacements[Replacements.BenefitListRewardsLabel]?.let {
                // Background comes before padding so the colored badge also covers the padding;
                // the horizontal inset is spacing2 plus spacing3, while the vertical inset is
                // spacing2 alone.
                Paragraph(
                    key = Replacements.BenefitListRewardsLabel,
                    modifier = Modifier
                        .background(
                            color = LocalAppColors.current.magentaUi,
                            shape = LocalShapes.current.badge
                        )
                        .padding(all = LocalSpacing.current.spacing2)
                        .padding(horizontal = LocalSpacing.current.spacing3),
                    style = TextStyle(color = LocalAppColors.current.onPrimaryColor)
                )
            }
            VSpacer(size = LocalSpacing.current.componentSpacing)
            // The trailing spacer sits inside the let so that, without a logo, only the single
            // spacer above separates the badge from the header.
            logo?.let {
                RemoteImage(url = it.url, null)
                VSpacer(size = LocalSpacing.current.componentSpacing)
            }
            Header4(Replacements.BenefitListHeader)
            VSpacer(size = LocalSpacing.current.spacing3)
            Paragraph(Replacements.BenefitListSubheader)
            VSpacer(size = LocalSpacing.current.componentSpacing)

            // Each grid cell reads its benefit by the index passed into the content lambda, so
            // that index has to stay below benefits.size.
            NonLazyGrid(columns = 2, itemCount = benefits.size) {
                val benefit = benefits[it]
                Column(
                    modifier = Modifier.padding(all = LocalSpacing.current.spacing3),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    VSpacer(size = LocalSpacing.current.spacing2)
                    // Every cell emits both a font icon and a remote image, whichever of the two
                    // the benefit actually fills in.
                    FontIcon(definition = icons[benefit.fontIcon], fontSize = 24.sp)
                    RemoteImage(url = benefit.image, null)
                    VSpacer(size = LocalSpacing.current.spacing3)
                    Paragraph(text = benefit.text)
                }
            }

            VSpacer(size = LocalSpacing.current.spacing3)

            // As with the badge, the footnote is drawn only when its entry exists, and Subtext is
            // handed the key.
            replacements[Replacements.BenefitListFootnote]?.let {
                Subtext(Replacements.BenefitListFootnote)
            }
        }
    }
}

/**
 * Previews the component with a default AccountInfo.
 */
@Preview
@Composable
fun RewardsInformationComponentNotEnrolledPreview() {
    PreviewDemandResponseTheme {
        RewardsInformationComponent(accountInfo = AccountInfo())
    }
}

/**
 * Passes a thermostat part number, so the logo lookup has a value to match against.
 */
@Preview
@Composable
fun RewardsInformationComponentREEnrolledPreview() {
    PreviewDemandResponseTheme {
        RewardsInformationComponent(accountInfo = AccountInfo(enrolledThermostatMpn = "D008"))
    }
}
