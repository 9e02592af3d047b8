/*
 * Shows two stacked, rounded, shadowed buttons pinned to the bottom centre of a transparent
 * full-screen box. The top button shows the given phone number and calls onCallSupportClick. The
 * lower button shows a localized cancel label and calls onCancelClick. The composable does no
 * dialing or dismissing itself: the caller's callbacks decide what happens. Two previews render it
 * inside ReliantTheme with a sample number.
 */
package com.melroria.vivinthbe.ui.screens.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.melroria.theme.ReliantTheme
import com.melroria.vivinthbe.R

@Composable
fun CallBottomSheet(
    phoneNumber: String,
    onCallSupportClick: () -> Unit,
    onCancelClick: () -> Unit
) {
    // Both labels use this fixed ARGB blue instead of a theme colour, so their colour does not
    // come from ReliantTheme.
    val blue = Color(0xFF007AFF)

    // The outer box fills the available space only so the column can be aligned to BottomCenter;
    // its transparent background leaves the area above the buttons see-through.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Transparent)
    ) {
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(horizontal = ReliantTheme.spacings.medium, vertical = ReliantTheme.spacings.xlarge),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // This source is remembered so the same instance survives recomposition. Paired with
            // indication = null, it removes the ripple, so a tap shows no visual feedback.
            val callInteractionSource = remember { MutableInteractionSource() }
            // With clip = true, the shadow clips what follows to the 14dp rounded shape. The
            // background is placed after it so the fill is drawn inside that shape. Clickable
            // comes last so the whole 56dp box is the touch target.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp)
                    .shadow(
                        elevation = 6.dp,
                        shape = RoundedCornerShape(14.dp),
                        clip = true
                    )
                    .background(
                        colorResource(R.color.gray12)
                    )
                    .clickable(
                        interactionSource = callInteractionSource,
                        indication = null,
                        onClick = { onCallSupportClick() }
                    ),
                contentAlignment = Alignment.Center
            ) {
                // The number is inserted as given, so "1-800-555-0199" renders as "Call
                // 1-800-555-0199"; the "Call" prefix is literal text, not a resource.
                Text(
                    text = "Call $phoneNumber",
                    style = ReliantTheme.typography.header3,
                    color = blue
                )
            }

            Spacer(modifier = Modifier.height(ReliantTheme.spacings.small))
            // This is a separate source from the call button's, so each button's interaction state
            // is tracked on its own.
            val mainInteractionSource = remember { MutableInteractionSource() }

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp)
                    .shadow(
                        elevation = 6.dp,
                        shape = RoundedCornerShape(14.dp),
                        clip = true
                    )
                    .background(
                        colorResource(R.color.gray12)
                    )
                    .clickable(
                        interactionSource = mainInteractionSource,
                        indication = null,
                        onClick = { onCancelClick() }
                    ),

                contentAlignment = Alignment.Center
            ) {
                // This label uses header2 while the call label uses header3, so the two buttons'
                // text styles differ.
                Text(
                    text = stringResource(R.string.cancel),
                    style = ReliantTheme.typography.header2,
                    color = blue
                )
            }
        }
    }
}

@Preview(name = "Call Sheet Light")
@Composable
fun CallBottomSheetLightPreview() {
    ReliantTheme {
        CallBottomSheet(
            phoneNumber = "1-800-555-0199",
            onCallSupportClick = {},
            onCancelClick = {}
        )
    }
}

/**
 * This preview passes the same sample inputs and theme wrapper as the light preview.
 */
@Preview(name = "Call Sheet Dark")
@Composable
fun CallBottomSheetDarkPreview() {
    ReliantTheme {
        CallBottomSheet(
            phoneNumber = "1-800-555-0199",
            onCallSupportClick = {},
            onCancelClick = {}
        )
    }
}
