/*
 * Declares the account operations: callback-based loading of user names, phone number and alerts,
 * account removal, cache clearing, and per-session flags for whether two popups were shown.
 */
package com.melroria.framework.common.managers

import com.melroria.framework.common.Completion
import com.melroria.framework.common.models.ListUserNamesResponse
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import com.melroria.framework.common.ui.accountalert.AccountAlert

interface AccountServicesManager {

    fun listUserNames(completion: Completion<List<ListUserNamesResponse.User>>)

    fun loadPhoneNumber(completion: Completion<String>)

    fun removeAccount(cognitoAccountId: String, account: ProfileAccountRecord)

    fun clearCache()

    fun loadAlerts(forceRefresh: Boolean, completion: Completion<List<AccountAlert>>)

    /**
     * Looks up an alert by its class and returns null when no alert of that type is available.
     */
    fun <T : AccountAlert> getAlertByType(alertType: Class<T>): T?

    fun cacheRenewalPopupShown()
    fun getRenewalPopupShownSession(): Boolean


    fun cacheCdpEtPopupShown()
    fun getCdpEtPopupShownSession(): Boolean


}
