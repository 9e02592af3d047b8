/*
 * Shows the account number, cleaned by sanitizeAccountNumber, and the service address as given.
 * The copy control and the "copied" notice are linked through one remembered text state: the icon
 * is handed copiedText, and this composable shows the notice whenever that text is non-empty.
 */
package com.melroria.shared.demandresponse.presentation.screens.hybrid.enrollment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.melroria.shared.demandresponse.R
import com.melroria.shared.demandresponse.core.theme.LocalAppColors
import com.melroria.shared.demandresponse.core.theme.LocalSpacing
import com.melroria.shared.demandresponse.core.theme.LocalTypography
import com.melroria.shared.demandresponse.core.theme.widgets.Header5
import com.melroria.shared.demandresponse.core.theme.widgets.Label
import com.melroria.shared.demandresponse.core.theme.widgets.Paragraph
import com.melroria.shared.demandresponse.core.theme.widgets.Subtext
import com.melroria.shared.demandresponse.core.theme.widgets.VSpacer
import com.melroria.shared.demandresponse.models.AccountInfo
import com.melroria.shared.demandresponse.utils.Replacements
import com.melroria.shared.demandresponse.utils.sanitizeAccountNumber
import com.solraren.android.compose.sessionreplay.masking.sessionReplayMask

/**
 * The electricity account the program is joined with, each label above its value: the account
 * number with a copy icon (the Copy tag copies it; "Copied" shows once it ran) and the service
 * address. Both values are masked in session replay.
 */
@Composable
fun AccountAndBillingVerticalCodeComponent(accountInfo: AccountInfo) {
    val spacing = LocalSpacing.current
    // The same sanitized value is displayed and handed to the copy icon, so the copied text
    // matches what is shown.
    val accountNumber = sanitizeAccountNumber(accountInfo.accountNumber)
    // This is a plain remember, not rememberSaveable. It starts empty, so the notice is hidden at
    // first, and it goes back to empty whenever the composable leaves composition.
    val copiedText = remember { mutableStateOf("") }
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Header5(key = Replacements.HybridElectricityAccountInformationHeader)
        VSpacer(spacing.spacing3)
        Label(
            key = Replacements.HybridElectricityAccountInformationAccountNumber,
            style = LocalTypography.current.paragraphBold,
        )
        VSpacer(spacing.spacing1)
        Row(verticalAlignment = Alignment.CenterVertically) {
            Paragraph(text = accountNumber, modifier = Modifier.sessionReplayMask(true))
            // A new icon instance is created on every recomposition, so the only copy state that
            // lasts is the remembered copiedText passed in.
            AccountAndBillingCodeCopyIcon(accountNumber, copiedText).Content()
            // Any non-empty value shows the notice. The value's own text is not displayed; the
            // notice always uses the copied string resource.
            if (copiedText.value.isNotEmpty()) {
                Subtext(stringResource(R.string.copied), color = LocalAppColors.current.success)
            }
        }
        VSpacer(spacing.spacing3)
        Label(
            key = Replacements.HybridElectricityAccountInformationServiceAddress,
            style = LocalTypography.current.paragraphBold,
        )
        VSpacer(spacing.spacing1)
        // Unlike the account number, the address is shown without sanitizing.
        Paragraph(text = accountInfo.address, modifier = Modifier.sessionReplayMask(true))
    }
}
