/*
 * Renders a card of incentive rows for a hybrid demand-response participant, drawing three item
 * lists from the shared replacements map and choosing one by the account's hybrid status, program
 * type and enrollment. The program type is resolved first, then the first matching branch wins:
 * VPP2 rows (first item dropped, hidden items removed), VPP1 rows, or DIY rows. Each row shows a
 * remote image, a header, the base incentive text and a signup-incentive paragraph picked by
 * loyalty rewards and, for VPP2, a string flag. A private helper filters hidden VPP2 items, and a
 * preview shows the card with a default account.
 */
package com.melroria.shared.demandresponse.presentation.screens.hybrid.participant.components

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
import androidx.compose.ui.unit.dp

import com.melroria.shared.demandresponse.core.theme.LocalAppColors
import com.melroria.shared.demandresponse.core.theme.LocalPaddings
import com.melroria.shared.demandresponse.core.theme.LocalShapes
import com.melroria.shared.demandresponse.core.theme.LocalSpacing
import com.melroria.shared.demandresponse.core.theme.widgets.HSpacer
import com.melroria.shared.demandresponse.core.theme.widgets.Header4
import com.melroria.shared.demandresponse.core.theme.widgets.Paragraph
import com.melroria.shared.demandresponse.core.theme.widgets.VSpacer
import com.melroria.shared.demandresponse.hybridmodel.Vpp1IncentiveItem
import com.melroria.shared.demandresponse.hybridmodel.Vpp2IncentiveItem
import com.melroria.shared.demandresponse.models.AccountInfo
import com.melroria.shared.demandresponse.models.Enrollment
import com.melroria.shared.demandresponse.presentation.components.RemoteImage
import com.melroria.shared.demandresponse.utils.PreviewHybridDemandResponseTheme
import com.melroria.shared.demandresponse.utils.ProgramType
import com.melroria.shared.demandresponse.utils.Replacements
import com.melroria.shared.demandresponse.utils.ThermostatType
import com.melroria.shared.demandresponse.utils.replacements

@Composable
fun ParticipantIncentiveCardComponent(
    accountInfo: AccountInfo,
    value: String? = null
) {
    // Declared var because the VPP2 branch replaces it with the filtered list; the safe cast turns
    // a missing key or a value of another type into null, and a null list renders no rows.
    var vpp2IncentiveItems: List<Vpp2IncentiveItem>? =
        replacements.get(Replacements.HybridVPP2IncentiveItems) as? List<Vpp2IncentiveItem>
    val vpp1IncentiveItems = replacements.get(Replacements.HybridVPP1IncentiveItems) as? List<Vpp1IncentiveItem>
    val vpp1DIYIncentiveItems = replacements.get(Replacements.ParticipantHybridDIYIncentiveItems) as? List<Vpp1IncentiveItem>
    // A null or blank status falls back to the VPP1 value, so a blank status such as "" resolves
    // to VPP1; a null status still shows no rows because of the check below.
    val programType = ProgramType.from(accountInfo.hybridStatus.orEmpty().ifBlank { ProgramType.VPP1.value })

    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = LocalShapes.current.card,
        colors = CardDefaults.cardColors(containerColor = LocalAppColors.current.background),
        elevation = CardDefaults.cardElevation(defaultElevation = 5.dp)
    ) {
        Column(
            modifier = Modifier
                .padding(LocalPaddings.current.largeButton)
        ) {
            // The header appears only when the key is present in replacements, and Header4
            // receives the key itself rather than the looked-up value.
            if (replacements.get(Replacements.ParticipantKeyThingsToRememberHeader) != null) {
                Header4(Replacements.ParticipantKeyThingsToRememberHeader)
                VSpacer(LocalSpacing.current.spacing3)
            }
            // With a null hybrid status, only the optional header above is drawn.
            if (accountInfo.hybridStatus != null) {
                // Branch order matters: a Vivint status always lands here, so the Vivint test in
                // the VPP1 branch is never reached, and a Google status comes here only when
                // isGoogleVPP2 is set and otherwise falls to VPP1.
                if (programType == ProgramType.VPP2 ||
                    ThermostatType.VIVINT.fullName == accountInfo.hybridStatus ||
                    (accountInfo.isGoogleVPP2 && ThermostatType.GOOGLE.fullName == accountInfo.hybridStatus)
                ) {
                    // Skip the first VPP2 item, then keep only the visible ones
                    vpp2IncentiveItems = updateIncentiveVisibleItems(vpp2IncentiveItems?.drop(1), accountInfo)
                    // map is used only for its side effect of emitting one row and one trailing
                    // spacer per item.
                    vpp2IncentiveItems?.map {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // VPP2 items may lack an image, so the safe call passes a null url in
                            // that case.
                            RemoteImage(url = it.image?.url, null)
                            HSpacer(LocalSpacing.current.spacing2)
                            // Unlike the VPP1 and DIY columns, this column fills the width and
                            // adds 8dp of start padding on top of the spacer.
                            Column(modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 8.dp)) {
                                Header4(it.header.plaintext)
                                VSpacer(LocalSpacing.current.spacing2)
                                if(it.incentive.plaintext!=null)
                                    Paragraph(it.incentive.plaintext)
                                // The flag is compared as a string, so the combinations resolve
                                // as: "false" with loyalty gives the loyalty text without the
                                // signup incentive, "true" without loyalty gives the signup text,
                                // and "true" with loyalty gives the loyalty text with the signup
                                // incentive; "false" without loyalty, or any other flag value,
                                // adds no paragraph.
                                if(replacements.get(Replacements.HybridVpp2SignupIncentiveEnabled)=="false" && accountInfo.loyaltyRewards) {
                                    Paragraph(it.incentive.vpp2LoyaltySignupIncentiveWithoutSignupIncentive?.plaintext)
                                }
                                else if(replacements.get(Replacements.HybridVpp2SignupIncentiveEnabled)=="true" && !accountInfo.loyaltyRewards) {
                                    Paragraph(it.incentive.vpp2SignupIncentiveWithSignupIncentive?.plaintext)
                                }
                                else if(replacements.get(Replacements.HybridVpp2SignupIncentiveEnabled)=="true" && accountInfo.loyaltyRewards) {
                                    Paragraph(it.incentive.vpp2LoyaltySignupIncentiveWithSignupIncentive?.plaintext)
                                }

                            }
                        }
                        VSpacer(LocalSpacing.current.spacing3)
                    }
                } else if (programType == ProgramType.VPP1 ||
                    ThermostatType.VIVINT.fullName == accountInfo.hybridStatus ||
                    ThermostatType.GOOGLE.fullName == accountInfo.hybridStatus ||
                    ThermostatType.HONEYWELL.fullName == accountInfo.hybridStatus ||
                    ThermostatType.SENSI.fullName == accountInfo.hybridStatus
                ) {
                    // VPP1 items are shown unfiltered, and the spacer below is emitted once after
                    // the whole list rather than after each row.
                    vpp1IncentiveItems?.map { vpp1incentive ->
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            RemoteImage(url = vpp1incentive.image.url, null)
                            HSpacer(LocalSpacing.current.spacing2)
                            Column() {
                                Header4(vpp1incentive.header.plaintext)
                                VSpacer(LocalSpacing.current.spacing2)
                                if(vpp1incentive.incentive.plaintext!=null)
                                    Paragraph(vpp1incentive.incentive.plaintext)
                                // Loyalty members see the loyalty signup text; everyone else sees
                                // the standard signup text.
                                if(accountInfo.loyaltyRewards) {
                                    Paragraph(vpp1incentive.incentive.vpp1LoyaltySignupIncentive?.plaintext)
                                }
                                else {
                                    Paragraph(vpp1incentive.incentive.vpp1SignupIncentive?.plaintext)
                                }

                            }
                        }
                    }
                    VSpacer(LocalSpacing.current.spacing3)
                } else if(programType == ProgramType.DIY ||
                    accountInfo.enrollment == Enrollment.DIY_ENROLLED) {
                    vpp1DIYIncentiveItems?.map { vpp1incentive ->
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            RemoteImage(url = vpp1incentive.image.url, null)
                            HSpacer(LocalSpacing.current.spacing2)
                            Column() {
                                Header4(vpp1incentive.header.plaintext)
                                VSpacer(LocalSpacing.current.spacing2)
                                if(vpp1incentive.incentive.plaintext!=null)
                                    Paragraph(vpp1incentive.incentive.plaintext)
                                if(accountInfo.loyaltyRewards) {
                                    Paragraph(vpp1incentive.incentive.vpp1LoyaltySignupIncentive?.plaintext)
                                }
                                else {
                                    Paragraph(vpp1incentive.incentive.vpp1SignupIncentive?.plaintext)
                                }

                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Copies the list into a new mutable list and removes each item whose isVisible is exactly
 * "false"; a null or any other value keeps the item, so visibilities [null, "false", "true"] keep
 * the first and third items, and a null input returns null.
 */
@Composable
private fun updateIncentiveVisibleItems(
    list: List<Vpp2IncentiveItem>?,
    accInfo: AccountInfo
): MutableList<Vpp2IncentiveItem>? {
    return list?.toMutableList()?.apply {
        removeAll { it.isVisible != null && it.isVisible == "false" }
    }
}

/**
 * Renders the card inside the preview theme with a default-constructed AccountInfo, so the rows
 * shown depend on that constructor's defaults.
 */
@Composable
private fun ParticipantIncentiveCardComponentPreview() {  PreviewHybridDemandResponseTheme {
    ParticipantIncentiveCardComponent(accountInfo = AccountInfo())
} }
