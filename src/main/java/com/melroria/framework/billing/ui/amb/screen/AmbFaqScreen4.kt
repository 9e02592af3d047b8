package com.melroria.framework.billing.ui.amb.screen

import androidx.compose.runtime.Composable

import com.melroria.framework.billing.R

/**
 * A static FAQ page: How to leave AMB.
 */
@Composable
fun AmbFaqScreen4(backAction: () -> Unit) {
    AmbFaqAnswerScreen(R.string.amb_faq_cancel_label, R.string.amb_faq_cancel_txt, backAction)
}
