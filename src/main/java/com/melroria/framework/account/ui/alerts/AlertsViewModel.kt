/*
 * Holds the visible account alerts and the one the user picked, exposing both as read-only
 * LiveData, and answers eligibility questions by matching alert codes. The eligibility checks take
 * a list argument and never read the stored alerts.
 */
package com.melroria.framework.account.ui.alerts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melroria.framework.common.ui.accountalert.AccountAlert
import javax.inject.Inject

class AlertsViewModel @Inject constructor() : ViewModel() {

    private val _alerts = MutableLiveData<List<AccountAlert>>()

    private val _selectedAlert = MutableLiveData<AccountAlert>()

    val alerts: LiveData<List<AccountAlert>>
        get() = _alerts

    val selectedAlert: LiveData<AccountAlert>
        get() = _selectedAlert

    fun loadAlerts(alertList: List<AccountAlert>?) {
        // A null input posts an empty list, so this call never posts null; postValue also permits
        // calls off the main thread.
        val alerts = alertList?.filter { !it.alert.isHidden() }
        _alerts.postValue(alerts ?: listOf())
    }

    fun selectAlert(alert: AccountAlert) {
        // Uses setValue, so callers must be on the main thread.
        _selectedAlert.value = alert
    }

    fun validateEligibility(lists: List<AccountAlert>): Boolean {
        return isCDPRenewalEligible(lists) || isOCSEligible(lists) || isNewPlansEligible(lists)
    }

    fun isOCSEligible(lists: List<AccountAlert>): Boolean {
        return lists.any { it.code == "AD801" }
    }

    fun isNewPlansEligible(lists: List<AccountAlert>): Boolean {
        // Both codes must appear somewhere in the list, not on one alert: [AD107,
        // PlanAvailableAlert] gives true, [AD107] alone gives false.
        return lists.any { it.code == "AD107" } && lists.any { it.code == "PlanAvailableAlert" }
    }

    fun isCDPRenewalEligible(lists: List<AccountAlert>): Boolean {
        return lists.any { it.code == "AD107" }
    }

    fun isSwapPending(lists: List<AccountAlert>): Boolean {
        return lists.any { it.code == "AD108" }
    }

}
