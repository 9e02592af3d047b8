/*
 * Draws one radio-button row of an option list with a collapsible detail panel below it. A click
 * stores the option key in selectedOption, selectedIndexState and the fragment's preferences,
 * toggles expanded and sets the fragment's accepted-terms flag. The row is selected and its panel
 * shown only while selectedIndexState equals this row's index.
 */
package com.melroria.framework.account.ui.tos.additionalservice

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melroria.framework.account.R

internal class TosAdditionalServiceOptionContent(
    private val selectedIndexState: MutableIntState,
    private val index: Int,
    private val option: String,
    private val fragment: TosAdditionalServiceFragment,
    private val selectedOption: MutableState<String>,
    private val expanded: MutableState<Boolean>
) {

    @Composable
    operator fun ColumnScope.invoke() {
        // These are filled in by the when block inside Row, then read by Title and the detail
        // panel; a key other than the three listed leaves them at their initial values.
        var title = ""
        var subtitle = ""

        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.SpaceBetween,
            modifier = Modifier.padding(
                start = 0.dp,
                end = 12.dp,
                top = 12.dp,
                bottom = 12.dp
            )
        ) {
            // Reading the state here makes the row recompose whenever the selected index changes.
            val isSelected = selectedIndexState.intValue == index
            RadioButton(
                selected = isSelected,
                onClick = remember(option, selectedIndexState, index, fragment) {
                    {
                        selectedOption.value = option
                        // After this write the check below holds, so each click flips expanded:
                        // false becomes true, and a second click on the same row makes it false.
                        selectedIndexState.intValue = index
                        if (selectedIndexState.intValue == index) {
                            expanded.value = !expanded.value
                        }
                        fragment.commonSharedPreferences.isAdditionalServiceOption = selectedOption.value
                        // Because option was just written into selectedOption, this always sets
                        // it to true.
                        fragment.dynAcceptedTerms.value = selectedOption.value == option
                    }
                }
            )

            // OPTION1 and OPTION2 format their subtitle with the current and the new address,
            // OPTION3 with the current address only.
            when(option) {
                "OPTION1" -> {
                    title = stringResource(id = R.string.tos_service_option1_title)
                    subtitle = stringResource(id = R.string.tos_service_option1_subtitle,
                        fragment.dynCurrentAddress.value, fragment.dynNewAddress.value)
                }
                "OPTION2" -> {
                    title = stringResource(id = R.string.tos_service_option2_title)
                    subtitle = stringResource(id = R.string.tos_service_option2_subtitle,
                        fragment.dynCurrentAddress.value, fragment.dynNewAddress.value)
                }
                "OPTION3" -> {
                    title = stringResource(id = R.string.tos_service_option3_title)
                    subtitle = stringResource(id = R.string.tos_service_option3_subtitle,
                        fragment.dynCurrentAddress.value)
                }
            }

            fragment.Title(title)
        }

        // The panel expands or shrinks over 300 ms as this row gains or loses the selected index;
        // expanded plays no part here.
        AnimatedVisibility(
            visible = selectedIndexState.intValue == index,
            enter = expandVertically(
                animationSpec = tween(
                    durationMillis = 300,
                    easing = FastOutLinearInEasing
                )
            ),
            exit = shrinkVertically(
                animationSpec = tween(
                    durationMillis = 300,
                    easing = FastOutLinearInEasing
                )
            )
        ) {
            // subtitle was set inside Row above, during the same composition pass.
            fragment.ExpandableListItemDetail(subtitle = subtitle)
        }
    }
}
