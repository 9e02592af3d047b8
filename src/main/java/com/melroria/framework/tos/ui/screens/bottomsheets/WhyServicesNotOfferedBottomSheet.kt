/*
 * Fills the shared info sheet with the not-offered explanation. Through the extra slot, it may add
 * a chat button that depends on the optional navigation manager.
 */
package com.melroria.framework.tos.ui.screens.bottomsheets

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melroria.framework.tos.R
import com.melroria.framework.tos.adapter.navigation.TosNavigationManager
import com.melroria.theme.ReliantTheme
import com.melroria.theme.widgets.ButtonSecondary

/**
 * Explains why some services cannot move to the new address; with a navigation manager it offers
 * a chat with support.
 */
@Composable
fun WhyServicesNotOfferedBottomSheet(
    manager: TosNavigationManager? = null,
    hideBottomSheet: () -> Unit
) {
    BaseBottomSheet(onDismiss = hideBottomSheet) {
        InfoSheetContent(
            title = stringResource(R.string.why_services_not_offered_title),
            description = stringResource(R.string.why_services_not_offered_desc),
            onDismiss = hideBottomSheet
        ) {
            // A null manager, which is the default, leaves the sheet with text only and no button.
            if (manager != null) {
                Spacer(Modifier.height(24.dp))
                // On a tap, the sheet's dismiss callback runs first and the chat navigation runs
                // second.
                ButtonSecondary(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = {
                        hideBottomSheet()
                        manager.onNavigateToChatPage()
                    },
                    label = stringResource(R.string.chat_with_us),
                    style = ReliantTheme.typography.header5
                )
            }
        }
    }
}
