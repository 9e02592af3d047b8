/*
 * Shared Compose building blocks for screens: a small gray label, a full-screen loading spinner,
 * an error dialog with call and dismiss actions, and text with one tappable highlighted phrase.
 * Each composable keeps no state apart from one remembered interaction source, so callers control
 * when each appears by whether they compose it. Colors, spacings and type styles come from
 * ReliantTheme, so they follow the theme's values, though a few dp sizes are fixed here. The two
 * private previews render the loader and the error dialog in the IDE.
 */
package com.melroria.vivinthbe.ui.components

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melroria.theme.ReliantTheme
import com.melroria.vivinthbe.R

/**
 * Draws text on a gray2 rounded background. The background comes before the padding in the
 * modifier chain, so the colored shape covers the padded area, with xSmall corners and small
 * horizontal and xSmall vertical insets.
 */
@Composable
fun Tag(
    text: String
) {
    Box(
        modifier = Modifier
            .background(
                color = ReliantTheme.colors.gray2,
                shape = RoundedCornerShape(ReliantTheme.spacings.xSmall)
            )
            .padding(
                horizontal = ReliantTheme.spacings.small,
                vertical = ReliantTheme.spacings.xSmall
            )
    ) {
        Text(
            text = text,
            color = ReliantTheme.colors.gray10,
            style = ReliantTheme.typography.subText
        )
    }
}

/**
 * Fills all available space and centers a fixed 93dp card holding a 48dp cyan spinner, so the
 * loader sits in the middle of whatever area its parent gives it.
 */
@Composable
fun ShowLoaderUi() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Card(
            modifier = Modifier
                .width(93.dp)
                .height(93.dp),
            shape = RoundedCornerShape(5.dp),
            colors = CardDefaults.cardColors(
                containerColor = ReliantTheme.colors.gray1
            ),
            elevation = CardDefaults.cardElevation(
                defaultElevation = ReliantTheme.spacings.xSmall
            )
        ) {
            CircularProgressIndicator(
                modifier = Modifier
                    .width(48.dp)
                    .height(48.dp),
                strokeWidth = 5.dp,
                color = ReliantTheme.colors.cyanUi
            )
        }
    }
}

/**
 * The default errorMessage calls stringResource, which works as a default only because the
 * function is composable and runs during composition. The dialog keeps no shown or hidden state,
 * so onDismiss is its only exit, and the caller must stop composing it there.
 */
@Composable
fun ShowErrorDialogUi(
    errorMessage: String = stringResource(R.string.generic_error_message),
    onDismiss: () -> Unit
) {
    val context = LocalContext.current

    // The scrim is 40% black in dark theme and 60% black in light theme, picked from the system
    // setting at composition.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = if (isSystemInDarkTheme())
                    Color.Black.copy(alpha = 0.4f)
                else
                    Color.Black.copy(alpha = 0.6f)
            ),
        contentAlignment = Alignment.Center
    ) {
        Card(
            modifier = Modifier.padding(horizontal = ReliantTheme.spacings.large),
            shape = RoundedCornerShape(8.dp),
            colors = CardDefaults.cardColors(containerColor = ReliantTheme.colors.gray1),
            elevation = CardDefaults.cardElevation(defaultElevation = ReliantTheme.spacings.small)
        ) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp, top = 16.dp),
                    text = stringResource(R.string.error_txt),
                    style = ReliantTheme.typography.header3,
                    color = ReliantTheme.colors.gray10,
                    textAlign = TextAlign.Center
                )

                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                    text = errorMessage,
                    style = ReliantTheme.typography.paragraphRegular,
                    color = ReliantTheme.colors.gray10,
                    textAlign = TextAlign.Start
                )

                HorizontalDivider(
                    modifier = Modifier.fillMaxWidth(),
                    thickness = 1.dp,
                    color = ReliantTheme.colors.gray5
                )

                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.Center
                ) {
                    // ACTION_DIAL only opens the dialer with the number filled in and does not
                    // place the call, so no call permission is needed.
                    TextButton(
                        onClick = {
                            val intent = Intent(Intent.ACTION_DIAL)
                            intent.data = Uri.parse("tel:1-555-010-0100")
                            try {
                                // startActivity throws ActivityNotFoundException when nothing can
                                // handle the intent. Catching it makes the tap do nothing instead
                                // of crashing, and the dialog stays open either way.
                                context.startActivity(intent)
                            } catch (e: ActivityNotFoundException) {
                                // No app on this device can handle the dial intent.
                            }
                        }
                    ) {
                        Text(
                            text = stringResource(R.string.gen_call_client_services_txt),
                            style = ReliantTheme.typography.paragraphBold,
                            color = ReliantTheme.colors.red1
                        )
                    }
                }

                HorizontalDivider(
                    modifier = Modifier.fillMaxWidth(),
                    thickness = 1.dp,
                    color = ReliantTheme.colors.gray5
                )

                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.Center
                ) {
                    // Dismiss only forwards to the caller's callback and clears nothing itself.
                    TextButton(
                        onClick = onDismiss
                    ) {
                        Text(
                            text = stringResource(R.string.gen_dismiss_txt_btn),
                            style = ReliantTheme.typography.paragraphBold,
                            color = ReliantTheme.colors.red1
                        )
                    }
                }
            }
        }
    }
}



/**
 * Shows fullText with the first occurrence of clickableText drawn in highlightColor and tagged
 * with a CLICK annotation. The spans built here always use paragraphRegular with gray10, while the
 * style and color arguments reach the Text only as its overall style.
 */
@Composable
fun HighlightClickableText(
    fullText: String,
    clickableText: String,
    modifier: Modifier = Modifier,
    color: Color = ReliantTheme.colors.gray10,
    highlightColor: Color = ReliantTheme.colors.cyanUi ,
    style: TextStyle = ReliantTheme.typography.paragraphRegular,
    onClick: (String) -> Unit
) {

    val annotatedString = buildAnnotatedString {
        // Example: fullText "Read terms now" with clickableText "terms" gives startIndex 5 and
        // endIndex 10, so the string is built as "Read " + "terms" + " now". indexOf finds only
        // the first match, so later repeats stay plain.
        val startIndex = fullText.indexOf(clickableText)
        val endIndex = startIndex + clickableText.length

        // When clickableText is absent, indexOf returns -1. The else branch then appends fullText
        // in gray10 with no annotation, so taps report nothing.
        if (startIndex >= 0) {
            withStyle(style = ReliantTheme.typography.paragraphRegular.copy(color = ReliantTheme.colors.gray10).toSpanStyle() ) {
                append(fullText.substring(0, startIndex))
            }

            // pushStringAnnotation and pop wrap exactly the appended clickableText. The annotation
            // therefore spans the highlighted phrase, and its item is the phrase itself.
            pushStringAnnotation(tag = "CLICK", annotation = clickableText)
            withStyle(style = ReliantTheme.typography.paragraphRegular.copy(color = highlightColor).toSpanStyle()) {
                append(clickableText)
            }
            pop()

            withStyle(style = ReliantTheme.typography.paragraphRegular.copy(color = ReliantTheme.colors.gray10).toSpanStyle()) {
                append(fullText.substring(endIndex))
            }
        } else {
            withStyle(style = ReliantTheme.typography.paragraphRegular.copy(color = ReliantTheme.colors.gray10).toSpanStyle()) {
                append(fullText)
            }
        }
    }

    val customStyle = style.copy(color = color)

    // Remembered so the same interaction source survives recomposition. With indication null, a
    // tap shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }

    // The clickable modifier covers the whole Text, so a tap anywhere, not only on the phrase,
    // looks up the first CLICK annotation over the full length and passes its item to onClick.
    // With no annotation, the tap is ignored.
    Text(
        text = annotatedString,
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null, // Remove the click ripple
                onClick = {
                    // Detect click on the annotated string
                    annotatedString.getStringAnnotations(tag = "CLICK", start = 0, end = annotatedString.length)
                        .firstOrNull()?.let { annotation ->
                            onClick(annotation.item)
                        }
                }
            ),
        style = customStyle,
    )
}


/**
 * IDE preview of the loader on a transparent background.
 */
@Preview(showBackground = false)
@Composable
private fun ShowLoader() {
    ShowLoaderUi()
}

/**
 * Previews the dialog with the default message and a no-op onDismiss passed as the trailing
 * lambda.
 */
@Preview(showBackground = false)
@Composable
private fun ShowErrorDialog() {
    ShowErrorDialogUi {}
}
