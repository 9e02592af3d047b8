/*
 * Shows a fixed checklist of four string resources, each as a full-width row with a green
 * checkmark, a small gap and themed text; it emits the rows without its own column, so the
 * caller's layout decides how they stack.
 */
package com.melroria.vivinthbe.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.melroria.theme.ReliantTheme
import com.melroria.vivinthbe.R

@Composable
fun WhatsIncluded() {
    // List order is the display order, so adding or reordering items only means editing these
    // resource ids.
    listOf(
        R.string.vivint_doorbell_camera_pro_tc,
        R.string.vivint_smart_thermostat_tc,
        R.string.professional_installation_support_sc,
        R.string.control_of_your_smart_home_sc
    ).forEach { stringId ->
        Row(
            modifier = Modifier.fillMaxWidth().padding(bottom = ReliantTheme.spacings.small),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null description marks the checkmark as decorative for accessibility services,
            // leaving the text beside it to carry the meaning.
            Image(painterResource(R.drawable.ic_checkmark_green), contentDescription = null)
            Spacer(Modifier.width(ReliantTheme.spacings.small))
            Text(
                text = stringResource(stringId),
                color = ReliantTheme.colors.gray10,
                style = ReliantTheme.typography.paragraphRegular
            )
        }
    }
}

@Composable
fun PreviewWhatsIncluded() {
    WhatsIncluded()
}
