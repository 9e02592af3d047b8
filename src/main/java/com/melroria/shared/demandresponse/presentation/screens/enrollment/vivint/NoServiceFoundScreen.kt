/*
 * Shows a no-service error for one smart thermostat type, chosen by its code from the hybrid
 * linking-instructions list in the shared replacements map. First it wraps the back callback as a
 * tag handler that ignores its argument list. It then stores that handler in the shared tags map
 * under the back tag, so hybrid content can trigger it. The message is the matching item's
 * address-mismatch text, or a local string resource if that text is null. With no list or no
 * matching item, the back tag is still registered but nothing is drawn.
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
import com.melroria.shared.demandresponse.utils.replacements
import com.melroria.shared.demandresponse.utils.tags

@Composable
fun NoServiceFoundScreen(
    accountInfo: AccountInfo,
    code: String,
    onUp: () -> Unit,
    onBack: () -> Unit
) {
    // Registers the back action so hybrid content can trigger it by tag
    val onBack = remember(onBack) {
        { _: List<*> -> onBack() }
    }
    // This runs on every recomposition and overwrites any earlier back entry. Because of remember,
    // the stored lambda stays the same instance until onBack changes.
    tags[Tags.Back.tag] = Tag(onBack)

    // as? gives null when the entry is absent or is not a List, and then nothing is drawn. The
    // element type is not checked at runtime.
    val linkingInstructions =
        replacements[Replacements.HybridVPP2LinkingInstructionsText] as? List<SmartThermostatItem>

    linkingInstructions?.firstOrNull { it.code == code }?.let { smartThermostatItem ->
        ErrorScreen(
            onUp = onUp,
            content = {
                Text(
                    text = smartThermostatItem.errors?.addressMisMatch?.text?.plaintext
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
fun NoServiceErrorScreenPreview() = PreviewDemandResponseTheme {
    // This draws content only when the replacements map holds an item whose code equals
    // "vivint_ev2".
    NoServiceFoundScreen(
        accountInfo = AccountInfo(),
        code = "vivint_ev2",
        onUp = {},
        onBack = {}
    )
}
