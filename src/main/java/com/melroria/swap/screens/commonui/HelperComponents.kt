/*
 * Shared Compose pieces for the swap screens: a gray label chip, a row of colored feature stickers
 * built from an offer, a full-screen loading overlay, a full-screen error card with an OK button,
 * a status-bar override that puts back the earlier color when it leaves composition, and a
 * full-width spacer. Each reads spacing, colors and text styles from the LocalSpacings,
 * LocalColors and LocalTypography composition locals. The previews at the end render the sticker
 * row, the loader and the error dialog.
 */
package com.melroria.swap.screens.commonui

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowInsetsControllerCompat
import com.melroria.swap.R
import com.melroria.swap.data.response.OffersResponse
import com.melroria.theme.LocalSpacings
import com.melroria.theme.colors.LocalColors
import com.melroria.theme.typography.LocalTypography

/**
 * Draws the text on a rounded gray2 background, with corner radius and vertical padding both set
 * to spacings.xSmall.
 */
@Composable
fun Tag(text: String) {
    val spacings = LocalSpacings.current
    val typography = LocalTypography.current
    val colors = LocalColors.current
    Box(
        modifier = Modifier
            .background(
                shape = RoundedCornerShape(spacings.xSmall),
                color = colors.gray2
            )
            .padding(
                horizontal = spacings.small,
                vertical = spacings.xSmall
            ),
    ) {
        Text(
            text = text,
            color = colors.gray10,
            style = typography.subText
        )
    }
}

@Composable
fun PlanFeatureStickers(planData: OffersResponse.Offer) {
    val spacings = LocalSpacings.current
    val colors = LocalColors.current

    // Only when offerRank is exactly the string "1" is the localized feature_txt label put first,
    // followed by any CMS features. For any other rank the CMS list is used as it is and may be
    // null. For example, rank "1" with features [A, B] gives [feature_txt, A, B], while rank "2"
    // with no aemContentOffer gives null and draws an empty row.
    val listData = if (planData.offerRank == "1") buildList {
        add(stringResource(R.string.feature_txt))
        planData.aemContentOffer?.cmsFeatures?.let { addAll(it) }
    } else planData.aemContentOffer?.cmsFeatures

    FlowRow(
    ) {
        listData?.forEach {
            // In a rank-"1" offer, any entry whose text equals the feature_txt string is drawn
            // magenta. Every other entry is drawn cyan.
            FeatureStickers(
                color = if (planData.offerRank == "1" && it == stringResource(R.string.feature_txt)) colors.magentaUi else colors.cyanUi,
                text = it,
            )
            // This horizontal gap follows every sticker, the last one included, and keeps the
            // stickers on one FlowRow line apart.
            Spacer(modifier = Modifier.width(spacings.xSmall))
        }
    }
}

/**
 * The Column puts a small spacer under each sticker, which keeps wrapped FlowRow lines apart
 * vertically. The text is always gray1, whatever background color is passed in.
 */
@Composable
private fun FeatureStickers(color: Color, text: String) {
    val spacings = LocalSpacings.current
    val typography = LocalTypography.current
    val colors = LocalColors.current
    Column {
        Box(
            modifier = Modifier
                .background(
                    shape = RoundedCornerShape(spacings.xSmall),
                    color = color
                )
                .padding(
                    horizontal = spacings.small,
                    vertical = spacings.xSmall
                ),
        ) {
            Text(
                text = text,
                color = colors.gray1,
                style = typography.subText
            )
        }
        Spacer(modifier = Modifier.height(spacings.small))
    }
}

/**
 * Fills the available space with a translucent black scrim, at 40% alpha in dark theme and 60% in
 * light. It centers a fixed 93dp card holding a 48dp cyan spinner.
 */
@Composable
fun ShowLoaderUi() {
    val spacings = LocalSpacings.current
    val colors = LocalColors.current
    Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier
            .fillMaxSize()
            .background(
                if (isSystemInDarkTheme()) Color.Black.copy(alpha = 0.4f) else Color.Black.copy(alpha = 0.6f)
            )
    ) {
        Card(
            modifier = Modifier
                .width(93.dp)
                .height(93.dp),
            shape = RoundedCornerShape(5.dp),
            colors = CardDefaults.cardColors(
                containerColor = colors.gray1,
            ),
            elevation = CardDefaults.cardElevation(
                defaultElevation = spacings.xSmall
            )
        ) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.width(48.dp).height(48.dp),
                    color = colors.cyanUi,
                    strokeWidth = spacings.xSmall
                )
            }
        }
    }
}

/**
 * The dialog keeps no visibility state of its own. The caller shows it by composing it and hides
 * it by no longer composing it, usually from onDismiss. The default message comes from
 * generic_error_message when errorMessage is omitted.
 */
@Composable
fun ShowErrorDialogUi(
    errorMessage: String = stringResource(R.string.generic_error_message),
    onDismiss: () -> Unit
) {
    val spacings = LocalSpacings.current
    val typography = LocalTypography.current
    val colors = LocalColors.current
    // Uses the same scrim alpha rule as ShowLoaderUi, so the loader and the error look alike
    // behind their cards.
    Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier
            .fillMaxSize()
            .background(
                if (isSystemInDarkTheme()) Color.Black.copy(alpha = 0.4f) else Color.Black.copy(alpha = 0.6f)
            )
    ) {
        Card(
            modifier = Modifier.padding(horizontal = spacings.large),
            shape = RoundedCornerShape(0.dp),
            colors = CardDefaults.cardColors(
                containerColor = colors.gray1,
            ),
            elevation = CardDefaults.cardElevation(
                defaultElevation = spacings.small
            )
        ) {
            Column(
                modifier = Modifier.padding(
                    horizontal = spacings.large,
                    vertical = spacings.medium
                )
            ) {
                Text(
                    text = stringResource(R.string.error_txt),
                    color = colors.gray10,
                    style = typography.header3
                )
                Spacer(modifier = Modifier.height(spacings.medium))
                Text(
                    text = errorMessage,
                    color = colors.gray10,
                    style = typography.paragraphRegular,
                    textAlign = TextAlign.Start
                )
                Spacer(modifier = Modifier.height(spacings.small))
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.CenterEnd
                ) {
                    // onDismiss is called only from this button.
                    TextButton(onClick = onDismiss) {
                        Text(
                            text = "OK",
                            color = colors.cyanUi,
                            style = typography.paragraphBold
                        )
                    }
                }
            }
        }
    }
}

/**
 * On entering composition, it saves the window's current status bar color, then sets the bar to
 * black and turns off light status bar appearance. On dispose it writes the saved color back. If
 * the view's context is not itself an Activity, the as? cast yields null and nothing is changed.
 */
@Composable
fun ChangeStatusBarColor() {
    val view = LocalView.current
    val context = view.context
    val activity = context as? Activity
    // remember keeps the saved color across recompositions so onDispose can restore it. It reads 0
    // only until the effect has run.
    val originalColor = remember { mutableIntStateOf(0) }
    val color = Color.Black.toArgb()
    // With the Unit key, the effect runs once when the composable enters composition and is not
    // restarted on recomposition.
    DisposableEffect(Unit) {
        activity?.window?.let {
            originalColor.intValue = it.statusBarColor
            it.statusBarColor = color
            val windowInsetsController = WindowInsetsControllerCompat(it, view)
            windowInsetsController.isAppearanceLightStatusBars = false
        }
        onDispose {
            // If no window was available at start, activity is null here as well, so nothing is
            // written back.
            activity?.window?.statusBarColor = originalColor.intValue
        }
    }
}

@Composable
fun HorizontalSpacer(height: Dp) {
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .height(height)
    )
}

@Preview(
    showBackground = true,
    showSystemUi = true
)
@Composable
private fun ShowPlanFeatureStickers() {
    // Previews the rank-"1" path, where the feature_txt sticker is added first in magenta.
    PlanFeatureStickers(planData = OffersResponse.Offer(offerRank = "1"))
}
@Preview(
    showBackground = true,
    showSystemUi = true
)
@Composable
private fun ShowLoader() {
    ShowLoaderUi()
}
@Preview(
    showBackground = true,
    showSystemUi = true
)
@Composable
private fun ShowErrorDialog() {
    // Previews the dialog with the default generic error message and an empty dismiss callback.
    ShowErrorDialogUi {}
}
