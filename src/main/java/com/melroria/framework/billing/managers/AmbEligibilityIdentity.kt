/*
 * Returns the given nullable AmbResponse unchanged; null stays null.
 */
package com.melroria.framework.billing.managers

import com.melroria.framework.common.models.AmbResponse

internal val AmbEligibilityIdentity = { p: AmbResponse? -> p }
