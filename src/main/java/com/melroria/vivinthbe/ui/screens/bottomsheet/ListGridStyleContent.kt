/*
 * Draws a vertical grid on a gray background with one image-and-text cell for each name/value
 * pair. Each cell's image is the drawable named at the same position in images. A
 * ThankYouSigningUpItem row can come before the pairs, and a title row can follow it. The
 * alignment sets where each cell's text sits and whether dividers appear. Every cell gets
 * highlightText and the download callback.
 */
package com.melroria.vivinthbe.ui.screens.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melroria.theme.ReliantTheme
import com.melroria.vivinthbe.ui.components.ImageInfoGridWithTitle

/**
 * images needs an entry for every index of items, because each cell reads images[index]. columns
 * goes to GridCells.Fixed, which needs a count above zero.
 */
@Composable
fun ListGridStyleContent(
    title: String?,
    columns: Int = 1,
    items: List<Pair>? = null,
    images: List<String>,
    showTopItem: Boolean?,
    alignment: Alignment.Vertical,
    textColor: Color,
    showBottomItem: Boolean = false,
    highlightText: String = "",
    onDownloadClickAction: ((String) -> Unit)? = null
) {
    // The context is read once during composition, so the item lambdas can use it to look up
    // drawable names.
    val context = LocalContext.current
    LazyVerticalGrid(
        columns = GridCells.Fixed(columns),
        modifier = Modifier
            .background(color = ReliantTheme.colors.gray1)
            .padding(
                bottom = ReliantTheme.spacings.medium
            )
    ) {
        if (showBottomItem){
            item {
                // The item's own scope is passed through, so the row is drawn inside this grid
                // cell.
                ThankYouSigningUpItem(this)
            }
        }
        // Header Title (if provided)
        if (!title.isNullOrEmpty()) {
            item {
                Text(
                    text = title,
                    style = ReliantTheme.typography.header4,
                    color = ReliantTheme.colors.gray10,
                    modifier = Modifier
                        .padding(
                            start = ReliantTheme.spacings.medium,
                            bottom = ReliantTheme.spacings.small
                        ))
            }
        }

        // List or Grid Items
        items?.let {
            // Creates one cell per pair. With columns = 1 the result reads as a list. With columns
            // = 2, four pairs fill two rows.
            items(it.size) { index ->
                val item = it[index]
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(
                            horizontal = ReliantTheme.spacings.medium
                        ),

                    ) {
                    Spacer(modifier = Modifier.height(ReliantTheme.spacings.medium))

                    // getIdentifier looks up the name "drawable/<name>" in the app package and
                    // returns 0 when no such drawable exists. A null name or value is shown as
                    // empty text.
                    ImageInfoGridWithTitle(
                        imageRes = context.resources.getIdentifier(
                            "drawable/" + images[index], null, context.packageName
                        ),
                        title = item.name ?: "",
                        paragraphText = item.value ?: "",
                        alignment = alignment,
                        paragraphColor = textColor,
                        clickableText = highlightText,
                        onClickableTextClick = onDownloadClickAction
                    )

                    // With three items and Top alignment, dividers follow indices 0 and 1 only.
                    // Other alignments draw no dividers at all.
                    if (index != it.size-1 && alignment == Alignment.Top) {
                        Spacer(modifier = Modifier.height(ReliantTheme.spacings.medium))
                        HorizontalDivider(
                            modifier = Modifier.fillMaxWidth(),
                            thickness = 1.dp,
                            color = ReliantTheme.colors.gray5
                        )
                    }

                }
            }
        }
        // A null showTopItem counts as false, so only true adds this row.
        if (showTopItem == true){
            item {

            }
        }
    }
}


@Preview
@Composable
fun PreviewListGridStyleContent() {
    ReliantTheme {

    }
}
