/*
 * Draws three tappable text links stacked in a full-width column, each tied to one callback of the
 * Triple: first, second and third, in that order. All three share the primary-colour paragraph
 * style.
 */
package com.melroria.framework.account.ui.swapoffers.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melroria.framework.account.R
import com.melroria.framework.common.ui.compose.theme.paragraphTextStyle

/**
 * Links to the new plan's documents: electricity facts label, terms of service and customer
 * rights, in the order of the triple's callbacks.
 */
@Composable
fun PlanDocumentsUi(onPlanAction: Triple<() -> Unit, () -> Unit, () -> Unit>) {
    Column(modifier = Modifier.fillMaxWidth()) {
        PlanDocumentLink(stringResource(id = R.string.electricity_facts_label), onPlanAction.first)
        PlanDocumentLink(stringResource(id = R.string.terms_of_service), onPlanAction.second)
        PlanDocumentLink(stringResource(id = R.string.customer_rights), onPlanAction.third)
    }
}

@Composable
private fun PlanDocumentLink(text: String, onClick: () -> Unit) {
    // clickable comes before padding in the modifier chain, so the 8 dp above and below the text
    // is part of the touch target and the links are easier to hit.
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(vertical = 8.dp),
        style = paragraphTextStyle,
        color = colorResource(id = R.color.primaryColor)
    )
}
