/*
 * Draws a single-line password text field whose edits update several MutableState holders owned by
 * the caller. Each keystroke stores the text in two states and sets the typing flag. It also
 * re-runs every PasswordRule regex against the text and derives a strength count and an
 * all-rules-pass flag from the refreshed rules. A trailing icon button flips visibleState, which
 * swaps the icon and switches between masked and plain rendering. The class keeps no state of its
 * own, so the parent reads its results from the same holders.
 */
package com.melroria.framework.login.ui.changepassword

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.melroria.framework.common.ui.compose.theme.paragraphTextStyle
import com.melroria.framework.login.R
import com.melroria.framework.login.ui.changepassword.ChangePasswordActivity.PasswordRule

/**
 * isErrorValid is only read here, so the caller alone decides when the field shows its error
 * styling.
 */
class PasswordInputFieldContent(
    private val input: MutableState<String>,
    private val isErrorValid: MutableState<Boolean>,
    private val visibleState: MutableState<Boolean>,
    private val passwordValue: MutableState<String>,
    private val typingStarted: MutableState<Boolean>,
    private val validationRules: MutableState<List<PasswordRule>>,
    private val strengthLevel: MutableState<Int>,
    private val isPasswordValid: MutableState<Boolean>,
    private val placeholderText: String,
    private val hidePasswordIconId: Int,
    private val showPasswordIconId: Int
) {
    /**
     * Declared on ColumnScope, so it can only be called from inside a Column's content.
     */
    @Composable
    fun ColumnScope.Content() {
        // The field uses weight(1f), so it fills whatever width this Row has left.
        Row(
            modifier = Modifier.wrapContentHeight(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Only the focused border, container and text colors are overridden; every other color
            // keeps the Material default.
            val brandColorsText = OutlinedTextFieldDefaults.colors(
                focusedBorderColor = colorResource(id = R.color.gray5),
                focusedContainerColor = colorResource(id = R.color.gray1),
                unfocusedContainerColor = colorResource(id = R.color.gray1),
                focusedTextColor = colorResource(id = R.color.gray10),
                unfocusedTextColor = colorResource(id = R.color.gray10)
            )
            // Strength and validity are counted after validationRules is reassigned, so they
            // reflect the new text. For example, with three rules of which two match "abc1",
            // strengthLevel becomes 2 and isPasswordValid becomes false. Clearing the text sets
            // typingStarted back to false.
            OutlinedTextField(
                value = input.value,
                onValueChange = { newValue ->
                    input.value = newValue
                    passwordValue.value = newValue
                    typingStarted.value = newValue.isNotEmpty()
                    validationRules.value = validationRules.value.map { rule ->
                        rule.copy(isValid = rule.regex.containsMatchIn(newValue))
                    }
                    strengthLevel.value = validationRules.value.count { it.isValid }
                    isPasswordValid.value =
                        validationRules.value.all { it.isValid }
                },
                modifier = Modifier
                    .weight(1f),
                textStyle = paragraphTextStyle,
                placeholder = { Text(text = placeholderText) },
                trailingIcon = {
                    val image = if (visibleState.value)
                        showPasswordIconId
                    else hidePasswordIconId

                    val description = if (visibleState.value) "Hide password" else "Show password"

                    IconButton(onClick = { visibleState.value = !visibleState.value }) {
                        // When visibleState is true, the button shows showPasswordIconId with the
                        // label "Hide password", which names the action a tap will take; otherwise
                        // it shows the hide icon with "Show password".
                        Icon(
                            painterResource(id = image),
                            contentDescription = description,
                            modifier = Modifier
                                .width(20.dp)
                                .height(20.dp)
                        )
                    }
                },
                isError = isErrorValid.value,
                visualTransformation = if (visibleState.value) VisualTransformation.None else PasswordVisualTransformation(),
                singleLine = true,
                colors = brandColorsText
            )
        }
    }
}
