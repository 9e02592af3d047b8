package com.melroria.framework.billing.managers

/**
 * Pass-through for the post-pay pipeline.
 *
 * This function acts as a no-op transformation in the post-pay pipeline, returning
 * the value unchanged.
 */
internal val PostPayPassThrough = { postPayUiModel: Any? -> postPayUiModel }
