/*
 * Draws a centered row of small dots, one per pager page, showing the current page in the primary
 * color and the others in gray. Tapping a dot animates the pager to that page, and since the color
 * reads the pager state, the highlight follows swipes too.
 */
package com.melroria.shared.demandresponse.presentation.screens.learnmore.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.melroria.shared.demandresponse.core.theme.LocalAppColors
import com.melroria.shared.demandresponse.core.theme.LocalSpacing
import kotlinx.coroutines.launch

@Composable
fun BulletIndicator(pagerState: PagerState, count: Int) {
    // Remembered so click handlers can launch the suspending scroll; the scope is cancelled when
    // the indicator leaves composition.
    val scope = rememberCoroutineScope()
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
    ) {
        // Indices run from 0 until count; a count of zero or less draws no dots.
        repeat(count) { iteration ->
            val color =
                if (pagerState.currentPage == iteration) LocalAppColors.current.primaryColor
                else LocalAppColors.current.gray5
            // Padding comes before clip, so it stays outside the circle as spacing between dots,
            // and the tap area is only the circle itself.
            Box(
                modifier = Modifier
                    .padding(LocalSpacing.current.spacing1)
                    .clip(CircleShape)
                    .background(color)
                    .size(LocalSpacing.current.spacing2)
                    .clickable {
                        // Needed because animateScrollToPage suspends until the animation finishes
                        // and cannot be called from the click callback directly.
                        scope.launch {
                            pagerState.animateScrollToPage(iteration)
                        }
                    },
            )
        }
    }
}
