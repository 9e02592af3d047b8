/*
 * Contract for fetching the Vivint HBE offer response for the current account.
 */
package com.melroria.framework.vivint.services

import com.melroria.framework.promos.models.VivintHbeOfferResponse

interface VivintBundleService {
    suspend fun getValidHbeCustomer() : VivintHbeOfferResponse?
}
