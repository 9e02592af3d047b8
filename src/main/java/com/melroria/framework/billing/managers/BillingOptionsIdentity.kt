package com.melroria.framework.billing.managers

import com.melroria.framework.billing.providers.texas.services.models.BillingOptions

/**
 * Returns the given nullable BillingOptions unchanged; null stays null.
 */
internal val BillingOptionsIdentity = { p: BillingOptions? -> p }
