/*
 * Shows an unsupported-thermostat error for the linking-instructions entry whose code is the full
 * name of ThermostatType.VIVINT, read from the shared replacements map. When that entry exists,
 * the select-different-thermostat and cancel callbacks are wrapped as tag handlers that ignore
 * their argument list. Both handlers are written into the shared tags map before the error screen
 * is built, so hybrid content can trigger them. The message is the entry's thermostat-mismatch
 * text, with a local string resource as fallback.
 */
package com.melroria.shared.demandresponse.presentation.screens.enrollment.vivint

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.melroria.shared.demandresponse.R
import com.melroria.shared.demandresponse.core.theme.LocalAppColors
import com.melroria.shared.demandresponse.core.theme.LocalTypography
import com.melroria.shared.demandresponse.core.theme.widgets.ErrorScreen
import com.melroria.shared.demandresponse.hybridmodel.SmartThermostatItem
import com.melroria.shared.demandresponse.models.AccountInfo
import com.melroria.shared.demandresponse.utils.PreviewDemandResponseTheme
import com.melroria.shared.demandresponse.utils.Replacements
import com.melroria.shared.demandresponse.utils.Tag
import com.melroria.shared.demandresponse.utils.Tags
import com.melroria.shared.demandresponse.utils.ThermostatType
import com.melroria.shared.demandresponse.utils.replacements
import com.melroria.shared.demandresponse.utils.tags

@Composable
fun NoThermostatSupportedScreen(
    accountInfo: AccountInfo,
    onUp: () -> Unit,
    onSelectDifferentThermostat: () -> Unit,
    onCancel: () -> Unit
) {
    // as? yields null when the entry is missing or is not a List, so nothing below runs. List
    // elements are not type-checked at runtime.
    val linkingInstructions =
        replacements[Replacements.HybridVPP2LinkingInstructionsText] as? List<SmartThermostatItem>

    // The code is fixed here rather than passed in. With no list or no matching entry, no tags are
    // registered and nothing is drawn. The no-service screen differs: it registers its back tag
    // before this lookup.
    linkingInstructions?.firstOrNull { it.code == ThermostatType.VIVINT.fullName }
        ?.let { smartThermostatItem ->
            // Registers the actions so hybrid content can trigger them by tag
            val onSelectDifferentThermostat = remember(onSelectDifferentThermostat) {
                { _: List<*> -> onSelectDifferentThermostat() }
            }
            // This overwrites any earlier handler under this tag on each recomposition. The
            // remembered lambda changes only when onSelectDifferentThermostat does.
            tags[Tags.SelectDifferentThermostat.tag] = Tag(onSelectDifferentThermostat)

            val onCancel = remember(onCancel) {
                { _: List<*> -> onCancel() }
            }
            // Same pattern as above: the cancel entry is replaced on every recomposition while
            // this entry matches.
            tags[Tags.Cancel.tag] = Tag(onCancel)

            ErrorScreen(
                onUp = onUp,
                content = {
                    Text(
                        text = smartThermostatItem.errors?.thermostatMisMatch?.text?.plaintext
                            ?: stringResource(R.string.no_service_error_message),
                        color = LocalAppColors.current.gray10,
                        style = LocalTypography.current.paragraph,
                        textAlign = TextAlign.Center
                    )
                }
            ) {
            }
        }
}

@Preview(showBackground = true)
@Composable
private fun NoThermostatSupportedScreenPreview() = PreviewDemandResponseTheme {
    // This draws only if the replacements map already holds an entry with the
    // ThermostatType.VIVINT full name as its code.
    NoThermostatSupportedScreen(
        accountInfo = AccountInfo(),
        onUp = {},
        onSelectDifferentThermostat = {},
        onCancel = {}
    )
}
