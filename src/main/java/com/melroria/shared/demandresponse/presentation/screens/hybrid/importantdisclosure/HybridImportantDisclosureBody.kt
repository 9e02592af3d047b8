/*
 * Renders a scrollable disclosure screen. It first picks a title and body pair from Replacements
 * based on the account's enrollment, hybrid status, the thermostat code and the calling screen. It
 * then shows a close button, the title and the body, and both texts pass through replaced() before
 * display. The close button only forwards the tap to onCloseClick, so dismissing the screen is up
 * to the caller.
 */
package com.melroria.shared.demandresponse.presentation.screens.hybrid.importantdisclosure

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.melroria.shared.demandresponse.core.theme.LocalSpacing
import com.melroria.shared.demandresponse.core.theme.navigation.CloseButton
import com.melroria.shared.demandresponse.core.theme.widgets.Header4
import com.melroria.shared.demandresponse.core.theme.widgets.Paragraph
import com.melroria.shared.demandresponse.core.theme.widgets.VSpacer
import com.melroria.shared.demandresponse.models.AccountInfo
import com.melroria.shared.demandresponse.models.Enrollment
import com.melroria.shared.demandresponse.utils.ProgramType
import com.melroria.shared.demandresponse.utils.Replacements
import com.melroria.shared.demandresponse.utils.ThermostatType

@Composable
fun HybridImportantDisclosureBody(
    accountInfo: AccountInfo,
    code: String,
    screen: String?,
    onCloseClick: () -> Unit
) {
    val spacings = LocalSpacing.current
    // A missing or blank hybrid status is treated as VPP1
    val programType = ProgramType.from(
        accountInfo.hybridStatus.orEmpty().ifBlank { ProgramType.VPP1.value }
    )
    // The first true branch wins, so pending or enrolled accounts are decided by hybrid status
    // alone and never reach the code or screen checks below.
    val (title, body) = when {
        accountInfo.enrollment == Enrollment.PENDING || accountInfo.enrollment == Enrollment.SMART_ENROLLED || accountInfo.enrollment == Enrollment.DIY_ENROLLED -> {
            when {
                programType == ProgramType.DIY ->
                    Replacements.HybridDIYImportantDisclosureLabelHeader to Replacements.HybridDIYImportantDisclosureText
                // A VPP2 status, a Vivint hybrid status, or the Google VPP2 flag with a status not
                // containing the VPP1 value (ignoring case) picks the Google VPP2 text. The last
                // test needs hybridStatus to be non-null whenever isGoogleVPP2 is true, since !!
                // throws otherwise.
                programType == ProgramType.VPP2 ||
                ThermostatType.from(accountInfo.hybridStatus ?: "") == ThermostatType.VIVINT ||
                (accountInfo.isGoogleVPP2 && !accountInfo.hybridStatus!!.contains(ProgramType.VPP1.value, true)) ->
                    Replacements.HybridGoogleVpp2ImportantDisclosureLabelHeader to Replacements.HybridGoogleVpp2ImportantDisclosureText
                else ->
                    Replacements.HybridVSHWVPP1ImportantDisclosureLabelHeader to Replacements.HybridVSHWVPP1ImportantDisclosureText
            }
        }
        // For accounts that are neither pending nor enrolled, a Honeywell or Sensi code picks the
        // VPP1 text before the screen is even checked.
        ThermostatType.from(code) == ThermostatType.HONEYWELL || ThermostatType.from(code) == ThermostatType.SENSI ->
            Replacements.HybridVSHWVPP1ImportantDisclosureLabelHeader to Replacements.HybridVSHWVPP1ImportantDisclosureText
        // The match ignores case, and a null screen never matches, so it falls through to the
        // checks below.
        screen.equals(Replacements.DASHBOARD.value, true) ->
            Replacements.HybridImportantDisclosureLabelHeader to Replacements.HybridImportantDisclosureText
        programType == ProgramType.DIY ->
            Replacements.HybridDIYImportantDisclosureLabelHeader to Replacements.HybridDIYImportantDisclosureText
        // A Google code without the VPP2 flag keeps the VPP1 text, so a Google account only
        // reaches the VPP2 branch below when flagged.
        ThermostatType.from(code) == ThermostatType.GOOGLE && !accountInfo.isGoogleVPP2 ->
            Replacements.HybridVSHWVPP1ImportantDisclosureLabelHeader to Replacements.HybridVSHWVPP1ImportantDisclosureText
        // The code is tested both as a thermostat type and as a raw program value, so passing the
        // VPP2 value itself as code also selects the VPP2 text.
        ThermostatType.from(code) == ThermostatType.VIVINT || programType == ProgramType.VPP2 ||
        accountInfo.isGoogleVPP2 || code == ProgramType.VPP2.value ->
            Replacements.HybridGoogleVpp2ImportantDisclosureLabelHeader to Replacements.HybridGoogleVpp2ImportantDisclosureText
        else -> Replacements.HybridVSHWVPP1ImportantDisclosureLabelHeader to Replacements.HybridVSHWVPP1ImportantDisclosureText
    }

    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(spacings.componentSpacing)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            // Close Button
            CloseButton(
                modifier = Modifier.clickable {
                    onCloseClick()
                }
            )
        }
        // Title
        Header4(title.replaced())
        VSpacer(spacings.spacing3)
        // Body
        Paragraph(body.replaced())
    }
}
