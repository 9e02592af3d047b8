package com.melroria.shared.demandresponse.core.theme.widgets

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melroria.shared.demandresponse.core.theme.LocalButtons
import com.melroria.shared.demandresponse.core.theme.LocalPaddings
import com.melroria.shared.demandresponse.utils.PreviewDemandResponseTheme

/**
 * 20dp icon-only button styled with the theme's small icon button colours and padding.
 *
 * @param modifier modifier applied to the button.
 * @param enabled whether the button is enabled.
 * @param icon content drawn inside the button.
 */
@Composable
fun SmallIconButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    icon: @Composable () -> Unit,
) {
    // Text is empty and leadingIcon null so the icon slot is the only content; the size is fixed
    // at 20dp, so the small icon padding from LocalPaddings has to leave room for the icon inside
    // that square.
    BrandButton(
        text = "",
        modifier = modifier.size(20.dp),
        enabled = enabled,
        iconStart = null,
        colors = ButtonDefaults.buttonColors(
            containerColor = LocalButtons.current.smallIconButton.containerColor,
            contentColor = LocalButtons.current.smallIconButton.contentColor,
            disabledContainerColor = LocalButtons.current.smallIconButton.disabledContainerColor,
            disabledContentColor = LocalButtons.current.smallIconButton.disabledContentColor
        ),
        contentPadding = LocalPaddings.current.smallIconButton,
        iconEnd = { icon() },
    )
}

/**
 * Preview wraps the button in PreviewDemandResponseTheme so LocalButtons and LocalPaddings resolve
 * to theme values.
 */
@Preview
@Composable
fun PreviewBrandSmallButton() = PreviewDemandResponseTheme {
    SmallIconButton(icon = { Icon(Icons.Filled.Add, "Add") })
}
