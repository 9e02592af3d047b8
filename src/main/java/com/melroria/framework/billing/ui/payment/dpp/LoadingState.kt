/*
 * Three loading phases, exposed by QuickPayViewModel through its loadingState LiveData.
 */
package com.melroria.framework.billing.ui.payment.dpp

enum class LoadingState {
    Loading, Submitting, Idle
}
