/*
 * Renders a dashboard card of benefits whose content comes entirely from the shared replacements
 * map, not from parameters. The card shows an optional header image and rewards label, then a
 * plain list of icon-and-text items, a divider, and a list of more-benefit rows that each end in a
 * right-arrow icon. What appears therefore depends on what is stored under the Replacements keys
 * when the card is composed. Tapping an arrow reports that row's zero-based position in the
 * more-benefits list through the callback.
 */
package com.melroria.shared.demandresponse.presentation.screens.hybrid.dashboard.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melroria.shared.demandresponse.R
import com.melroria.shared.demandresponse.core.theme.LocalAppColors
import com.melroria.shared.demandresponse.core.theme.LocalShapes
import com.melroria.shared.demandresponse.core.theme.LocalSpacing
import com.melroria.shared.demandresponse.core.theme.widgets.Header4
import com.melroria.shared.demandresponse.core.theme.widgets.Header6
import com.melroria.shared.demandresponse.core.theme.widgets.Paragraph
import com.melroria.shared.demandresponse.core.theme.widgets.VSpacer
import com.melroria.shared.demandresponse.hybridmodel.ImageText
import com.melroria.shared.demandresponse.hybridmodel.MoreBenefit
import com.melroria.shared.demandresponse.presentation.components.FontIcon
import com.melroria.shared.demandresponse.presentation.components.HSpacer
import com.melroria.shared.demandresponse.presentation.components.RemoteImage
import com.melroria.shared.demandresponse.utils.PreviewHybridDemandResponseTheme
import com.melroria.shared.demandresponse.utils.Replacements
import com.melroria.shared.demandresponse.utils.replacements
import com.melroria.shared.demandresponse.utils.icons

@Composable
fun DODFitsLifeStyle(
    onDODClick: (index: Int) -> Unit,
) {
    // Both lists are read with a safe cast. If either key is missing or holds anything other than
    // a List, the function returns early and draws nothing, not even the empty card.
    val items = replacements[Replacements.HybridBenefitsListItems] as? List<ImageText> ?: return
    val moreBenefits =
        replacements[Replacements.HybridBenefitsListMoreBenefits] as? List<MoreBenefit> ?: return
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = LocalShapes.current.card,
        colors = CardDefaults.cardColors(
            containerColor = LocalAppColors.current.background,
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 5.dp),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(LocalSpacing.current.spacing3),
        ) {
            // The image block is drawn only when the key has a value. A FontIcon looked up in
            // icons by that stored value and a RemoteImage for the same key are both emitted,
            // stacked in the column.
            if (replacements[Replacements.HybridBenefitsImage] != null) {
                FontIcon(icons[replacements[Replacements.HybridBenefitsImage]], Modifier, 24.sp)
                RemoteImage(
                    Replacements.HybridBenefitsImage,
                    null,
                    Modifier.align(Alignment.CenterHorizontally),
                )
            }
            // These spacers are emitted whether or not the image or label appears, so a missing
            // header still leaves the gaps.
            VSpacer(LocalSpacing.current.spacing3)
            if (replacements[Replacements.HybridBenefitListRewardsLabel] != null) {
                Header4(Replacements.HybridBenefitListRewardsLabel)
            }
            VSpacer(LocalSpacing.current.spacing3)
            // These rows have no click handling. Each shows the item's icon and image, then a wide
            // gap, then the item's plain text.
            items.forEachIndexed { _, item ->
                Row(
                    modifier = Modifier.padding(LocalSpacing.current.spacing1),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    FontIcon(icons[item.image.url], Modifier, 24.sp)
                    RemoteImage(item.image.url, null)
                    HSpacer(LocalSpacing.current.spacing7)
                    Paragraph(item.text.plaintext)
                }
                VSpacer(LocalSpacing.current.spacing3)
            }
            HorizontalDivider()
            // isLast is compared against lastIndex. With three benefits, indices 0 and 1 are
            // followed by a spacer and a divider, and index 2 gets only the smaller trailing
            // spacer. An empty list leaves the card ending at the divider above.
            moreBenefits.forEachIndexed { index, benefit ->
                val isLast = index == moreBenefits.lastIndex
                VSpacer(LocalSpacing.current.spacing3)
                Row(
                    modifier = Modifier.padding(LocalSpacing.current.spacing1),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    FontIcon(icons[benefit.image.url], Modifier, 24.sp)
                    RemoteImage(benefit.image.url, null)
                    HSpacer(LocalSpacing.current.spacing3)
                    // weight(1f) gives the header all the remaining width, which keeps the arrow
                    // pushed to the row's end.
                    Header6(benefit.header.plaintext, Modifier.weight(1f))
                    // Only the arrow icon is clickable, not the whole row. It passes the benefit's
                    // list index, so the second row reports 1.
                    Icon(
                        painter = painterResource(R.drawable.keyboard_arrow_right),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(LocalSpacing.current.spacing2)
                            .align(Alignment.CenterVertically)
                            .clickable { onDODClick(index) },
                    )
                }
                // Every entry but the last is followed by a divider
                if (!isLast) {
                    VSpacer(LocalSpacing.current.spacing3)
                    HorizontalDivider()
                } else {
                    VSpacer(LocalSpacing.current.spacing2)
                }
            }
        }
    }
}

/**
 * The preview shows content only if replacements already holds both lists; otherwise the early
 * returns leave it blank.
 */
@Composable
fun DODFitsLifeStylePreview() {
    PreviewHybridDemandResponseTheme {
        DODFitsLifeStyle(
            onDODClick = {},
        )
    }
}
