/*
 * Builds a Compose screen for the average billing FAQ, stacked top to bottom in one column: a page
 * header with a back action, a heading, a lazy list of three image sections, and a closing
 * paragraph. The section data is built in the composable body and handed to the list, and all
 * spacing comes from the theme's padding values.
 */
package com.melroria.framework.billing.ui.amb.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.melroria.framework.billing.R
import com.melroria.framework.billing.ui.amb.compose.CustomImageInfoGridWithTitle
import com.melroria.framework.billing.ui.amb.compose.ImageSectionData
import com.melroria.framework.common.ui.compose.widgets.H3
import com.melroria.framework.common.ui.compose.widgets.PageHeader
import com.melroria.framework.common.ui.compose.widgets.Paragraph
import com.melroria.framework.common.ui.theme.LocalCustomPaddings

@Composable
fun AmbFaqScreen1(backAction: () -> Unit) {
    // Read from the composition local, so spacing follows whatever padding set the surrounding
    // theme provides.
    val padding = LocalCustomPaddings.current
    // Built inside the composable because stringResource only works in a composable scope; the
    // list is rebuilt on each recomposition, and its order is the order the sections appear.
    val listItem = listOf(
        ImageSectionData(
            resourceImg = R.drawable.amb_predictable_payments,
            title = stringResource(R.string.amb_faq_predict_payments_label),
            message = stringResource(R.string.amb_faq_predict_payments_txt)
        ),
        ImageSectionData(
            resourceImg = R.drawable.amb_stress_free,
            title = stringResource(R.string.amb_faq_stress_free_label),
            message = stringResource(R.string.amb_faq_stress_free_txt)
        ),
        ImageSectionData(
            resourceImg = R.drawable.amb_easier_budgeting,
            title = stringResource(R.string.amb_faq_easier_budget_label),
            message = stringResource(R.string.amb_faq_easier_budget_txt)
        )
    )
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The lambda forwards the back click to the caller's backAction.
        PageHeader(
            titleRes = R.string.average_billing_title,
            onBackClick = { backAction() },
        )
        Spacer(modifier = Modifier.height(padding.large))
        H3(
            text = stringResource(R.string.amb_faq_how_amb_help_me),
            modifier = Modifier.padding(horizontal = padding.large)
        )
        Spacer(modifier = Modifier.height(padding.large))

        // Only the visible sections are composed, and they follow the list order.
        LazyColumn {
            // No key is given, so each row is tracked by its position in listItem.
            items(listItem) { data ->
                CustomImageInfoGridWithTitle(data)
            }
        }
        Spacer(modifier = Modifier.height(padding.large))
        Paragraph(
            text = stringResource(R.string.amb_faq1_para_txt),
            modifier = Modifier.padding(horizontal = padding.large),
        )
    }
}

@Preview
@Composable
fun PreviewAmbFaqScreen1() {
    // A no-op back action lets the preview render without navigation.
    AmbFaqScreen1(backAction = {})
}
