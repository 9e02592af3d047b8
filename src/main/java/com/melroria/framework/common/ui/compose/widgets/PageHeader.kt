/*
 * Draws a page header: a Material 3 top app bar with a left-aligned title, an optional back arrow
 * on the left and an optional close button on the right, then a thin divider underneath. The
 * resource-id overload looks up the title string and hands off to the String overload, which
 * builds the layout. Each button appears only when its callback is non-null, and tapping it just
 * calls that callback.
 */
package com.melroria.framework.common.ui.compose.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.melroria.framework.common.R

@Composable
fun PageHeader(
    titleRes: Int,
    onBackClick: (() -> Unit)? = null,
    onRightClick: (() -> Unit)? = null
) {
    // The string is looked up during composition, so titleRes must be a valid string resource id
    // or the lookup throws.
    PageHeader(title = stringResource(titleRes), onBackClick, onRightClick)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PageHeader(
    title: String,
    onBackClick: (() -> Unit)? = null,
    onRightClick: (() -> Unit)? = null
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // statusBarsPadding keeps the bar below the system status bar. Both container colors are
        // gray1, so the bar keeps the same color when content scrolls under it.
        TopAppBar(
            title = {
                H3(
                    text = title,
                    textAlign = TextAlign.Left
                )
            },
            modifier = Modifier.statusBarsPadding(),
            navigationIcon = {
                if (onBackClick != null) {
                    // A null onBackClick leaves the navigation slot empty rather than showing a
                    // disabled button.
                    IconButton(
                        onClick = onBackClick,
                        content = {
                            backIcon()
                        }
                    )
                }
            },
            actions = {
                if (onRightClick != null) {
                    IconButton(
                        onClick = onRightClick,
                        content = {
                            rightIcon()
                        }
                    )
                }
            },
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = colorResource(R.color.gray1),
                scrolledContainerColor = colorResource(R.color.gray1)
            )
        )

        // The divider sits in the Column below the bar, outside its colored container, separating
        // the header from the page content.
        HorizontalDivider(thickness = 1.dp, color = colorResource(R.color.gray5))
    }
}

@Composable
private fun backIcon() {
    // The auto-mirrored arrow flips to point right in right-to-left layouts.
    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", tint = colorResource(R.color.gray10))
}

@Composable
private fun rightIcon() {
    // The gray10 tint matches the back icon, so both actions look alike.
    Icon(Icons.Filled.Close, contentDescription = "Close", tint = colorResource(R.color.gray10))
}
