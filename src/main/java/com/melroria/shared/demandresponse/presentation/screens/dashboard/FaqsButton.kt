/*
 * Renders a full-width tertiary button whose label is the FAQ title replacement, tagged as the
 * FAQs entry.
 */
package com.melroria.shared.demandresponse.presentation.screens.dashboard

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.melroria.shared.demandresponse.core.theme.widgets.LargeTertiaryButton
import com.melroria.shared.demandresponse.utils.Replacements
import com.melroria.shared.demandresponse.utils.Tags
import com.melroria.shared.demandresponse.utils.asTag

@Composable
fun FaqsButton() {
  // The tag is applied to the resolved replacement text, not to the raw key.
  val title = Replacements.FaqButtonTitle.replaced().asTag(Tags.Faqs)
  // fillMaxWidth stretches the button across the full width its parent allows.
  LargeTertiaryButton(text = title, modifier = Modifier.fillMaxWidth())
}
