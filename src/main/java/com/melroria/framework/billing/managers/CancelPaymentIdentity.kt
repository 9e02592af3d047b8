package com.melroria.framework.billing.managers

import com.melroria.framework.billing.providers.texas.api.models.CancelScheduledPaymentResponse

/**
 * Returns the given nullable CancelScheduledPaymentResponse unchanged; null stays null.
 */
internal val CancelPaymentIdentity = { p: CancelScheduledPaymentResponse? -> p }
