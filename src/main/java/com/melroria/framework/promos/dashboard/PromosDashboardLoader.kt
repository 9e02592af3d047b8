/*
 * Hooks promo loading into the dashboard loading flow. Each dashboard load triggers the promo
 * service's fetch, and the loader reports itself as secondary.
 */
package com.melroria.framework.promos.dashboard

import com.melroria.framework.common.protocols.DashboardLoader
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.promos.managers.PromoServicesManager
import com.melroria.framework.promos.services.PromoService

import javax.inject.Inject

class PromosDashboardLoader @Inject constructor(
    private var promoServicesManager: PromoServicesManager,
    private var promoService: PromoService,
) : DashboardLoader {

    override suspend fun BaseActivity.loadDashboardData(
        record: ProfileAccountRecord,
        reportError: (Int, Int) -> Unit
    ) {
        // Suspends until the promo service's fetch finishes. Nothing is returned, so any outcome
        // stays within that service.
        promoService.getPromosApiResult()
    }


    /**
     * Always returns true, whatever the account or activity state.
     */
    override suspend fun isSecondary(): Boolean {
        return true
    }
}
