/*
 * Draws the expand_up drawable while the shared expanded flag is true and expand_down otherwise;
 * reading the flag's value during composition makes the icon recompose whenever the flag flips.
 */
package com.melroria.framework.account.ui.swapoffers.screen

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.painterResource
import com.melroria.framework.account.R

@Composable
internal fun ExpandableRewardsCardIcon(expandedState: MutableState<Boolean>) {

    val painter = if (expandedState.value) {
        painterResource(id = R.drawable.expand_up)
    } else {
        painterResource(id = R.drawable.expand_down)
    }

    Image(
        painter = painter,
        contentDescription = ""
    )
}
