/*
 * Takes any value, including null, and returns that same value unchanged.
 */
package com.melroria.framework.billing.managers

internal val PaypalClientTokenIdentity = { p: Any? -> p }
