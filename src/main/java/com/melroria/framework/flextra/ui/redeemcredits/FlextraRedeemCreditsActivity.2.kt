package com.melroria.framework.flextra.ui.redeemcredits

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melroria.framework.common.ui.compose.widgets.Paragraph
import com.melroria.framework.flextra.R

@Composable
fun CreditsRadioGroup(
    state: FlextraCreditsViewModel.State,
    modifier: Modifier = Modifier,
    model: FlextraCreditsViewModel? = null
) {
    // An empty credit list renders nothing at all, not even the group container.
    if (state.billCredit.isNotEmpty()) { // Hide if no credits
        val sortedCreditList = state.billCredit.sortedBy { it.amount }
        // A credit with a null or empty date counts as unused and selectable; the first such one
        // in ascending amount order becomes the default choice. For amounts 10, 5 and 20 where
        // only 5 has a date, the list is 5, 10, 20 and 10 is picked at index 1.
        val firstValidItem = sortedCreditList.firstOrNull { it.date.isNullOrEmpty() }
        // indexOf finds the first equal element, so with duplicate equal credits it still points
        // at the first match, which is the one found above. -1 means nothing is preselected when
        // every credit is used.
        val index = firstValidItem?.let { sortedCreditList.indexOf(it) } ?: -1

        // Think of this as initialValue in other composables
        if (firstValidItem != null && state.selectedBillCredit == null) model?.updateSelectedBillCredit(
            firstValidItem
        )
        // remember has no key, so the index is fixed on first composition; if billCredit later
        // changes order or content, the highlighted row does not follow and the model's selection
        // is not re-read from state.
        val (selectedIndex, setSelectedIndex) = remember { mutableStateOf(index) }

        Column(
            modifier = Modifier.selectableGroup(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // The same sorted list drives both the index and the rows, so i matches the index
            // found above.
            sortedCreditList.forEachIndexed { i, creditSpecific ->
                val selected = (i == selectedIndex)
                // Rows with a date are shown but disabled, so clicks on used credits never change
                // the selection.
                val enabled = creditSpecific.date.isNullOrEmpty()
                val currentModifier = modifier
                    .fillMaxWidth()
                    .selectable(
                        selected = selected,
                        enabled = enabled,
                        role = Role.RadioButton,
                        onClick = {
                            setSelectedIndex(i)
                            model?.updateSelectedBillCredit(creditSpecific)
                        }
                    )

                // A disabled row keeps the gray border even if its index equals selectedIndex.
                val color = if (!enabled) androidx.compose.ui.res.colorResource(id = R.color.gray6)
                else if (i == selectedIndex) androidx.compose.ui.res.colorResource(id = R.color.cyanUi)
                else androidx.compose.ui.res.colorResource(id = R.color.gray6)
                Row(
                    modifier = currentModifier
                        .border(
                            width = 1.dp,
                            color = color,
                            shape = RoundedCornerShape(4.dp)
                        )
                        .padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // With onClick null the button only shows state; the row's selectable modifier
                    // handles the tap and the accessibility role, so the whole row is one target.
                    RadioButton(
                        selected = (i == selectedIndex),
                        onClick = null, //handled at row
                        modifier = Modifier.padding(end = 12.dp),
                        colors = RadioButtonDefaults.colors(
                            selectedColor = androidx.compose.ui.res.colorResource(id = R.color.gray10),
                            unselectedColor = androidx.compose.ui.res.colorResource(id = R.color.gray6)
                        ),

                    )
                    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                        val annotatedString = buildAnnotatedString {
                            withStyle(
                                style = SpanStyle(
                                    color = if (enabled) androidx.compose.ui.res.colorResource(
                                        id = R.color.gray10
                                    ) else androidx.compose.ui.res.colorResource(id = R.color.gray6),
                                    fontWeight = FontWeight.Normal
                                )
                            ) {
                                append(stringResource(id = R.string.apply_text))
                            }

                            withStyle(
                                style = SpanStyle(
                                    color = if (enabled) androidx.compose.ui.res.colorResource(
                                        id = R.color.gray10
                                    ) else androidx.compose.ui.res.colorResource(id = R.color.gray6),
                                    fontWeight = FontWeight.Bold
                                )
                            ) {
                                // The amount is shown with its default string form and padded with
                                // spaces to separate it from the surrounding localized text.
                                append(" ${creditSpecific.amount} ")
                            }

                            withStyle(
                                style = SpanStyle(
                                    color = if (enabled) androidx.compose.ui.res.colorResource(
                                        id = R.color.gray10
                                    ) else androidx.compose.ui.res.colorResource(id = R.color.gray6),
                                    fontWeight = FontWeight.Normal
                                )
                            ) {
                                append(stringResource(id = R.string.bill_credit_text))
                            }
                        }

                        Text(
                            text = annotatedString,
                            fontSize = 13.sp,
                        )
                        // The used label is aligned to the end inside the same box, overlapping
                        // the text area rather than taking its own row.
                        if (!enabled) Paragraph(
                            text = stringResource(id = R.string.used_text),
                            modifier = Modifier.align(Alignment.CenterEnd),
                            textColor = androidx.compose.ui.res.colorResource(id = R.color.gray8),
                            textStyle = MaterialTheme.typography.body2
                        )
                    }
                }
            }
        }
    }
}
