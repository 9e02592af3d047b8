/*
 * Renders a card about a hybrid demand-response account's enrollment incentives, with all of its
 * text and images looked up in the shared replacements map. The account's hybridStatus sets the
 * program type, which picks DIY or standard keys for the incentive list, the header and the
 * description. The enrollment value picks the status label and the description variant. From top
 * to bottom the card shows a status pill with an optional thermostat app logo, a header with the
 * thermostat name filled in, a description with the email filled in, and a two-column grid of
 * incentive items.
 */
package com.melroria.shared.demandresponse.presentation.screens.hybrid.participant.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melroria.shared.demandresponse.core.theme.LocalAppColors
import com.melroria.shared.demandresponse.core.theme.LocalShapes
import com.melroria.shared.demandresponse.core.theme.LocalSpacing
import com.melroria.shared.demandresponse.core.theme.widgets.Header4
import com.melroria.shared.demandresponse.core.theme.widgets.Header6
import com.melroria.shared.demandresponse.core.theme.widgets.Paragraph
import com.melroria.shared.demandresponse.core.theme.widgets.VSpacer
import com.melroria.shared.demandresponse.hybridmodel.AppLogo
import com.melroria.shared.demandresponse.hybridmodel.Items
import com.melroria.shared.demandresponse.models.AccountInfo
import com.melroria.shared.demandresponse.models.Enrollment
import com.melroria.shared.demandresponse.presentation.components.FontIcon
import com.melroria.shared.demandresponse.presentation.components.HSpacer
import com.melroria.shared.demandresponse.presentation.components.NonLazyGrid
import com.melroria.shared.demandresponse.presentation.components.RemoteImage
import com.melroria.shared.demandresponse.utils.PreviewHybridDemandResponseTheme
import com.melroria.shared.demandresponse.utils.ProgramType
import com.melroria.shared.demandresponse.utils.Replacements
import com.melroria.shared.demandresponse.utils.icons
import com.melroria.shared.demandresponse.utils.replacements

/**
 * Rewards Information Component
 *
 * Use the [HybridRewardsInformationComponent] composable to show the user information about the enrollment
 * incentives in a grid format for the user to view them clearly
 * In the case of DIY replacement will be handled in this component
 */
@Composable
fun HybridRewardsInformationComponent(accountInfo: AccountInfo) {
    // Kept nullable because it feeds both the program type here and the app logo lookup further
    // down, which is skipped entirely when it is null.
    val hybridStatus = accountInfo.hybridStatus
    // A null or blank status falls back to VPP1's value, so only a status that resolves to DIY
    // takes the DIY branches below.
    val programType = ProgramType.from(
        hybridStatus.orEmpty().ifBlank { ProgramType.VPP1.value }
    )

    // If the chosen key is absent or its value is not a List, the elvis return exits before
    // anything is composed, so the whole card disappears rather than rendering without its grid.
    val thermostatItemList =
        if (programType == ProgramType.DIY) {
            replacements[Replacements.ParticipantIntroductionIncentiveThermostatItemsImages] as? List<Items>
        } else {
            replacements[Replacements.IntroductionIncentiveThermostatItemsImages] as? List<Items>
        } ?: return

    // Unlike the item list, a missing or mistyped logo list is tolerated and only suppresses the
    // logo.
    val appLogoList = replacements[Replacements.ParticipantIntroductionAppLogo] as? List<AppLogo>
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = LocalShapes.current.card,
        colors = CardDefaults.cardColors(
            containerColor = LocalAppColors.current.background,
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 5.dp,
        ),
    ) {
        Column(
            modifier = Modifier.padding(LocalSpacing.current.spacing3),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The status pill sits on the left and the app logo is pushed to the right edge by the
            // weighted spacer.
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Logic to get the correct label based on enrollment status
                val labelReplacement: Replacements = when (accountInfo.enrollment) {
                    Enrollment.PENDING -> Replacements.ParticipantIntroductionPendingLabel
                    // Both enrolled states share one label, and any enrollment value other than
                    // these three falls back to the pending label.
                    Enrollment.SMART_ENROLLED, Enrollment.DIY_ENROLLED -> Replacements.ParticipantIntroductionEnrolledLabel
                    else -> Replacements.ParticipantIntroductionPendingLabel
                }
                // The pill slot stays empty when the chosen label key has no content.
                if (replacements[labelReplacement] != null) {
                    // The pill style follows the resolved label text, not the enrollment value.
                    // Only text equal to "pending" (ignoring case) gets the gray pill, so a
                    // pending label whose content reads differently goes to the green-dot branch.
                    if (labelReplacement.replaced().equals("pending", true)) {
                        Paragraph(
                            labelReplacement,
                            modifier = Modifier
                                .background(
                                    LocalAppColors.current.topPillBackground,
                                    shape = LocalShapes.current.topIncentiveCard
                                )
                                .padding(LocalSpacing.current.spacing2)
                                .padding(
                                    horizontal = LocalSpacing.current.spacing1,
                                    vertical = 0.dp
                                ),
                            LocalAppColors.current.gray10,
                            TextStyle(color = LocalAppColors.current.onPrimaryColor)
                        )
                    } else if(replacements[Replacements.ParticipantIntroductionEnrolledLabel] != null) {
                        // The green pill is a small success-colored dot followed by the label
                        // text, drawn only when enrolled-label content exists.
                        Row(
                            modifier = Modifier
                                .background(
                                    LocalAppColors.current.impactMattersBackground,
                                    shape = LocalShapes.current.topIncentiveCard
                                )
                                .padding(LocalSpacing.current.spacing2),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The dot is spacing2 square and clipped to a circle by its background
                            // shape.
                            Box(
                                modifier = Modifier
                                    .size(LocalSpacing.current.spacing2)
                                    .background(
                                        LocalAppColors.current.success,
                                        shape = CircleShape
                                    ),
                            )

                            HSpacer(width = LocalSpacing.current.spacing1)

                            Paragraph(
                                labelReplacement,
                                modifier = Modifier.padding(
                                    horizontal = LocalSpacing.current.spacing1,
                                    vertical = 0.dp
                                ),
                                LocalAppColors.current.success,
                                TextStyle(color = LocalAppColors.current.onPrimaryColor)
                            )
                        }
                    }
                }
                VSpacer(LocalSpacing.current.componentSpacing)
                // The weighted spacer takes the remaining row width so the logo lands at the far
                // end.
                Spacer(Modifier.weight(1f))

                if (hybridStatus != null) {
                    // Picks the first logo entry whose thermostat name appears as a substring of
                    // the hybrid status, with a null thermostat compared as an empty string.
                    val appLogo: AppLogo? =
                        appLogoList?.firstOrNull { it -> hybridStatus.contains(it.thermostat ?: "") }
                    if (appLogo != null) {
                        // Only Google or Vivint logos are drawn, matched case-insensitively, and
                        // any other matching entry renders nothing.
                        if (appLogo.thermostat.equals("Google", true) ||
                            appLogo.thermostat.equals("Vivint", true)
                        ) {
                            // The logo has a null content description, so it carries no
                            // accessibility label.
                            RemoteImage(appLogo.logo?.url, null)
                        }
                    }
                }


            }
            VSpacer(LocalSpacing.current.componentSpacing)
            // DIY uses its own header key, and the {{thermostat}} placeholder is replaced with the
            // enrolled thermostat name, e.g. "Nest" in both previews.
            Header4(
                (if (programType == ProgramType.DIY)
                    Replacements.ParticipantIntroductionIncentiveHeaderDIYListHeader
                else
                    Replacements.IntroductionIncentiveListHeader
                    ).replaced().replace(
                    oldValue = "{{thermostat}}", newValue = accountInfo.enrolledThermostatName
                )
            )
            VSpacer(LocalSpacing.current.spacing3)
            // Logic to get the correct description based on enrollment status
            val descReplacement: Replacements = if (programType == ProgramType.DIY) {
                // DIY always gets the DIY text whatever the enrollment, while other programs split
                // on PENDING versus every other value.
                Replacements.ParticipantIntroductionTextDIYDesc
            } else {
                if (accountInfo.enrollment == Enrollment.PENDING) {
                    Replacements.ParticipantIntroductionPendingDesc
                } else {
                    Replacements.ParticipantIntroductionEnrolledDesc
                }
            }
            // Rendering is gated on the pending description key having content, whichever of the
            // three keys was picked above.
            if (replacements[Replacements.ParticipantIntroductionPendingDesc] != null)
                // Any {{email}} placeholder in the chosen text is replaced with the account's
                // email address.
                Header6(
                    descReplacement.replaced().replace(
                        oldValue = "{{email}}", newValue = accountInfo.emailAddress
                    )
                )
            VSpacer(LocalSpacing.current.spacing2)
            // Laid out in two columns, and each cell reads its item by index from the list, so
            // itemCount must stay equal to the list size.
            NonLazyGrid(
                columns = 2, itemCount = thermostatItemList.size
            ) { index ->
                val item = thermostatItemList[index]
                Column(
                    modifier = Modifier.padding(LocalSpacing.current.spacing3),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    VSpacer(LocalSpacing.current.spacing2)
                    // Each cell composes both an icon-font glyph, found by using the image URL as
                    // the key into icons, and the remote image at that same URL.
                    FontIcon(
                        icons[item.image.url], fontSize = 24.sp
                    )
                    RemoteImage(item.image.url, null)
                    VSpacer(LocalSpacing.current.spacing3)
                    // The header plaintext may be null and is passed to Paragraph unchanged.
                    Paragraph(item.header?.plaintext)

                }
            }
            VSpacer(LocalSpacing.current.spacing3)
        }
    }

}

/**
 * A PENDING account in the DIY program, which selects the pending label key and the DIY header,
 * description and item keys.
 */
@Composable
fun RewardsInformationComponentNotEnrolledPreview() {
    PreviewHybridDemandResponseTheme {
        HybridRewardsInformationComponent(
            AccountInfo(
                enrollment = Enrollment.PENDING,
                hybridStatus = ProgramType.DIY.value,
                enrolledThermostatName = "Nest"
            )
        )
    }
}

/**
 * A DIY_ENROLLED account, which selects the enrolled label key while still using the DIY keys,
 * since the status resolves to DIY.
 */
@Composable
fun RewardsInformationComponentREEnrolledPreview() {
    PreviewHybridDemandResponseTheme {
        HybridRewardsInformationComponent(
            accountInfo = AccountInfo(
                enrollment = Enrollment.DIY_ENROLLED,
                hybridStatus = ProgramType.DIY.value,
                enrolledThermostatName = "Nest"
            )
        )
    }
}
