/*
 * Draws a tinted copy icon whose tap puts copiedText into a caller-owned MutableState and then
 * runs any action registered under the copy tag.
 */
package com.melroria.shared.demandresponse.presentation.screens.hybrid.enrollment

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.melroria.shared.demandresponse.R
import com.melroria.shared.demandresponse.core.theme.LocalAppColors
import com.melroria.shared.demandresponse.core.theme.LocalSpacing
import com.melroria.shared.demandresponse.utils.Tags
import com.melroria.shared.demandresponse.utils.tags

/**
 * The tap only writes textDelegate, so anything further done with the copied text happens wherever
 * the caller reads that state.
 */
internal class AccountAndBillingCodeCopyIcon(
    val copiedText: String,
    val textDelegate: MutableState<String>
) {
    @Composable
    fun Content() {
        // With contentDescription set to null, accessibility services get no label for this icon.
        // The state is written before the tag action runs, and if the copy tag has no entry or no
        // action, the ?. chain skips the call.
        Icon(
            painter = painterResource(id = R.drawable.ic_content_copy),
            contentDescription = null,
            modifier = Modifier
                .padding(horizontal = LocalSpacing.current.spacing1)
                .clickable(onClick = {
                    textDelegate.value = copiedText
                    tags[Tags.Copy.tag]?.action?.invoke(emptyList<Any>())
                }),
            tint = LocalAppColors.current.primaryColor
        )
    }
}
