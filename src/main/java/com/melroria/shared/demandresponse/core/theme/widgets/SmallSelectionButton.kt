package com.melroria.shared.demandresponse.core.theme.widgets

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.melroria.shared.demandresponse.utils.PreviewDemandResponseTheme
import com.melroria.shared.demandresponse.utils.Replacements

/**
 * Application specific Small Selection button component.
 *
 * This component represents small selection button.
 * User can select one of these small selection buttons. Make sure to keep state of current user's
 * selected item in the application. Selection button will change selected state accordingly.
 *
 * Button member with unselected state is selected -> button changes state to selected
 * and vice versa.
 *
 * @param text text displayed in the selection button.
 * @param modifier Modifier to be applied to the layout of the [SmallSelectionButton],
 * where typical modifiers like Modifier.padding(...) or Modifier.fillMaxWidth() are applied.
 * @param selected whether the button is selected or unselected, @see [BrandSelectionButton].
 * @param enabled whether the button is enabled, @see [BrandSelectionButton].
 *
 * @see BrandSelectionButton
 */
@Composable
fun SmallSelectionButton(
    text: String,
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    enabled: Boolean = true
) = BrandSelectionButton(
    modifier = modifier,
    text = text,
    selected = selected,
    enabled = enabled
)

/**
 * @see SmallSelectionButton
 */
@Composable
fun SmallSelectionButton(
    @StringRes resId: Int,
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    enabled: Boolean = true
) = SmallSelectionButton(
    modifier = modifier,
    text = stringResource(resId),
    selected = selected,
    enabled = enabled
)

/**
 * @see SmallSelectionButton
 */
@Composable
fun SmallSelectionButton(
    key: Replacements,
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    enabled: Boolean = true
) = SmallSelectionButton(
    modifier = modifier,
    text = key.asPlaceholder(),
    selected = selected,
    enabled = enabled
)

/**
 * Preview only: the dark grey background lets the button's unselected styling be judged against a
 * non-white surface.
 */
@Preview(showBackground = true, backgroundColor = 0xFF444444)
@Composable
fun SmallSelectionButtonPreview() = PreviewDemandResponseTheme {
    // Shows the default state, unselected and enabled. The selected and disabled looks are not
    // previewed here.
    SmallSelectionButton(
        text = "Selection Button"
    )
}
