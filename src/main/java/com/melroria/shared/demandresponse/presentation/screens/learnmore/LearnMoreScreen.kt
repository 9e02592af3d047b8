/*
 * Shows feature promotion items as swipeable pages inside a full-height modal bottom sheet. The
 * items come from the shared replacements map, each page's index is reported to the caller as the
 * user swipes, and each page gets a close callback. A dismiss gesture does not close the sheet, so
 * `onClose` is the route out.
 */
package com.melroria.shared.demandresponse.presentation.screens.learnmore

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow

import com.melroria.shared.demandresponse.core.theme.LocalAppColors
import com.melroria.shared.demandresponse.models.FeatureItem
import com.melroria.shared.demandresponse.presentation.screens.learnmore.components.LearnMorePage
import com.melroria.shared.demandresponse.utils.PreviewDemandResponseTheme
import com.melroria.shared.demandresponse.utils.Replacements
import com.melroria.shared.demandresponse.utils.replacements

import kotlinx.coroutines.launch

import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.ui.tooling.preview.Preview

@OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class)
@ExperimentalResourceApi
@Composable
fun LearnMoreScreen(
    onClose: () -> Unit,
    currentCarouselPosition: (Int) -> Unit,
) {
    // If the entry is missing or is not a List, the function returns before composing anything, so
    // no sheet appears.
    val items = replacements[Replacements.FeaturePromoItems] as? List<FeatureItem> ?: return
    // Skipping the partially expanded state makes the sheet open, and re-expand, straight to full
    // height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()

    ModalBottomSheet(
        // A dismiss request re-expands the sheet instead of closing it
        onDismissRequest = {
            scope.launch { sheetState.expand() }
        },
        sheetState = sheetState,
        containerColor = LocalAppColors.current.background,
        properties = ModalBottomSheetDefaults.properties()
    ) {
        // The page count comes from the item list, so three items give pages 0 to 2.
        val pagerState = rememberPagerState { items.size }
        // Keyed on the pager state, so collection starts once and is not restarted on
        // recomposition.
        LaunchedEffect(pagerState) {
            // snapshotFlow emits the starting page first, then only when the page changes, so each
            // position is reported once.
            snapshotFlow { pagerState.currentPage }.collect { page ->
                currentCarouselPosition(page)
            }
        }
        // Each page receives the shared pager state and the close callback, which is how the sheet
        // is meant to be closed.
        HorizontalPager(
            state = pagerState,
        ) { index: Int ->
            LearnMorePage(items[index], pagerState, { onClose() })
        }
    }
}

@Preview
@Composable
fun LearnMoreScreenPreview() {
    PreviewDemandResponseTheme {
        // Both callbacks do nothing, so the preview renders the sheet without reacting to swipes
        // or close actions.
        LearnMoreScreen(onClose = {}, {})
    }
}
