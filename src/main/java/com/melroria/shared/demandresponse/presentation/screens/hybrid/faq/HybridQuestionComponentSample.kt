/*
 * Previews HybridQuestionComponent by stacking four sample questions of different lengths in a
 * padded white column.
 */
package com.melroria.shared.demandresponse.presentation.screens.hybrid.faq

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melroria.shared.demandresponse.models.FaqPair

@Preview
@Composable
private fun HybridQuestionComponentSample() {
    // The white background and 20 dp padding give the preview a visible surface, and the children
    // start at the top left.
    Column(
        modifier = Modifier
            .background(Color.White)
            .padding(20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each FaqPair gets an increasing id and empty strings for its last two fields, and each
        // first argument is a no-op lambda.
        HybridQuestionComponent({}, FaqPair(1, "Does Sample Energy sell smart thermostats?", "", ""))
        HybridQuestionComponent({}, FaqPair(2, "How are the two Degrees of Difference programs different?", "", ""))
        // This long text shows how the component lays out a question that wraps over several
        // lines.
        HybridQuestionComponent({}, FaqPair(3, "I'm enrolled in the Degrees of Difference with Manual Thermostats Program. Can I join the Degrees of Difference with Smart Thermostats Program?", "", ""))
        HybridQuestionComponent({}, FaqPair(4, "What is required to participate in the Degrees of Difference with Smart Thermostats Program?", "", ""))
    }
}
