/*
 * Renders a close icon drawn from the dark close drawable.
 */
package com.melroria.framework.account.ui.tos.verification

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.melroria.framework.account.R

/**
 * The content description is a literal rather than a string resource, so it stays English in every
 * locale.
 */
@Composable
internal fun CloseIconContent() =
    Icon(
        painter = painterResource(R.drawable.ic_close_dark),
        contentDescription = "Close",
    )
