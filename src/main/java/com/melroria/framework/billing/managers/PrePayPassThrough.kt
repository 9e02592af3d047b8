package com.melroria.framework.billing.managers

/**
 * Pass-through for the pre-pay pipeline.
 *
 * This function acts as a no-op transformation in the pre-pay pipeline, returning
 * the value unchanged.
 */
internal val PrePayPassThrough = { prePayUiModel: Any? -> prePayUiModel }
