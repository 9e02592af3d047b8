/*
 * Builds the dashboard's introduction card, taking its text from the replacements lookup keyed by
 * Replacements entries. The account's loyalty flag and enrollment state pick the reward label and
 * list header keys. Most other rows appear only when their key has an entry in replacements. The
 * list header and the eligible smart thermostat section are always drawn.
 */
package com.melroria.shared.demandresponse.presentation.screens.hybrid.dashboard.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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

import com.melroria.shared.demandresponse.core.theme.LocalAppColors
import com.melroria.shared.demandresponse.core.theme.LocalShapes
import com.melroria.shared.demandresponse.core.theme.LocalSpacing
import com.melroria.shared.demandresponse.core.theme.widgets.Header4
import com.melroria.shared.demandresponse.core.theme.widgets.Header6
import com.melroria.shared.demandresponse.core.theme.widgets.Paragraph
import com.melroria.shared.demandresponse.core.theme.widgets.Subtext
import com.melroria.shared.demandresponse.core.theme.widgets.VSpacer
import com.melroria.shared.demandresponse.models.AccountInfo
import com.melroria.shared.demandresponse.models.Enrollment
import com.melroria.shared.demandresponse.presentation.components.RemoteImage
import com.melroria.shared.demandresponse.utils.PreviewHybridDemandResponseTheme
import com.melroria.shared.demandresponse.utils.Replacements
import com.melroria.shared.demandresponse.utils.asTag
import com.melroria.shared.demandresponse.utils.replacements

/**
 * Only loyaltyRewards and enrollment are read from accountInfo; styling comes from the theme
 * composition locals.
 */
@Composable
fun IntroductionInfoComponent(
    accountInfo: AccountInfo,
) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = LocalShapes.current.card,
        colors = CardDefaults.cardColors(containerColor = LocalAppColors.current.background),
        elevation = CardDefaults.cardElevation(defaultElevation = LocalSpacing.current.spacing1)
    ) {
        Column(modifier = Modifier.padding(LocalSpacing.current.spacing3)) {

            // Loyalty wording is used only for loyalty accounts whose enrollment is not cancelled
            var (incentiveRewardKey, incentiveListKey) =
                if (accountInfo.loyaltyRewards && accountInfo.enrollment != Enrollment.CANCELLED) {
                    // Example: loyaltyRewards true with enrollment PENDING takes this loyalty
                    // pair, while loyaltyRewards true with enrollment CANCELLED falls to the
                    // generic pair below.
                    Pair(
                        Replacements.IntroductionIncentiveLoyaltyRewardsLabel,
                        Replacements.IntroductionIncentiveLoyaltyListHeader
                    )
                } else {
                    Pair(
                        Replacements.IntroductionIncentiveRewardsLabel,
                        Replacements.IntroductionIncentiveListHeader
                    )
                }

            // The banner shows if either reward label has an entry, but the key it displays is the
            // one chosen above, whichever entry was found.
            if (
                replacements[Replacements.IntroductionIncentiveRewardsLabel] != null
                || replacements[Replacements.IntroductionIncentiveLoyaltyRewardsLabel] != null
            ) {
                // The background is applied before both paddings, so the magenta shape covers
                // them. Its vertical inset is spacing2 and its horizontal inset is spacing2 plus
                // spacing3, for instance 8dp and 24dp if those were 8dp and 16dp.
                Paragraph(
                    incentiveRewardKey,
                    modifier = Modifier
                        .background(
                            LocalAppColors.current.magentaUi,
                            LocalShapes.current.topIncentiveCard
                        )
                        .padding(LocalSpacing.current.spacing2)
                        .padding(
                            horizontal = LocalSpacing.current.spacing3,
                            vertical = 0.dp
                        ),
                    style = TextStyle(color = LocalAppColors.current.gray1),

                    )
            }
            VSpacer(LocalSpacing.current.spacing3)
            Header4(incentiveListKey)
            VSpacer(size = LocalSpacing.current.spacing3)

            // The spacers around optional rows are unconditional. If the subheader is absent, the
            // spacers before and after it sit back to back, leaving a double spacing3 gap.
            if (replacements[Replacements.IntroductionIncentiveListSubheader] != null) {
                Header6(Replacements.IntroductionIncentiveListSubheader)
            }
            VSpacer(LocalSpacing.current.spacing3)
            if (replacements[Replacements.IntroductionEligibleThermostatListLabel] != null) {
                Paragraph(Replacements.IntroductionEligibleThermostatListLabel)
            }
            VSpacer(LocalSpacing.current.spacing3)
            // Drawn whether or not the thermostat list label above is present.
            EligibleSmartThermostat()
            VSpacer(LocalSpacing.current.spacing3)

            // The whole row depends only on the view label key; the image key is checked
            // separately inside it.
            if (replacements[Replacements.IntroductionIncentiveViewEligibleThermostatLabel] != null) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    content = {
                        Replacements.IntroductionIncentiveViewEligibleThermostatLabel.replaced()
                            .asTag("eligibleThermostats")
                            .let {
                                // Unlike the other rows, which pass the Replacements key itself,
                                // this label is resolved with replaced() and tagged
                                // "eligibleThermostats" before reaching Subtext.
                                Subtext(it)
                            }
                        if (replacements[Replacements.IntroductionIncentiveViewEligibleThermostatImage] != null) {
                            // Receives null as its second argument and horizontal spacing2
                            // padding, which separates it from the label to its left.
                            RemoteImage(
                                Replacements.IntroductionIncentiveViewEligibleThermostatImage,
                                null,
                                modifier = Modifier.padding(
                                    horizontal = LocalSpacing.current.spacing2,
                                    vertical = 0.dp
                                )
                            )
                        }
                    }
                )

            }

        }
    }
}

/**
 * Each preview renders the card inside PreviewHybridDemandResponseTheme on the pixel_6 device
 * profile.
 */
@Preview(showBackground = true, device = "id:pixel_6")
@Composable
fun IntroductionInfoComponentNotEnrolledPreview() {
    PreviewHybridDemandResponseTheme {
        IntroductionInfoComponent(AccountInfo())
    }
}

@Preview(showBackground = true, device = "id:pixel_6")
@Composable
fun IntroductionInfoComponentREEnrolledPreview() {
    PreviewHybridDemandResponseTheme {
        // copy keeps every default of AccountInfo and sets only enrollment to PENDING, so this
        // preview differs from the first only in that field.
        IntroductionInfoComponent(
            AccountInfo().copy(
                enrollment = Enrollment.PENDING
            )
        )
    }
}
