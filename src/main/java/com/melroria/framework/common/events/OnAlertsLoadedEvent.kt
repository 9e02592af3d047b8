/*
 * Event carrying loaded account alerts, or null, with counts of visible alerts.
 */
package com.melroria.framework.common.events

import com.melroria.framework.common.ui.accountalert.AccountAlert

class OnAlertsLoadedEvent(val alerts: List<AccountAlert>?) : Event() {

    private val sizePredicates = listOf<(AccountAlert) -> Boolean>(
        {!it.alert.isHidden},
    )

    /**
     * Counts the alerts that pass every predicate in sizePredicates and gives 0 for a null list.
     * With the single hidden check, it matches messagesListSize.
     */
    fun size() = alerts?.count { alert ->
        sizePredicates.all { predicate ->
            predicate(alert)
        }
    } ?: 0

    fun messagesListSize() = alerts?.count { it: AccountAlert -> !it.alert.isHidden } ?: 0
}
