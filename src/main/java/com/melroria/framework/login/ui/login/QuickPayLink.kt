/*
 * Shows a centered, two-styled line of text inside a Compose view hosted by a view-binding layout,
 * and passes the configured quick pay URL to UIUtils.openChromeTab when the text is tapped. All
 * setup happens in the constructor. The init block sets the Compose content, and that content's
 * click handler calls onQuickPayClicked, which opens the URL and then logs a button click.
 */
package com.melroria.framework.login.ui.login

import analytics.enums.ClickType
import analytics.events.AnalyticsPageNames
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melroria.framework.common.CommonLibraryConfig
import com.melroria.framework.common.analytics.AnalyticsTrackingManager
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.common.ui.compose.theme.effra
import com.melroria.framework.common.ui.utils.UIUtils
import com.melroria.framework.login.R
import com.melroria.framework.login.databinding.LoginQuickPayLayoutBinding

/**
 * Only baseActivity is kept as a field. The other constructor parameters stay reachable because
 * the composable lambda captures them.
 */
class QuickPayLink(
    private val baseActivity: BaseActivity,
    binding: LoginQuickPayLayoutBinding,
    analyticsTrackingManager: AnalyticsTrackingManager,
    commonLibraryConfig: CommonLibraryConfig,
) {
    init {
        // The content is set once, at construction. Compose then re-runs this lambda on
        // recomposition, and because the annotated string is not remembered, it is rebuilt each
        // time.
        binding.quickPayComposeView.setContent {
            val annotatedString = buildAnnotatedString {
                // The paragraph style wraps both spans, so the 18sp line height applies to the
                // whole sentence even when it wraps onto several lines.
                withStyle(
                    ParagraphStyle(lineHeight = 18.sp)
                ) {
                    withStyle(
                        style = SpanStyle(
                            color = Color(baseActivity.getColor(R.color.gray8)),
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = effra
                        )
                    ) {
                        // The trailing space separates the gray lead-in from the link text. The
                        // two appends are joined with nothing else between them.
                        append(baseActivity.getString(R.string.login_quick_pay) + " ")
                    }
                    // Size, weight and font match the first span, so only the color and underline
                    // mark this part as the link.
                    withStyle(
                        style = SpanStyle(
                            color = Color(baseActivity.getColor(R.color.magentaUi)),
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = effra,
                            textDecoration = TextDecoration.Underline,
                        )
                    ) {
                        append(baseActivity.getString(R.string.quick_pay))
                    }
                }
            }

            // The click modifier is on the whole full-width Text, so tapping anywhere on the line
            // triggers the action, not only the underlined words.
            Text(
                text = annotatedString,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
                    .clickable(
                        onClick = remember(
                            this,
                            analyticsTrackingManager,
                            commonLibraryConfig
                        ) {
                            {
                                // The handler is remembered, keyed on this instance and both
                                // dependencies, so it stays the same lambda across recompositions
                                // until one of those keys changes.
                                onQuickPayClicked(analyticsTrackingManager, commonLibraryConfig)
                            }
                        }
                    ),
                textAlign = TextAlign.Center
            )
        }
    }

    private fun onQuickPayClicked(
        analyticsTrackingManager: AnalyticsTrackingManager,
        commonLibraryConfig: CommonLibraryConfig
    ) {
        // The URL is opened before tracking runs. If this call throws, no click event is logged.
        UIUtils.openChromeTab(baseActivity, commonLibraryConfig.quickPayUrl)

        // Track the button action
        analyticsTrackingManager.trackOnClickAction(
            ClickType.Button,
            AnalyticsPageNames.loginScreen.newPageName,
            baseActivity.getString(R.string.quick_pay_analytics)
        )
    }
}
