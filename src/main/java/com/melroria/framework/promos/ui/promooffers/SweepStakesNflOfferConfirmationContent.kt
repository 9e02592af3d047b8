/*
 * Renders the body of a bottom sheet that confirms a sweepstakes entry: a close button, a green
 * tick, a thank-you heading and a two-part line that opens a terms page. The class holds the
 * coroutine scope, sheet state, shared visibility flag, optional analytics manager and optional
 * activity, and its composable invoke is called from inside the sheet's content. Closing starts
 * the sheet's hide in the scope. Only after that job ends and the sheet reports not visible is the
 * flag cleared and a dashboard page view tracked.
 */
package com.melroria.framework.promos.ui.promooffers

import analytics.events.AnalyticsPageNames
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melroria.framework.common.analytics.AnalyticsTrackingManager
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.common.ui.compose.theme.effra
import com.melroria.framework.common.ui.compose.theme.typography
import com.melroria.framework.common.ui.compose.widgets.Paragraph
import com.melroria.framework.common.ui.utils.UIUtils
import com.melroria.framework.promos.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SweepStakesNflOfferConfirmationContent(
    private val scope: CoroutineScope,
    private val confirmationSheetState: SheetState,
    private val isNflConfirmationVisible: MutableState<Boolean>,
    private val analyticsTrackingManager: AnalyticsTrackingManager?,
    private val baseActivity: BaseActivity?,
) {
    /**
     * Children are laid out start-aligned by default, so the close button and tick each override
     * their own horizontal alignment.
     */
    @Composable
    operator fun invoke(modalBottomSheetScope: ColumnScope) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // SheetState.hide is a suspend function, so it has to run in a coroutine launched from
            // this click handler rather than being called directly.
            IconButton(
                onClick = {
                    scope.launch {
                        // invokeOnCompletion also runs if the job is cancelled, which is why the
                        // visibility check below is needed.
                        confirmationSheetState.hide()
                    }.invokeOnCompletion {
                        // Only dismiss once the sheet has actually finished hiding
                        if (!confirmationSheetState.isVisible) {
                            // Clearing the shared flag tells whoever owns this state that the
                            // sheet is closed. The page event is sent only on this path, so a hide
                            // that leaves the sheet visible sends nothing.
                            isNflConfirmationVisible.value = false
                            analyticsTrackingManager?.trackPage(AnalyticsPageNames.dashboardHomePage)
                        }
                    }
                },
                modifier = Modifier.align(Alignment.End),
                content = {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_close_circled_transparent_24),
                        contentDescription = stringResource(id = R.string.close)
                    )
                })

            // The tick is centred on its own and uses the greenUi tint, the same colour as the
            // heading below.
            Icon(
                painter = painterResource(id = R.drawable.ic_tick_green_icon),
                contentDescription = "tick",
                modifier = Modifier.align(Alignment.CenterHorizontally),
                tint = colorResource(
                    id = R.color.greenUi
                )
            )

            Paragraph(
                text = stringResource(id = R.string.sweepstakes_thank_you_text),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                textAlign = TextAlign.Center,
                color = colorResource(id = R.color.greenUi),
                style = typography.h3,
            )

            // The result is one paragraph with a 16sp line height holding two 13sp cyanUi effra
            // spans. The first is normal weight and the second is bold and underlined, so the
            // second part reads as a link.
            var annotedLetters = buildAnnotatedString {
                withStyle(
                    style = ParagraphStyle(
                        lineHeight = 16.sp,
                    )
                )
                {
                    // The !! means this composable requires a non-null activity, or it throws
                    // NullPointerException. After this line Kotlin smart-casts baseActivity, so
                    // the next calls need no further check.
                    withStyle(style = SpanStyle(color = Color(baseActivity!!.getColor(R.color.cyanUi)), fontSize = 13.sp, fontWeight = FontWeight.Normal, fontFamily = effra)) {
                        append(baseActivity.getString(R.string.sweepstakes_link_text))
                    }
                    withStyle(style = SpanStyle(color = Color(baseActivity.getColor(R.color.cyanUi)), fontSize = 13.sp, fontWeight = FontWeight.Bold, fontFamily = effra, textDecoration = TextDecoration.Underline)) {
                        append(baseActivity.getString(R.string.sweepstakes_link_text_continuation))
                    }
                }
            }

            // The whole text row is clickable, not only the underlined span. The 56dp bottom
            // padding leaves space below it at the foot of the sheet.
            Text(
                text = annotedLetters, modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp, bottom = 56.dp)
                    .clickable {
                        // When there is no activity, a tap does nothing instead of opening the URL
                        // from sweepstakes_terms_url.
                        if (baseActivity != null) {
                            UIUtils.openDefaultBrowserTab(
                                baseActivity, baseActivity.getString(
                                    R.string.sweepstakes_terms_url
                                )
                            )
                        }
                    },
                textAlign = TextAlign.Center
            )
        }
    }
}
