package com.melroria.framework.billing.ui.amb.screen

import androidx.compose.runtime.Composable

import com.melroria.framework.billing.R

/**
 * A static FAQ page: What the deferred balance is.
 */
@Composable
fun AmbFaqScreen3(backAction: () -> Unit) {
    AmbFaqAnswerScreen(R.string.amb_faq_deferred_balance_label, R.string.amb_faq_deferred_balance_txt, backAction)
}
