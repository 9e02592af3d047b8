/*
 * Renders a bottom sheet with an optional heading, a horizontally scrolling row of cards built
 * from parallel lists of name/value pairs and drawable names, and a dots indicator. A coroutine
 * started once per list state watches which card sits nearest the row's center. It stores that
 * card's index for the indicator and reports a page key through the callback each time the index
 * changes. Each card resolves its image by name at runtime and shows the pair's name as a heading
 * and its value as body text.
 */
package com.melroria.vivinthbe.ui.screens.bottomsheet

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import com.melroria.theme.ReliantTheme
import com.melroria.vivinthbe.ui.widgets.DotsIndicator
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

@Composable
fun WhyChooseVheBottomSheet(title: String?, items: List<Pair>? = null, images: List<String>?,
                            onCarouselPageChanged: (String) -> Unit) {

    // The scroll observer and the LazyRow share this one state, so the effect keyed on it runs
    // once for the life of this state.
    val listState = rememberLazyListState()
    // The dot count comes from items only, while images is read at the same positions, so the two
    // lists are treated as parallel.
    val pageCount = items?.size ?: 0

    // Starts at 0 so the first dot is lit before any layout has been measured.
    var selectedIndex by remember { mutableIntStateOf(0) }

    LaunchedEffect(listState) {
        // snapshotFlow re-emits whenever the visible items change, which can happen on every
        // scroll frame, not only at page boundaries.
        snapshotFlow { listState.layoutInfo.visibleItemsInfo }
            .map { visibleItems ->
                val center = listState.layoutInfo.viewportStartOffset + (listState.layoutInfo.viewportEndOffset / 2)
                // Picks the visible card whose midpoint is nearest the center. For example, a
                // viewport start of 0 and end of 1000 gives a center of 500, and a card at offset
                // 300 with size 400 has its midpoint at 500, a distance of 0, so it wins. With
                // nothing visible, the index falls back to 0.
                visibleItems.minByOrNull { item ->
                    val itemCenter = item.offset + (item.size / 2)
                    kotlin.math.abs(itemCenter - center)
                }?.index ?: 0
            }
            .distinctUntilChanged() // only emit when the "closest" index actually changes
            .collect { newIndex ->
                selectedIndex = newIndex
                // Indexes 0 to 3 map to fixed page keys, and any later index reports "unknown", so
                // a fifth card still moves the dots but gets no key of its own.
                when (newIndex) {
                    0 -> onCarouselPageChanged("why-vivint-comfort-1")
                    1 -> onCarouselPageChanged("why-vivint-savings-2")
                    2 -> onCarouselPageChanged("why-vivint-control-3")
                    3 -> onCarouselPageChanged("why-vivint-simplicity-4")
                    else -> onCarouselPageChanged("unknown")
                }
            }
    }

    Column() {
        if (title != null) {
            // The heading is drawn only when a title is given; a null title leaves no space for
            // it.
            Text(
                modifier = Modifier
                    .background(ReliantTheme.colors.gray1)
                    .padding(
                        horizontal = ReliantTheme.spacings.large,
                        vertical = ReliantTheme.spacings.medium
                    ),
                text = title,
                color = ReliantTheme.colors.gray10,
                style = ReliantTheme.typography.paragraphRegular
            )
        }
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = ReliantTheme.spacings.large,
                    end = ReliantTheme.spacings.large
                )
                .background(ReliantTheme.colors.gray1),
            state = listState
        ) {
            // Null items gives zero cards, which matches the zero dot count above.
            items(items?.size ?: 0) { index ->
                CarouselCard(items?.get(index), images?.get(index) ?: "")
            }
        }
        Spacer(modifier = Modifier.height(ReliantTheme.spacings.medium))
        // Reads selectedIndex, so it recomposes each time the collector sets a new nearest card.
        DotsIndicator(
            count = pageCount,
            selectedIndex = selectedIndex,
            color = ReliantTheme.colors.cyanUi,
            inactiveColor = ReliantTheme.colors.gray6
        )
        // Keeps a gap below the dots equal to the gap above them.
        Spacer(modifier = Modifier.height(ReliantTheme.spacings.medium))
    }
}

/**
 * Draws one card; a null pair gives an empty name in both the heading and the image description.
 */
@Composable
fun CarouselCard(pair: Pair?, imageRes: String) {
    // Supplies the resources and package name used by the drawable lookup below.
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(end = ReliantTheme.spacings.medium)
    ) {
        // The image is looked up by name under drawable at runtime; a name with no matching
        // drawable returns 0, which painterResource cannot load, so no image is drawn then.
        val resId = context.resources.getIdentifier("drawable/" + imageRes, null, context.packageName)
        if (resId != 0) {
            Image(
                painter = painterResource(id = resId),
                contentDescription = pair?.name ?: "",
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(12.dp)),
                contentScale = ContentScale.Crop
            )
        }
        Spacer(modifier = Modifier.height(ReliantTheme.spacings.small))
        Text(
            text = pair?.name ?: "",
            color = ReliantTheme.colors.gray10,
            style = ReliantTheme.typography.header5
        )
        Spacer(modifier = Modifier.height(ReliantTheme.spacings.small))
        Row(
            modifier = Modifier.background(ReliantTheme.colors.gray1)
        ) {
            // The value is passed through an annotated string builder, but no styles are added to
            // it here.
            Text(
                text = buildAnnotatedString { append(pair?.value) },
                modifier = Modifier.padding(
                    start = ReliantTheme.spacings.xSmall,
                    end = ReliantTheme.spacings.xSmall
                ),
                color = ReliantTheme.colors.gray10,
                style = ReliantTheme.typography.paragraphRegular
            )
        }
    }
}
