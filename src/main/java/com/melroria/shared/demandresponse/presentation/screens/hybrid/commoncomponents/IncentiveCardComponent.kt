/*
 * Renders a bordered card of demand-response incentive items, picking the VPP1 or VPP2 item list
 * from the thermostat type derived from the code, the enrollment state and the Google VPP2 flag.
 * Both lists are read from the shared replacements map. A missing entry, or one that is not a
 * List, becomes null, and the card then shows only its title. VPP2 items are first filtered by
 * their visibility flags against enrollment and loyalty rewards. Each VPP2 row then picks its
 * signup text from the signup-incentive flag in replacements together with the loyalty flag.
 */
package com.melroria.shared.demandresponse.presentation.screens.hybrid.commoncomponents

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melroria.shared.demandresponse.core.theme.LocalAppColors
import com.melroria.shared.demandresponse.core.theme.LocalPaddings
import com.melroria.shared.demandresponse.core.theme.LocalShapes
import com.melroria.shared.demandresponse.core.theme.LocalSpacing
import com.melroria.shared.demandresponse.core.theme.widgets.Header4
import com.melroria.shared.demandresponse.core.theme.widgets.HSpacer
import com.melroria.shared.demandresponse.core.theme.widgets.Paragraph
import com.melroria.shared.demandresponse.core.theme.widgets.VSpacer
import com.melroria.shared.demandresponse.hybridmodel.Vpp1IncentiveItem
import com.melroria.shared.demandresponse.hybridmodel.Vpp2IncentiveItem
import com.melroria.shared.demandresponse.models.AccountInfo
import com.melroria.shared.demandresponse.models.Enrollment
import com.melroria.shared.demandresponse.presentation.components.RemoteImage
import com.melroria.shared.demandresponse.utils.PreviewHybridDemandResponseTheme
import com.melroria.shared.demandresponse.utils.Replacements
import com.melroria.shared.demandresponse.utils.replacements
import com.melroria.shared.demandresponse.utils.ThermostatType

/**
 * The branches choose which list to show. A cancelled enrollment shows content only for VIVINT,
 * which gets VPP2; other cancelled types get an empty bordered card. Otherwise VIVINT gets VPP2,
 * GOOGLE gets VPP2 only when isGoogleVPP2 is set and VPP1 when it is not, and every other type
 * gets VPP1. The title may be null and is passed to Header4 as is.
 */
@Composable
fun IncentiveCardComponent(
    code: String,
    accountInfo: AccountInfo,
    title: String? = null,
) {
    val deviceType = ThermostatType.from(code)

    // The element type is not checked at runtime, so any List value passes this cast; only a
    // missing or non-List value yields null, which renders no rows.
    val vpp2KeyThingsToRemember: List<Vpp2IncentiveItem>? =
        replacements[Replacements.HybridVPP2IncentiveItems] as? List<Vpp2IncentiveItem>
    val vpp1KeyThingsToRemember: List<Vpp1IncentiveItem>? =
        replacements[Replacements.HybridVPP1IncentiveItems] as? List<Vpp1IncentiveItem>

    val appColors = LocalAppColors.current
    val shapes = LocalShapes.current
    val paddings = LocalPaddings.current
    val spacing = LocalSpacing.current

    Column(
        modifier =
            Modifier
                .border(1.dp, appColors.gray5, shapes.card12)
                .padding(paddings.largeButton),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A cancelled enrollment never falls back to VPP1: a non-VIVINT device leaves the card
        // body empty.
        if (accountInfo.enrollment == Enrollment.CANCELLED) {
            if (deviceType == ThermostatType.VIVINT) {
                Header4(text = title, color = appColors.headingColor)
                VSpacer(spacing.spacing3)
                VPP2keyThingsToRemember(vpp2KeyThingsToRemember, accountInfo)
            }
        } else {
            if (deviceType == ThermostatType.VIVINT) {
                Header4(text = title, color = appColors.headingColor)
                VSpacer(spacing.spacing3)
                VPP2keyThingsToRemember(vpp2KeyThingsToRemember, accountInfo)
            } else if (deviceType == ThermostatType.GOOGLE) {
                if (accountInfo.isGoogleVPP2) {
                    Header4(text = title, color = appColors.headingColor)
                    VSpacer(spacing.spacing3)
                    VPP2keyThingsToRemember(vpp2KeyThingsToRemember, accountInfo)
                } else {
                    Header4(text = title, color = appColors.headingColor)
                    VSpacer(spacing.spacing3)
                    VPP1KeyThingsToRemember(vpp1KeyThingsToRemember, accountInfo)
                }
            } else {
                Header4(text = title, color = appColors.headingColor)
                VSpacer(spacing.spacing3)
                VPP1KeyThingsToRemember(vpp1KeyThingsToRemember, accountInfo)
            }
        }
    }
}

/**
 * Each item becomes one row: image, header, the optional incentive text, then exactly one signup
 * paragraph chosen by loyalty rewards.
 */
@Composable
private fun VPP1KeyThingsToRemember(
    keyThingsToRemember: List<Vpp1IncentiveItem>?,
    accountInfo: AccountInfo,
) {
    val spacing = LocalSpacing.current

    keyThingsToRemember?.forEach {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            RemoteImage(url = it.image.url, null)
            HSpacer(spacing.spacing2)
            Column {
                Header4(text = it.header.plaintext)
                VSpacer(spacing.spacing2)
                if (it.incentive.plaintext != null) {
                    Paragraph(text = it.incentive.plaintext)
                }
                // A null signup incentive object passes null text to Paragraph instead of skipping
                // the paragraph.
                if (accountInfo.loyaltyRewards) {
                    Paragraph(
                        text = it.incentive.vpp1LoyaltySignupIncentive?.plaintext
                    )
                } else {
                    Paragraph(
                        text = it.incentive.vpp1SignupIncentive?.plaintext
                    )
                }
            }
        }
    }
    // This spacer sits outside the loop, so it appears once even when the list is null or empty,
    // unlike the VPP2 rows, which get a spacer each.
    VSpacer(spacing.spacing3)
}

@Composable
private fun VPP2keyThingsToRemember(
    keyThingsToRemember: List<Vpp2IncentiveItem>?,
    accountInfo: AccountInfo,
) {
    val appColors = LocalAppColors.current
    val spacing = LocalSpacing.current

    updateIncentiveVisibleItems(keyThingsToRemember, accountInfo)?.forEach {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            RemoteImage(url = it.image?.url, null)
            HSpacer(spacing.spacing2)
            // The extra 8dp start padding, added on top of the spacer, applies only to VPP2 rows.
            Column(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 8.dp,
                            top = 0.dp,
                            end = 0.dp,
                            bottom = 0.dp,
                        ),
            ) {
                Header4(text = it.header.plaintext, color = appColors.headingColor)
                VSpacer(spacing.spacing2)
                if (it.incentive.plaintext != null) {
                    Paragraph(text = it.incentive.plaintext)
                }
                // The signup incentive text depends on the signup incentive flag and the member's loyalty rewards.
                if ((
                        replacements[Replacements.HybridVpp2SignupIncentiveEnabled] == "false" &&
                            accountInfo.loyaltyRewards
                    )
                ) {
                    // The flag is compared as the strings "true" and "false". "false" with loyalty
                    // uses the loyalty text without signup incentive. "true" without loyalty uses
                    // the signup text, and "true" with loyalty uses the loyalty signup text. Any
                    // other combination, such as "false" without loyalty or a missing flag, shows
                    // no signup paragraph.
                    Paragraph(
                        text =
                            it.incentive.vpp2LoyaltySignupIncentiveWithoutSignupIncentive?.plaintext,
                    )
                } else if (replacements[Replacements.HybridVpp2SignupIncentiveEnabled] == "true" &&
                    accountInfo.loyaltyRewards.not()
                ) {
                    Paragraph(
                        text =
                            it.incentive.vpp2SignupIncentiveWithSignupIncentive
                                ?.plaintext,
                    )
                } else if (replacements[Replacements.HybridVpp2SignupIncentiveEnabled] == "true" &&
                    accountInfo.loyaltyRewards
                ) {
                    Paragraph(
                        text =
                            it.incentive.vpp2LoyaltySignupIncentiveWithSignupIncentive
                                ?.plaintext,
                    )
                }
            }
        }
        // The spacer is inside forEach, so it is added after every VPP2 row.
        VSpacer(spacing.spacing3)
    }
}

// Remove the VPP2 Incentive items which are not supposed to be displayed.
@Composable
private fun updateIncentiveVisibleItems(
    keyThingsToRemember: List<Vpp2IncentiveItem>?,
    accountInfo: AccountInfo,
) = keyThingsToRemember?.toMutableList()?.apply {
    // Filtering runs on a new mutable copy, so the list held in replacements is left as it is.
    removeAll {
        // For a non-cancelled enrollment, isVisible hides an item only when it is a non-blank
        // value other than "true". Even then, an item is kept when loyalty rewards are on and it
        // has a loyalty-without-signup text. For example, isVisible "false" with loyalty on and
        // that text present keeps the item, while null or blank isVisible always keeps it.
        if (accountInfo.enrollment != Enrollment.CANCELLED &&
            !it.isVisible.isNullOrBlank() &&
            it.isVisible != "true" &&
            (
                !accountInfo.loyaltyRewards ||
                    it.incentive
                        .vpp2LoyaltySignupIncentiveWithoutSignupIncentive == null
            )
        ) {
            return@removeAll true
        }
        // A cancelled enrollment checks isCancelledVisible instead, with the same rule: a
        // non-blank value other than "true" removes the item, and no loyalty exception applies.
        if (accountInfo.enrollment == Enrollment.CANCELLED &&
            !it.isCancelledVisible.isNullOrBlank() &&
            it.isCancelledVisible != "true"
        ) {
            return@removeAll true
        }
        // Items matching neither rule stay in the list.
        return@removeAll false
    }
}

@Preview(showBackground = true)
@Composable
private fun IncentiveCardComponentPreview() {
    // Previews with a default AccountInfo and no title, so the output depends on the defaults and
    // on what ThermostatType.from makes of the test code.
    PreviewHybridDemandResponseTheme { IncentiveCardComponent("i_am_code_test", AccountInfo(), null) }
}
