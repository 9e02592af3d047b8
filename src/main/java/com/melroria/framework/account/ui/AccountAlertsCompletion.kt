/*
 * Refreshes the account fragment's settings list after alerts load by marking its whole data set
 * as changed, and does nothing when loading fails.
 */
package com.melroria.framework.account.ui

import com.melroria.framework.common.Completion
import com.melroria.framework.common.ui.accountalert.AccountAlert

class AccountAlertsCompletion(
    private val fragment: AccountTabFragment
): Completion<List<AccountAlert>> {
    override fun onSuccess(completed: List<AccountAlert>) {
        val adapter = fragment.binding.rvSettings.adapter
        if (adapter != null) {
            adapter.notifyDataSetChanged()
        }
    }

    override fun onFailure(errorCode: String?) {
    }
}
