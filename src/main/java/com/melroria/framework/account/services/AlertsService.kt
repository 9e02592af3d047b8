/*
 * Declares a suspending fetch that returns every account alert for the session.
 */
package com.melroria.framework.account.services

import com.melroria.framework.common.ui.accountalert.AccountAlert

interface AlertsService {
    suspend fun fetchAllAlerts(): List<AccountAlert>
}
