/*
 * Contract the dashboard loader uses to obtain the Vivint HBE offer response.
 */
package com.melroria.framework.vivint.services

import com.melroria.framework.promos.models.VivintHbeOfferResponse

interface VivintBundleServiceManager {
    suspend fun getValidHbeCustomer(): VivintHbeOfferResponse?
}
