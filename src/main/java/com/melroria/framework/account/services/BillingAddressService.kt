/*
 * Declares a suspending update that sends a new billing Address and returns the resulting
 * BillingAddressResponse.
 */
package com.melroria.framework.account.services

import com.melroria.framework.account.models.billingaddress.BillingAddressResponse
import com.melroria.framework.common.models.Address

interface BillingAddressService {
    suspend fun updateBillingAddress(newBillingAddress: Address): BillingAddressResponse
}
