package com.melroria.framework.billing.ui.amb.screen

import androidx.compose.runtime.Composable

import com.melroria.framework.billing.R

/**
 * A static FAQ page: Will my bill change.
 */
@Composable
fun AmbFaqScreen2(backAction: () -> Unit) {
    AmbFaqAnswerScreen(R.string.amb_faq_bill_change_label, R.string.amb_faq_bill_change_txt, backAction)
}
