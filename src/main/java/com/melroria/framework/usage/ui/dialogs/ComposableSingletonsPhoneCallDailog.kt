package com.melroria.framework.usage.ui.dialogs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * Held as a top-level lambda so the same composable instance is reused across recompositions
 * instead of being recreated.
 */
internal val supportCallButtonText: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(
            com.melroria.framework.usage.R.string.support_call
        )
    )
}
internal val supportCancelButtonText: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(
            com.melroria.framework.usage.R.string.support_cancel
        )
    )
}
/**
 * Preview-only content; the number is sample data passed to the dialog.
 */
internal val phoneCallDialogPreviewContent: @Composable () -> Unit = {
    PhoneCallDialog(
        "1-800-555-0100"
    )
}
