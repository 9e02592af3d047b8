/*
 * Renders a full-screen modal dialog with a bottom card that holds a close icon, an illustration,
 * a heading, a body paragraph and a confirm button over a dimmed backdrop. Nothing here holds
 * state or hides the dialog, so it stays up until the caller stops composing it, for example from
 * inside onClick. All colors, drawables and fonts come from this module's resources.
 */
package com.melroria.framework.common.ui.whatsnew

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.SecureFlagPolicy
import com.melroria.framework.common.R

/**
 * WhatsNewScreen.kt
 * ============
 * A What's New dialog announcing dark mode.
 * The close icon, the Okay button and dismissing the dialog all invoke onClick.
 */

@Preview
@Composable
fun WhatsNewScreenPreview() {
    // Uses the default no-op onClick, so the preview renders but clicks and dismissals do nothing.
    WhatsNewScreen()
}


/**
 * With the default empty onClick, the close icon, the button and back press all do nothing, and
 * the dialog cannot close itself.
 */
@Composable
fun WhatsNewScreen(onClick: () -> Unit = {}) {
    // usePlatformDefaultWidth = false lets the dialog window span the full screen width so the
    // backdrop can cover it. SecureFlagPolicy.Inherit takes the secure-window setting from the
    // parent window.
    Dialog(
        onDismissRequest = onClick,
        properties = DialogProperties(
            dismissOnBackPress = true,
            securePolicy = SecureFlagPolicy.Inherit,
            usePlatformDefaultWidth = false
        )
    ) {
        // Dimmed full-screen backdrop behind the card
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = Color.Black.copy(alpha = 0.5f)
        ) {
            // Modifier order matters: fillMaxSize plus 20dp padding sets the area, then
            // wrapContentSize(BottomCenter) shrinks the card to its content and places it at the
            // bottom of that area.
            Surface(modifier = Modifier
                .fillMaxSize()
                .padding(20.dp)
                .wrapContentSize(Alignment.BottomCenter), color = colorResource(id = R.color.gray1)) {
                // Children start-align by default; the close icon, illustration and heading
                // override this with their own align.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(30.dp)
                        .wrapContentSize(Alignment.Center),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    val closeIcon = painterResource(id = R.drawable.ic_header_close)
                    val hugoPose = painterResource(id = R.drawable.hugo_pose_040_2)
                    // Regular and bold weights map to separate font files, so FontWeight.Bold in
                    // the heading selects the bold file.
                    val effraFamily = FontFamily(
                        Font(R.font.effra_regular),
                        Font(R.font.effra_bold, weight = FontWeight.Bold)
                    )

                    // Aligned to the column's end, this icon sits at the card's top-right corner.
                    Image(
                        painter = closeIcon,
                        contentDescription = "",
                        modifier = Modifier
                            .clickable(onClick = { onClick() })
                            .align(Alignment.End)
                    )

                    // The height is fixed at 150dp and FillHeight scales the image to it, so its
                    // width follows the image's aspect ratio.
                    Image(
                        painter = hugoPose,
                        contentDescription = "Close What's New screen",
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .height(150.dp),
                        contentScale = ContentScale.FillHeight
                    )
                    Text(
                        text = "Dark mode is now live!",
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        color = colorResource(id = R.color.gray10),
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = effraFamily,
                        textAlign = TextAlign.Center
                    )
                    // Its 20dp vertical padding is the only spacing between the heading and the
                    // button.
                    Text(
                        text = "We’re excited to share that the latest Lumenfield app release supports dark mode. You can turn it on or off in your device settings. The power is in your hands!",
                        modifier = Modifier.padding(vertical = 20.dp),
                        color = colorResource(id = R.color.gray10),
                        fontSize = 14.sp,
                        fontFamily = effraFamily,
                        textAlign = TextAlign.Center
                    )
                    // The button passes onClick directly, so it triggers the same action as the
                    // close icon and back press.
                    Button(
                        colors = ButtonDefaults.buttonColors(
                            containerColor = colorResource(id = R.color.blue5), contentColor = Color.White),
                        onClick = onClick,
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        // No weight is set, so the label uses the regular font file, and it takes
                        // the button's white content color.
                        Text(text = "Okay", fontSize = 18.sp, fontFamily = effraFamily)
                    }
                }
            }
        }
    }
}
