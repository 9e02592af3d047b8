/*
 * Draws a Material 3 button whose label may carry inline {{key}}text{{/key}} markup. The markup is
 * stripped to its inner text, and the key of the last tag found picks an entry in tags whose
 * action becomes the click handler. With no tag or an unknown key, a click does nothing, and a
 * null text draws no button.
 */
package com.melroria.shared.demandresponse.core.theme.widgets

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import com.melroria.shared.demandresponse.core.theme.LocalPaddings
import com.melroria.shared.demandresponse.core.theme.LocalShapes
import com.melroria.shared.demandresponse.core.theme.LocalTypography
import com.melroria.shared.demandresponse.utils.PreviewDemandResponseTheme
import com.melroria.shared.demandresponse.utils.tags

@Composable
fun BrandButton(
  text: String?,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  elevation: ButtonElevation? = ButtonDefaults.elevatedButtonElevation(),
  shape: Shape = LocalShapes.current.button,
  border: BorderStroke? = null,
  colors: ButtonColors,
  textStyle: TextStyle = LocalTypography.current.h5,
  contentPadding: PaddingValues = LocalPaddings.current.smallButton,
  iconStart: (@Composable () -> Unit)? = null,
  iconEnd: (@Composable () -> Unit)? = null
) {
  text?.let {
    var newText = it

    // Regular expression to find all tags in the text
    val pattern = Regex("\\{\\{([a-zA-Z_]+)\\}\\}(.*)\\{\\{/\\1\\}\\}")
    // Group 1 is the key and group 2 the inner text, and \1 makes the closing tag repeat the
    // opening key; for example "Tap {{help}}here{{/help}}" matches with key help and text here.
    val matches = pattern.findAll(text)

    // Key of the last tag found; its action handles the click
    var tagKey = ""
    matches.forEach { matchResult ->
      val tagToRemove = matchResult.groups[0]?.value.toString()
      val tagText = matchResult.groups[2]?.value.toString()
      // Each whole tag is replaced by its inner text, so the example label becomes "Tap here".
      newText = newText.replace(tagToRemove, tagText)

      tagKey = matchResult.groups[1]?.value.toString()
    }

    // If tagKey is still empty or is missing from tags, a remembered no-op stands in.
    val tagAction = tags[tagKey]?.action ?: remember<(List<*>) -> Unit> { { _ -> } }

    // Text gets an explicit color, so the enabled state picks between the two content colors here.
    val textColor = if (enabled) colors.contentColor else colors.disabledContentColor

    // Keyed on tagAction, so the click lambda is rebuilt only when the action changes, and the
    // action always gets an empty list.
    val onClick = remember(tagAction) { { tagAction(emptyList<Any>()) } }

    Button(
      modifier = modifier,
      shape = shape,
      colors = colors,
      enabled = enabled,
      onClick = onClick,
      elevation = elevation,
      border = border,
      contentPadding = contentPadding,
      interactionSource = interactionSource
    ) {
      iconStart?.invoke()

      // The check uses the original text, so an empty label leaves only the icons.
      if (text.isNotEmpty()) {
        Text(
          text = newText,
          color = textColor,
          style = textStyle,
        )
      }

      iconEnd?.invoke()
    }
  }
}

@Preview
@Composable
internal fun BrandButtonPreview() {
  PreviewDemandResponseTheme {
  }
}
