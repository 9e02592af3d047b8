/*
 * Design-time previews for the no-service-found screen. One preview hands NoServiceFoundScreen a
 * sample account, a code string and no-op onBack and onUp callbacks. The other draws a lone
 * full-width LargePrimaryButton.
 */
package com.melroria.shared.demandresponse.presentation.screens.enrollment.vivint

import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.melroria.shared.demandresponse.core.theme.widgets.LargePrimaryButton
import com.melroria.shared.demandresponse.models.AccountInfo
import com.melroria.shared.demandresponse.utils.Replacements
import com.melroria.shared.demandresponse.utils.Tags
import com.melroria.shared.demandresponse.utils.asTag

@Preview
@Composable
private fun NoServiceFoundScreenPreview(){
    // The sample address embeds a newline, so the preview exercises multi-line address text.
    NoServiceFoundScreen(
        accountInfo = AccountInfo(
            accountNumber= "12345678-9",
            address= "123 Main St apt. 215\nHouston, TX, 77045-0032",
            zipCode= "77045"),
        code = "vivint_ev2",
        onBack = {},
        onUp = {}
    )
}

@Composable
@Preview
private fun  NoServiceFoundBackButton(){
    // The label is built by Replacements.Back.replaced() and then passed through asTag(Tags.Back)
    // before it reaches the button.
    LargePrimaryButton(Replacements.Back.replaced().asTag(Tags.Back),
        modifier = Modifier.fillMaxWidth())
}
