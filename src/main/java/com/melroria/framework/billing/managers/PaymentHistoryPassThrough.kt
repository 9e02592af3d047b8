package com.melroria.framework.billing.managers

/**
 * Pass-through for the payment history pipeline.
 *
 * This function acts as a no-op transformation in the payment history pipeline, returning
 * the value unchanged.
 */
internal val PaymentHistoryPassThrough = { paymentHistory: Any? -> paymentHistory }
