/*
 * Shows a card telling the user that usage data is not available, as three stacked texts: a
 * heading, a line with the contract start date filled into a string resource, and a sentence
 * ending in a tappable support phone number. Values come only from the UsageDataAvailabilityInfo
 * argument. A tap on the number is passed up through onSupportPhoneClick as
 * ClickType.SupportPhoneNumberClick. The component keeps no state except the remembered link
 * listener.
 */
package com.melroria.framework.usage.ui.screens.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melroria.framework.usage.R
import com.melroria.framework.usage.domain.model.UsageDataAvailabilityInfo
import com.melroria.framework.usage.enums.ClickType
import com.melroria.theme.ReliantTheme
import com.melroria.theme.typography.effraFamily

/**
 * The callback receives only the click type, not the number, so the caller must already know which
 * number was tapped.
 */
@Composable
fun UsageNotAvailableComponent(
    usageDataAvailabilityInfo: UsageDataAvailabilityInfo,
    onSupportPhoneClick: (ClickType) -> Unit,
) {
    // The card spans the full width and grows with its text; the top padding sets it apart from
    // content above.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(top = ReliantTheme.spacings.large),
        shape = ReliantTheme.shapes.card,
        colors = CardDefaults
            .cardColors(containerColor = ReliantTheme.colors.gray1),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(ReliantTheme.spacings.medium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.usage_no_data_available_line_1),
                style = ReliantTheme.typography.header4,
                color = ReliantTheme.colors.gray10,
            )

            // contractStartDate is inserted as a format argument exactly as the model supplies it;
            // no date formatting happens here.
            Text(
                text = stringResource(
                    R.string.usage_no_data_available_line_2,
                    usageDataAvailabilityInfo.contractStartDate,
                ),
                modifier = Modifier.padding(top = ReliantTheme.spacings.small),
                style = ReliantTheme.typography.paragraphRegular,
                color = ReliantTheme.colors.gray10,
            )

            Text(
                text = buildAnnotatedString {
                    append(stringResource(R.string.usage_no_data_available_line_3))
                    // Only text appended inside this block becomes the link. The tag holds the
                    // phone number, but the listener below never reads it.
                    withLink(
                        link = LinkAnnotation.Clickable(
                            tag = usageDataAvailabilityInfo.supportPhoneNumber,
                            styles = TextLinkStyles(
                                SpanStyle(
                                    color = ReliantTheme.colors.cyanUi,
                                    fontSize = 13.sp,
                                    fontWeight = FontWeight.Medium,
                                    fontFamily = effraFamily,
                                ),
                            ),
                            linkInteractionListener = remember(onSupportPhoneClick) {
                                // Keyed on onSupportPhoneClick, so the same listener survives
                                // recomposition and is rebuilt only when a different callback
                                // instance arrives.
                                LinkInteractionListener {
                                    onSupportPhoneClick(ClickType.SupportPhoneNumberClick)
                                }
                            },
                        ),
                    ) {
                        // The leading space sits inside the link, so it is styled and tappable
                        // too; if the line-3 string ends in a space, two appear.
                        append(" ${usageDataAvailabilityInfo.supportPhoneNumber}")
                    }
                    // Appended after the link block, so the period keeps the paragraph style and
                    // is not tappable.
                    append(".")
                },
                modifier = Modifier.padding(top = ReliantTheme.spacings.medium),
                style = ReliantTheme.typography.paragraphRegular,
                color = ReliantTheme.colors.gray10,
            )
        }
    }
}

@DevicePreview
@Composable
fun UsageNotAvailableComponentPreview() {
    ReliantTheme {
    }
}
