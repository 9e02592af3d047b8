/*
 * Draws two loading placeholders made of grey bars and blocks, and each one gets its animated fill
 * from the shared shimmerEffect modifier. Both layouts use a padded Column with the same top
 * section: a full-width bar, then a Row split into two equal halves by a 32dp divider, with two
 * stacked bars in each half. They differ only below that row, in the height of the large block and
 * in the bars under it. shimmerEffect reads its element's pixel size after layout and passes it to
 * an infinite transition, so that size starts at zero and is corrected on a later frame.
 */
package com.melroria.framework.usage.ui.screens.components

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

import com.melroria.theme.ReliantTheme

/**
 * Placeholder with a 250dp block followed by four single-line bars of mixed width. The widths are
 * fixed values such as 180dp, 120dp and 280dp, so the bars do not scale with the screen.
 */
@Composable
fun UsageLoaderShimmerComponent()
{
    Column(
        modifier              = Modifier
                                    .fillMaxWidth()
                                    .padding(16.dp),
        verticalArrangement   = Arrangement.Top,
        horizontalAlignment   = Alignment.Start
    ){
        // The transparent rounded background draws nothing visible. The grey seen on screen comes
        // only from the brush that shimmerEffect adds after it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(12.dp)
                .background(color = Color.Transparent, shape = RoundedCornerShape(16.dp))
                .shimmerEffect()
        )

        // Each child Column has weight 1f, so the two halves share the width that remains after
        // the 1dp divider. With 300dp of content width, each half is 149.5dp.
        Row(
            modifier                = Modifier
                                            .fillMaxWidth()
                                            .padding(ReliantTheme.spacings.medium),
            horizontalArrangement   = Arrangement.Start,
            verticalAlignment       = Alignment.Top
        ){
            Column(
                modifier              = Modifier.weight(weight = 1f),
                verticalArrangement   = Arrangement.Top,
                horizontalAlignment   = Alignment.CenterHorizontally
            ){
                // Modifier order matters here. Horizontal padding is applied after the size, so
                // the background and shimmer draw only inside it. A 149.5dp half therefore shows a
                // bar 101.5dp wide.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(12.dp)
                        .padding(horizontal = 24.dp)
                        .background(color = Color.Transparent, shape = RoundedCornerShape(16.dp))
                        .shimmerEffect()
                )

                // The xSmall theme spacing separates the two stacked bars in this half.
                Spacer(modifier = Modifier.height(height = ReliantTheme.spacings.xSmall))

                Box(modifier = Modifier
                    .fillMaxWidth()
                    .height(12.dp)
                    .padding(horizontal = 24.dp)
                    .background(color = Color.Transparent, shape = RoundedCornerShape(16.dp))
                    .shimmerEffect()
                )
            }

            // The divider gets an explicit 32dp height because the Row does not measure its
            // children's intrinsic height.
            VerticalDivider(
                modifier  = Modifier.height(32.dp),
                thickness = 1.dp,
                color     = ReliantTheme.colors.gray5,
            )

            Column(
                modifier              = Modifier.weight(weight = 1f),
                verticalArrangement   = Arrangement.Top,
                horizontalAlignment   = Alignment.CenterHorizontally
            ){
                Box(modifier = Modifier
                    .fillMaxWidth()
                    .height(12.dp)
                    .padding(horizontal = 24.dp)
                    .background(color = Color.Transparent, shape = RoundedCornerShape(16.dp))
                    .shimmerEffect()
                )

                Spacer(modifier = Modifier.height(height = ReliantTheme.spacings.xSmall))

                Box(modifier = Modifier
                    .fillMaxWidth()
                    .height(12.dp)
                    .padding(horizontal = 24.dp)
                    .background(color = Color.Transparent, shape = RoundedCornerShape(16.dp))
                    .shimmerEffect()
                )
            }
        }

        // The large block has smaller 4dp corners than the 16dp bars, and it is 250dp tall.
        Box(modifier = Modifier
            .fillMaxWidth()
            .height(250.dp)
            .background(color = Color.Transparent, shape = RoundedCornerShape(4.dp))
            .shimmerEffect()
        )

        Spacer(modifier = Modifier.size(16.dp))

        Box(modifier = Modifier
            .width(180.dp)
            .height(12.dp)
            .background(color = Color.Transparent, shape = RoundedCornerShape(16.dp))
            .shimmerEffect()
        )

        Spacer(modifier = Modifier.size(16.dp))

        Box(modifier = Modifier
            .fillMaxWidth()
            .height(12.dp)
            .background(color = Color.Transparent, shape = RoundedCornerShape(16.dp))
            .shimmerEffect()
        )

        // A 4dp gap pairs the next two full-width bars into one block, while the other bars are
        // separated by 16dp.
        Spacer(modifier = Modifier.size(4.dp))

        Box(modifier = Modifier
            .fillMaxWidth()
            .height(12.dp)
            .background(color = Color.Transparent, shape = RoundedCornerShape(16.dp))
            .shimmerEffect()
        )

        Spacer(modifier = Modifier.size(16.dp))

        Box(modifier = Modifier
            .width(120.dp)
            .height(12.dp)
            .background(color = Color.Transparent, shape = RoundedCornerShape(16.dp))
            .shimmerEffect()
        )

        Spacer(modifier = Modifier.size(16.dp))

        Box(modifier = Modifier
            .width(280.dp)
            .height(12.dp)
            .background(color = Color.Transparent, shape = RoundedCornerShape(16.dp))
            .shimmerEffect()
        )
    }
}

/**
 * Same header row as UsageLoaderShimmerComponent, followed by a 260dp block, a 45dp full-width bar
 * and two 280dp bars spaced 4dp apart.
 */
@Composable
fun UsageBreakDownShimmerComponent()
{
    Column(
        modifier              = Modifier
                                    .fillMaxWidth()
                                    .padding(16.dp),
        verticalArrangement   = Arrangement.Top,
        horizontalAlignment   = Alignment.Start
    ){
        Box(modifier = Modifier
            .fillMaxWidth()
            .height(12.dp)
            .background(color = Color.Transparent, shape = RoundedCornerShape(16.dp))
            .shimmerEffect()
        )

        Row(
            modifier                = Modifier
                                            .fillMaxWidth()
                                            .padding(ReliantTheme.spacings.medium),
            horizontalArrangement   = Arrangement.Start,
            verticalAlignment       = Alignment.Top
        ){
            Column(
                modifier              = Modifier.weight(weight = 1f),
                verticalArrangement   = Arrangement.Top,
                horizontalAlignment   = Alignment.CenterHorizontally
            ){
                // As in the first layout, padding placed after height narrows the drawn bar by
                // 24dp on each side.
                Box(modifier = Modifier
                        .fillMaxWidth()
                        .height(12.dp)
                        .padding(horizontal = 24.dp)
                        .background(color = Color.Transparent, shape = RoundedCornerShape(16.dp))
                        .shimmerEffect()
                )

                Spacer(modifier = Modifier.height(ReliantTheme.spacings.xSmall))

                Box(modifier = Modifier
                    .fillMaxWidth()
                    .height(12.dp)
                    .padding(horizontal = 24.dp)
                    .background(color = Color.Transparent, shape = RoundedCornerShape(16.dp))
                    .shimmerEffect()
                )
            }

            VerticalDivider(
                modifier  = Modifier.height(32.dp),
                thickness = 1.dp,
                color     = ReliantTheme.colors.gray5,
            )

            Column(
                modifier              = Modifier.weight(weight = 1f),
                verticalArrangement   = Arrangement.Top,
                horizontalAlignment   = Alignment.CenterHorizontally
            ){
                Box(modifier = Modifier
                    .fillMaxWidth()
                    .height(12.dp)
                    .padding(horizontal = 24.dp)
                    .background(color = Color.Transparent, shape = RoundedCornerShape(16.dp))
                    .shimmerEffect()
                )

                Spacer(modifier = Modifier.height(ReliantTheme.spacings.xSmall))

                Box(modifier = Modifier
                    .fillMaxWidth()
                    .height(12.dp)
                    .padding(horizontal = 24.dp)
                    .background(color = Color.Transparent, shape = RoundedCornerShape(16.dp))
                    .shimmerEffect()
                )
            }
        }

        // This block is 10dp taller than the one in UsageLoaderShimmerComponent.
        Box(modifier = Modifier
            .fillMaxWidth()
            .height(260.dp)
            .background(color = Color.Transparent, shape = RoundedCornerShape(4.dp))
            .shimmerEffect()
        )

        Spacer(modifier = Modifier.size(16.dp))

        // This bar is 45dp tall instead of 12dp, so it stands for a taller row than the
        // single-line bars.
        Box(modifier = Modifier
            .fillMaxWidth()
            .height(45.dp)
            .background(color = Color.Transparent, shape = RoundedCornerShape(16.dp))
            .shimmerEffect()
        )

        Spacer(modifier = Modifier.size(16.dp))

        Box(modifier = Modifier
            .width(280.dp)
            .height(12.dp)
            .background(color = Color.Transparent, shape = RoundedCornerShape(16.dp))
            .shimmerEffect()
        )

        // A 4dp gap groups the two 280dp bars as one two-line item.
        Spacer(modifier = Modifier.size(4.dp))

        Box(modifier = Modifier
            .width(280.dp)
            .height(12.dp)
            .background(color = Color.Transparent, shape = RoundedCornerShape(16.dp))
            .shimmerEffect()
        )
    }
}

// Sweeps a gradient across the element, from twice its width to the left to twice its width to the right
fun Modifier.shimmerEffect():Modifier = composed {
    // Starts as IntSize.Zero and is set by onGloballyPositioned in pixels. Until the first layout
    // pass, both ends of the animation are 0, so the brush does not move.
    var size by remember { mutableStateOf(value = IntSize.Zero) }

    // Each call site gets its own remembered transition, so the bars are not kept in phase by
    // shared state.
    val transition    = rememberInfiniteTransition()
    // One sweep lasts 1000ms with no delay. infiniteRepeatable restarts by default, so the
    // gradient jumps back to its start each cycle instead of reversing. tween uses its default
    // easing, so the motion is not linear.
    val animationSpec = infiniteRepeatable<Float>(
                            animation = tween(
                                durationMillis  = 1000,
                                delayMillis     = 0
                            )
                        )
    // The bounds are recomputed from the current size on every recomposition. For an element 100px
    // wide, the value runs from -200 to 200.
    val startOffsetXTransition  = transition.animateFloat(
                                        initialValue    = -2 * size.width.toFloat(),
                                        targetValue     = 2 * size.width.toFloat(),
                                        animationSpec   = animationSpec
                                    )

    // The gradient runs diagonally from (x, 0) to (x + width, height), one element-width long. For
    // width 100 and height 30 at x = -200, the whole gradient sits left of the element, and the
    // clamped edge colour at alpha 0.2 fills it. At x = 0 the gradient spans the element exactly,
    // with full alpha at its middle.
    val brush                   = Brush.linearGradient(
                                        listOf(
                                            ReliantTheme.colors.gray5.copy(alpha = 0.2f),
                                            ReliantTheme.colors.gray5.copy(alpha = 1f),
                                            ReliantTheme.colors.gray5.copy(alpha = 0.2f)
                                        ),
                                        start   = Offset(startOffsetXTransition.value, 0f),
                                        end     = Offset(
                                                    startOffsetXTransition.value + size.width,
                                                    size.height.toFloat()
                                                )
                                    )


    // The brush is added before onGloballyPositioned, so it is drawn at the element's own bounds.
    // Writing size when layout reports it triggers a recomposition that passes the measured width
    // and height into the transition and the brush.
    background(brush).onGloballyPositioned {
        size = it.size
    }
}


// region == preview ==
@Composable
private fun UsageLoaderShimmerComponentPreview() {
    // ReliantTheme supplies the gray5 colour and spacings that both layouts and shimmerEffect
    // read.
    ReliantTheme{
        UsageLoaderShimmerComponent()
    }
}

@Composable
private fun UsageBreakDownShimmerComponentPreview() {
    // Same theme wrapper as above, for the breakdown placeholder.
    ReliantTheme{
        UsageBreakDownShimmerComponent()
    }
}
// endregion
