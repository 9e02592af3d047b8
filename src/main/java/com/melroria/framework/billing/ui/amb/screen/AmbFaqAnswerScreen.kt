/*
 * Renders one FAQ page from two string resource ids. A page header forwards its back action to
 * backAction, and below it a scrollable column shows the question as an H3 and the answer as a
 * paragraph. The header sits outside the scrolling column, so it stays in place while a long
 * answer scrolls beneath it.
 */
package com.melroria.framework.billing.ui.amb.screen

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.melroria.framework.billing.R
import com.melroria.framework.common.ui.compose.widgets.H3
import com.melroria.framework.common.ui.compose.widgets.PageHeader
import com.melroria.framework.common.ui.compose.widgets.Paragraph
import com.melroria.framework.common.ui.theme.LocalCustomPaddings

/**
 * A static FAQ page: a header, the question and its answer.
 */
@Composable
internal fun AmbFaqAnswerScreen(@StringRes question: Int, @StringRes answer: Int, backAction: () -> Unit) {
    val padding = LocalCustomPaddings.current
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title resource is fixed, so every page built here shows the same header, whatever
        // question it holds.
        PageHeader(
            titleRes = R.string.average_billing_title,
            onBackClick = { backAction() },
        )
        // rememberScrollState keeps the scroll offset across recompositions of this page.
        Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
            Spacer(modifier = Modifier.height(padding.large))
            H3(
                text = stringResource(question),
                modifier = Modifier.padding(horizontal = padding.large)
            )
            Spacer(modifier = Modifier.height(padding.large))
            Paragraph(
                text = stringResource(answer),
                modifier = Modifier.padding(horizontal = padding.large),
            )
        }
    }
}
