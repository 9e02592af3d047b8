/*
 * Shows a sign-up confirmation prompt: a heading above a row with a secondary "no" button and a
 * primary "go to dashboard" button. Each button label goes through asTag, with Tags.Cancel or
 * Tags.Confirm. The function takes no parameters and passes no click handlers, so the buttons get
 * only text and, for one, a modifier.
 */
package com.melroria.shared.demandresponse.presentation.screens.enrollment.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.melroria.shared.demandresponse.core.theme.LocalSpacing
import com.melroria.shared.demandresponse.core.theme.widgets.HSpacer
import com.melroria.shared.demandresponse.core.theme.widgets.Header4
import com.melroria.shared.demandresponse.core.theme.widgets.LargePrimaryButton
import com.melroria.shared.demandresponse.core.theme.widgets.LargeSecondaryButton
import com.melroria.shared.demandresponse.core.theme.widgets.VSpacer
import com.melroria.shared.demandresponse.utils.asTag
import com.melroria.shared.demandresponse.utils.Tags

/**
 * The heading, spacers and row are emitted straight into the caller's scope with no wrapping
 * layout, so the caller's parent layout decides how they stack.
 */
@Composable
fun ConfirmationDialog() {
    Header4(
        text = stringResource(com.melroria.shared.demandresponse.R.string.finished_signed_up),
        modifier = Modifier.padding(horizontal = LocalSpacing.current.spacing3),
    )
    VSpacer(LocalSpacing.current.spacing3)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = LocalSpacing.current.spacing3,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // weight(1f) gives this button the row width left after the spacer and the unweighted
        // primary button are measured.
        LargeSecondaryButton(
            modifier = Modifier.weight(1f),
            text = stringResource(com.melroria.shared.demandresponse.R.string.no).asTag(Tags.Cancel),
        )
        HSpacer(LocalSpacing.current.spacing3)
        LargePrimaryButton(text = stringResource(com.melroria.shared.demandresponse.R.string.yes_go_to_dashboard).asTag(Tags.Confirm))
    }
    // The bottom gap uses pageBottomSpacing rather than the spacing3 used for the other gaps.
    VSpacer(LocalSpacing.current.pageBottomSpacing)
}
