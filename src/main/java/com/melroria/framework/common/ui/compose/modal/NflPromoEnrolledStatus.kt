/*
 * Lists the three enrollment choices a saved sweepstakes record can hold.
 */
package com.melroria.framework.common.ui.compose.modal

enum class NflPromoEnrolledStatus {
    Enrolled,
    NotInterested,
    RemindMeLater
}
