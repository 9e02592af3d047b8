/*
 * Renders one FAQ question as a tappable row with a divider under it, and previews several of them
 * stacked. QuestionComponent draws only faqPair.faqQuestion, and any tap on the row or the divider
 * goes to onQuestionSelected, so the caller decides what selecting a question does. The preview
 * places four sample questions in a white, padded column inside the app's preview theme.
 */
package com.melroria.shared.demandresponse.presentation.screens.faq.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.melroria.shared.demandresponse.core.theme.LocalSpacing
import com.melroria.shared.demandresponse.core.theme.widgets.Header5
import com.melroria.shared.demandresponse.models.FaqPair
import com.melroria.shared.demandresponse.utils.PreviewDemandResponseTheme

@Composable
fun QuestionComponent(
    onQuestionSelected: () -> Unit,
    faqPair: FaqPair,
) {
    // The clickable modifier sits on the outer Column, so a tap anywhere on the text row or the
    // divider calls onQuestionSelected; the lambda gets no argument, so the caller must capture
    // which pair it belongs to.
    Column(
        modifier = Modifier.clickable(onClick = onQuestionSelected),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Padding comes from LocalSpacing, read from the current composition, so it follows
        // whatever spacing the enclosing theme provides.
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(LocalSpacing.current.spacing3),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // weight(9f) is the only weighted child in this row, so it takes all the width left
            // after padding whatever its value, and long questions wrap inside it.
            Header5(
                text = faqPair.faqQuestion,
                modifier =
                    Modifier.weight(
                        9f,
                    ),
            )
        }
        // The divider is drawn after every question, the last one included.
        HorizontalDivider()
    }
}

@Preview
@Composable
internal fun QuestionComponentPreview() {
    PreviewDemandResponseTheme {
        Column(
            modifier =
                Modifier
                    .background(Color.White)
                    .padding(20.dp),
        ) {
            // Only faqQuestion is displayed, so the other constructor arguments do not change what
            // is drawn.
            QuestionComponent(
                onQuestionSelected = {},
                faqPair =
                    FaqPair(
                        1,
                        "Does Sample Energy sell smart thermostats?",
                        "",
                        "",
                    ),
            )
            QuestionComponent(
                onQuestionSelected = {},
                faqPair =
                    FaqPair(
                        2,
                        "How are the two Degrees of Difference programs different?",
                        "",
                        "",
                    ),
            )
            // The third and fourth samples join pieces with + into long questions that show text
            // wrapping.
            QuestionComponent(
                onQuestionSelected = {},
                faqPair =
                    FaqPair(
                        3,
                        "I'm enrolled in the Degrees of Difference with Manual Thermostats " +
                            "Program. Can I join the Degrees of Difference with Smart " +
                            "Thermostats Program?",
                        "",
                        "",
                    ),
            )
            QuestionComponent(
                onQuestionSelected = {},
                faqPair =
                    FaqPair(
                        4,
                        "What is required to participate in the Degrees of Difference with " +
                            "Smart Thermostats Program?",
                        "",
                        "",
                    ),
            )
        }
    }
}
