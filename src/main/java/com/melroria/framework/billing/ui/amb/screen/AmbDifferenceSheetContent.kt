/*
 * Holds two pieces of the AMB comparison content. AmbDifferenceSheetContent builds the explanatory
 * sheet: a right-aligned close icon that calls the caller's closeSheet, then a heading and a
 * paragraph. All of its spacing comes from the Padding passed in rather than from the composition.
 * AmbDifferenceNoteContent is a single padded paragraph. Analytics is optional: with a null
 * manager, the sheet still renders and records nothing.
 */
package com.melroria.framework.billing.ui.amb.screen

import analytics.events.AnalyticsPageNames
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.melroria.framework.billing.R
import com.melroria.framework.common.analytics.AnalyticsTrackingManager
import com.melroria.framework.common.ui.compose.theme.paragraphTextStyle
import com.melroria.framework.common.ui.compose.widgets.H4
import com.melroria.framework.common.ui.compose.widgets.Paragraph
import com.melroria.framework.common.ui.theme.Padding

/**
 * Sheet behind "How it's calculated": how the average and the deferred balance come about. The
 * page is recorded once each time the sheet opens.
 */
@Composable
fun AmbDifferenceSheetContent(
    customPaddings: Padding,
    closeSheet: () -> Unit,
    analyticsTrackingManager: AnalyticsTrackingManager?
) {
    // Keyed on Unit, the effect runs when the sheet enters composition but not on recomposition.
    // Leaving and re-entering composition records the page again.
    LaunchedEffect(Unit) {
        analyticsTrackingManager?.trackPage(page = AnalyticsPageNames.averageBillingSupportBillChange)
    }
    Column(modifier = Modifier.padding(horizontal = customPaddings.large)) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            // Only the icon is clickable, and the close action is delegated, so the caller owns
            // hiding the sheet; the string resource gives the icon an accessible label.
            Image(
                painter = painterResource(id = R.drawable.ic_header_bottom_dialog_close),
                contentDescription = stringResource(R.string.close),
                modifier = Modifier.clickable { closeSheet() }
            )
        }
        H4(text = stringResource(R.string.amb_how_its_calculated_txt))
        Spacer(modifier = Modifier.height(customPaddings.large))
        Paragraph(
            text = stringResource(R.string.amb_how_its_calculated_sheet_txt),
            style = paragraphTextStyle
        )
        Spacer(modifier = Modifier.height(customPaddings.xlarge))
    }
}

/**
 * The note under the comparison chart: an average bill still follows the usage it averages.
 */
@Composable
fun AmbDifferenceNoteContent(customPaddings: Padding) {
    // A single padding value insets all four sides by the large step.
    Paragraph(
        text = stringResource(R.string.amb_see_the_diff_note_txt),
        modifier = Modifier.padding(customPaddings.large),
        style = paragraphTextStyle
    )
}
