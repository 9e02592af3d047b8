/*
 * Defines the account navigation tab, which hides the account selector and builds a fresh
 * AccountTabFragment on each initialization.
 */
package com.melroria.framework.account.ui

import android.os.Bundle
import com.melroria.framework.account.R
import com.melroria.framework.common.ui.base.BaseTabFragment
import com.melroria.framework.common.ui.menu.Tab

internal class AccountTab(id: Int) : Tab(
    id = id,
    title = R.string.navigation_title_account,
    icon = R.drawable.account_selector
) {
    override fun hideAccountSelector(): Boolean = true

    /**
     * The args bundle is ignored.
     */
    override fun initializeFragment(args: Bundle?): BaseTabFragment {
        return AccountTabFragment.newInstance()
    }
}
