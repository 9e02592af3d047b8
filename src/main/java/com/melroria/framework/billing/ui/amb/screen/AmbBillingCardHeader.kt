/*
 * Draws the billing card's heading: an H4 title, a spacer of the theme's large padding, then a
 * label with the free-budgeting text, all read from string resources.
 */
package com.melroria.framework.billing.ui.amb.screen

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.melroria.framework.billing.R
import com.melroria.framework.common.ui.compose.theme.labelStyle
import com.melroria.framework.common.ui.compose.widgets.H4
import com.melroria.framework.common.ui.compose.widgets.Label
import com.melroria.framework.common.ui.theme.localCustomPaddings

/**
 * Emits three children with no container of its own, so the caller's layout decides how they are
 * arranged.
 */
@Composable
fun AmbBillingCardHeader()
{
    val padding = localCustomPaddings.current

    H4(stringResource(R.string.amb_billing_card_title))

    Spacer(modifier = Modifier.height(padding.large))

    Label(stringResource(R.string.amb_free_budgeting_txt), style = labelStyle)
}

@Preview(showBackground = true)
@Composable
fun PreviewAmbBillingCardHeader() {
    AmbBillingCardHeader()
}
