package com.melroria.uicomponents.common

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.melroria.theme.ReliantSpacings
import com.melroria.theme.colors.Colors
import com.melroria.theme.typography.ReliantTypography

/**
 * The terms inside BottomStickyContinueCard: the full terms (termsFullText, a string resource)
 * beside a checkbox. Checking it records the agreement and marks the terms accepted, which is
 * what enables the continue button; unchecking takes both back.
 */
@Composable
fun BottomStickyContinueCardTerms(
    spacings: ReliantSpacings,
    colors: Colors,
    isTermsVisible: MutableState<Boolean>,
    termsFullText: Int,
    typography: ReliantTypography,
    isChecked: MutableState<Boolean>,
) {
    Row(modifier = Modifier.padding(spacings.small), verticalAlignment = Alignment.Top) {
        Checkbox(
            checked = isChecked.value,
            onCheckedChange = {
                isChecked.value = it
                isTermsVisible.value = it
            },
            colors = CheckboxDefaults.colors(checkedColor = colors.cyanUi),
        )
        Text(text = stringResource(termsFullText), style = typography.paragraphRegular, color = colors.gray10)
    }
}
