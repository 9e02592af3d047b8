/*
 * Shows a full-width address field that requests focus once on first display and is masked in
 * session replay. The value shown is scannedAddress when that is non-empty, otherwise addressData.
 * Typing and the clear button both report through onChanged, so the caller owns the text. Clearing
 * also drops focus through the shared FocusManager.
 */
package com.melroria.framework.common.ui.compose.widgets

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.solraren.android.compose.sessionreplay.masking.sessionReplayMask

import com.melroria.framework.common.R

@Composable
fun TextFieldWithIconClear(
    addressData: String = "",
    onChanged: (String) -> Unit,
    focusManager: FocusManager,
    scannedAddress: String?
) {
    // Remembered so the same requester survives recomposition, and attached through the modifier
    // below. LaunchedEffect(Unit) runs once per entry into composition, so focus is not requested
    // again on each recomposition.
    val requestFocusNow = remember { FocusRequester() }
    LaunchedEffect(Unit) {
        requestFocusNow.requestFocus()
    }
    // A non-empty scanned address takes precedence over the typed value
    val text = if (scannedAddress.isNullOrEmpty()) addressData else scannedAddress
    // Transparent indicator colors leave the 1dp gray border modifier as the field's only visible
    // outline.
    val colorsGreen = TextFieldDefaults.textFieldColors(
        textColor = colorResource(id = R.color.gray8),
        backgroundColor = colorResource(id = R.color.gray1),
        focusedIndicatorColor = Color.Transparent,
        unfocusedIndicatorColor = Color.Transparent,
        disabledIndicatorColor = Color.Transparent,
    )

    OutlinedTextField(
        value = text,
        onValueChange = onChanged,
        textStyle = TextStyle(
            fontSize = 15.sp,
            fontWeight = FontWeight.SemiBold,
        ),
        modifier = Modifier
            .fillMaxWidth()
            .border(BorderStroke(1.dp, colorResource(id = R.color.gray9)))
            .focusRequester(focusRequester = requestFocusNow)
            .sessionReplayMask(true),
        trailingIcon =
        {
            if (addressData.isNotBlank()) {
                // This checks addressData rather than the shown text, so whitespace-only input, or
                // a scanned address with empty addressData, shows no clear button.
                TrailingIcon(onChanged, focusManager)
            }
        },
        colors = colorsGreen,
    )
}

@Composable
fun TrailingIcon(
    resetField: (String) -> Unit,
    focusManager: FocusManager,
) {
    IconButton(
        onClick = {
            resetField("")
            focusManager.clearFocus()
        }
    ) {
        // A null contentDescription keeps accessibility services from announcing this icon.
        Icon(imageVector = Icons.Default.Clear, contentDescription = null)
    }
}
