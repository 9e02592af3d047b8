package com.melroria.framework.usage.ui.dialogs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.melroria.framework.usage.R
import com.melroria.theme.ReliantTheme

/**
 * Centered OK label, styled with the theme's header3 typography and blue5 color.
 */
internal val okButtonText: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.usage_ok),
            style = ReliantTheme.typography.header3,
            color = ReliantTheme.colors.blue5,
            textAlign = TextAlign.Center
        )
    }
/**
 * Title and description share gray10 and centered alignment so the two lines read as one block;
 * only the typography differs.
 */
internal val thankYouTitleText: @Composable () -> Unit = {
    Text(
                text = stringResource(R.string.home_profile_thank_you_title),
                style = ReliantTheme.typography.header4,
                color = ReliantTheme.colors.gray10,
                textAlign = TextAlign.Center
            )
}

internal val thankYouDescriptionText: @Composable () -> Unit = {
    Text(
                text = stringResource(R.string.home_profile_thank_you_desc),
                style = ReliantTheme.typography.paragraphRegular,
                color = ReliantTheme.colors.gray10,
                textAlign = TextAlign.Center
            )
}
