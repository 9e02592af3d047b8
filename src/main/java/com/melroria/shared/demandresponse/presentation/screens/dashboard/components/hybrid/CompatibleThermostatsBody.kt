/*
 * Renders a scrollable panel that lists compatible thermostat brands, taken from a replacements
 * entry that must hold a list of header, subheader and text items. A top row pairs a header with a
 * close button that calls onCloseClick. Each item is drawn as a brand header, an optional
 * subheader and a paragraph. Which subheader variant appears depends on the header text (Vivint,
 * Google Nest or any other), the account's enrollment state, its isGoogleVPP2 flag and the
 * HybridVpp2SignupIncentiveEnabled replacement value.
 */
package com.melroria.shared.demandresponse.presentation.screens.dashboard.components.hybrid

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.melroria.shared.demandresponse.core.theme.LocalAppColors
import com.melroria.shared.demandresponse.core.theme.LocalSpacing
import com.melroria.shared.demandresponse.core.theme.navigation.CloseButton
import com.melroria.shared.demandresponse.core.theme.widgets.Header3
import com.melroria.shared.demandresponse.core.theme.widgets.Header4
import com.melroria.shared.demandresponse.core.theme.widgets.Paragraph
import com.melroria.shared.demandresponse.core.theme.widgets.VSpacer
import com.melroria.shared.demandresponse.hybridmodel.HeaderSubHeaderText
import com.melroria.shared.demandresponse.models.AccountInfo
import com.melroria.shared.demandresponse.models.Enrollment
import com.melroria.shared.demandresponse.utils.Replacements
import com.melroria.shared.demandresponse.utils.replacements

/**
 * The body content for eligible thermostat devices.
 */
@Composable
fun CompatibleThermostatsBody(
    accountInfo: AccountInfo,
    onCloseClick: () -> Unit
) {
    // If the entry is missing or is not a List, the composable returns before emitting anything,
    // so not even the header row or close button appears. Only the List type is checked at
    // runtime; its elements are then used as HeaderSubHeaderText.
    val list = replacements[Replacements.HybridCompatibleThermostatsText] as? List<HeaderSubHeaderText> ?: return
	
	// Because verticalScroll comes before padding, the padding sits inside the scrolling area and
	// scrolls with the content.
	Column(modifier = Modifier
		.verticalScroll(rememberScrollState())
		.padding(LocalSpacing.current.componentSpacing)) {
		Row(
			modifier = Modifier.fillMaxWidth(),
			verticalAlignment = Alignment.Top,
			horizontalArrangement = Arrangement.End
		) {
			Header3(Replacements.HybridCompatibleThermostatsHeader)
			// The weighted spacer takes all leftover width, which pushes the close button to the
			// far end whatever the header's length.
			Spacer(modifier = Modifier.weight(1f))
			CloseButton(modifier = Modifier.clickable(
				onClick = onCloseClick
			))
		}
		
		VSpacer(size = LocalSpacing.current.spacing3)
		
		// Brands are matched by header plaintext, ignoring case, so "VIVINT" or "vivint" both take
		// the Vivint branch.
		list.forEach {compat->
			if (compat.header.plaintext.equals("Vivint", ignoreCase = true)){
				// A cancelled Vivint enrollment always shows the standard subheader, whatever the
				// incentive flag says.
				if(accountInfo.enrollment == Enrollment.CANCELLED){
					Header4(compat.header.plaintext, color = LocalAppColors.current.eligibleThermostatMainText)
					Header4(compat.subHeader.plaintext, color = LocalAppColors.current.eligibleThermostatSubText)
					VSpacer(LocalSpacing.current.spacing1)
					Paragraph(compat.text.plaintext)
					VSpacer(LocalSpacing.current.spacing3)
				} else {
					// Only the exact string "false" selects the standard subheader. Any other
					// value, including a missing entry, takes the incentive subheader.
					if(replacements.get(Replacements.HybridVpp2SignupIncentiveEnabled) == "false") {
						Header4(compat.header.plaintext, color = LocalAppColors.current.eligibleThermostatMainText)
						Header4(compat.subHeader.plaintext, color = LocalAppColors.current.eligibleThermostatSubText)
						VSpacer(LocalSpacing.current.spacing1)
						Paragraph(compat.text.plaintext)
						VSpacer(LocalSpacing.current.spacing3)
					} else {
						Header4(compat.header.plaintext, color = LocalAppColors.current.eligibleThermostatMainText)
						// This subheader is nullable, so Header4 receives null when an item has no
						// incentive variant.
						Header4(
							compat.subHeaderVpp2SignupIncentiveEnabled?.plaintext,
							color = LocalAppColors.current.eligibleThermostatSubText
						)
						VSpacer(LocalSpacing.current.spacing1)
						Paragraph(compat.text.plaintext)
						VSpacer(LocalSpacing.current.spacing3)
					}
				}
			} else if (compat.header.plaintext.equals("Google Nest", ignoreCase = true)){
				if(accountInfo.enrollment == Enrollment.CANCELLED){
					// For a cancelled Google Nest enrollment, VPP2 accounts keep the standard
					// subheader, while other accounts get no subheader at all.
					if(accountInfo.isGoogleVPP2) {
						Header4(compat.header.plaintext, color = LocalAppColors.current.eligibleThermostatMainText)
						Header4(compat.subHeader.plaintext, color = LocalAppColors.current.eligibleThermostatSubText)
						VSpacer(LocalSpacing.current.spacing1)
						Paragraph(compat.text.plaintext)
						VSpacer(LocalSpacing.current.spacing3)
					} else{
						Header4(compat.header.plaintext, color = LocalAppColors.current.eligibleThermostatMainText)
						VSpacer(LocalSpacing.current.spacing1)
						Paragraph(compat.text.plaintext)
						VSpacer(LocalSpacing.current.spacing3)
					}
				} else {
					if(accountInfo.isGoogleVPP2) {
						// Active VPP2 accounts follow the same exact-"false" rule as Vivint to
						// choose between the standard and incentive subheaders.
						if(replacements.get(Replacements.HybridVpp2SignupIncentiveEnabled) == "false") {
							Header4(compat.header.plaintext, color = LocalAppColors.current.eligibleThermostatMainText)
							Header4(compat.subHeader.plaintext, color = LocalAppColors.current.eligibleThermostatSubText)
							VSpacer(LocalSpacing.current.spacing1)
							Paragraph(compat.text.plaintext)
							VSpacer(LocalSpacing.current.spacing3)
						} else {
							Header4(compat.header.plaintext, color = LocalAppColors.current.eligibleThermostatMainText)
							Header4(
								compat.subHeaderVpp2SignupIncentiveEnabled?.plaintext,
								color = LocalAppColors.current.eligibleThermostatSubText
							)
							VSpacer(LocalSpacing.current.spacing1)
							Paragraph(compat.text.plaintext)
							VSpacer(LocalSpacing.current.spacing3)
						}
					} else{
						Header4(compat.header.plaintext, color = LocalAppColors.current.eligibleThermostatMainText)
						// Non-VPP2 accounts with an active enrollment see the nullable VPP1
						// subheader instead.
						Header4(compat.subHeaderVpp1?.plaintext, color = LocalAppColors.current.eligibleThermostatSubText)
						VSpacer(LocalSpacing.current.spacing1)
						Paragraph(compat.text.plaintext)
						VSpacer(LocalSpacing.current.spacing3)
					}
				}
			} else{
				Header4(compat.header.plaintext, color = LocalAppColors.current.eligibleThermostatMainText)
				// For every other brand, the subheader is hidden only when the enrollment is
				// CANCELLED and shown in every other state.
				if(accountInfo.enrollment != Enrollment.CANCELLED) {
					Header4(compat.subHeader.plaintext, color = LocalAppColors.current.eligibleThermostatSubText)
				}
				VSpacer(LocalSpacing.current.spacing1)
				Paragraph(compat.text.plaintext)
				VSpacer(LocalSpacing.current.spacing3)
			}
		}
		
	}
}
