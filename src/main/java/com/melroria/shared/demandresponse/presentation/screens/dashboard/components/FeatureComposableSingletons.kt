/*
 * Supplies the Feature card's body as a ColumnScope lambda, plus a preview lambda that calls
 * Feature with no arguments. The body is a padded, top-aligned column. In order, it holds a
 * header, a paragraph, a callout, a promo header, centered promo text, a remote promo image and a
 * button. Vertical spacers sized from LocalSpacing separate each item, and every text and image is
 * chosen by a Replacements key rather than a literal.
 */
package com.melroria.shared.demandresponse.presentation.screens.dashboard.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

import com.melroria.shared.demandresponse.core.theme.LocalSpacing
import com.melroria.shared.demandresponse.core.theme.widgets.Header4
import com.melroria.shared.demandresponse.core.theme.widgets.Paragraph
import com.melroria.shared.demandresponse.core.theme.widgets.VSpacer
import com.melroria.shared.demandresponse.presentation.components.RemoteImage
import com.melroria.shared.demandresponse.utils.Replacements

/**
 * Card content and preview for [Feature].
 */
internal object FeatureComposableSingletons {
    /**
     * Typed as a ColumnScope extension, so it can only be invoked from inside a column scope;
     * LocalSpacing.current is read at composition time.
     */
    internal val featureCardContent: @Composable ColumnScope.() -> Unit = {
        Column(modifier = Modifier.padding(LocalSpacing.current.spacing3), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Header4(key = Replacements.FeatureHeader)
            VSpacer(size = LocalSpacing.current.spacing3)
            Paragraph(key = Replacements.FeatureText)
            VSpacer(size = LocalSpacing.current.spacing3)
            CallOut(image = Replacements.FeatureCalloutImage, text = Replacements.FeatureCalloutText)
            VSpacer(size = LocalSpacing.current.spacing4)
            FeatureSmallPromoHeader()
            VSpacer(size = LocalSpacing.current.spacing3)
            // The style sets only alignment, so this paragraph is centered while the other text
            // stays start-aligned.
            Paragraph(key = Replacements.FeaturePromoText, style = TextStyle(textAlign = TextAlign.Center))
            VSpacer(size = LocalSpacing.current.spacing4)
            // align overrides the column's Start alignment for this image alone.
            RemoteImage(key = Replacements.FeaturePromoImage, null, modifier = Modifier.align(Alignment.CenterHorizontally))
            VSpacer(size = LocalSpacing.current.spacing4)
            FeatureButton()
        }
    }
    internal val featurePreview: @Composable () -> Unit = {
        Feature()
    }
}
