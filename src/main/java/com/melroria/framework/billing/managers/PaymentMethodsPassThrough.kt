package com.melroria.framework.billing.managers

/**
 * Pass-through for the payment methods pipeline.
 *
 * This function acts as a no-op transformation in the payment methods pipeline, returning
 * the value unchanged.
 */
internal val PaymentMethodsPassThrough = { it: Any? -> it }
