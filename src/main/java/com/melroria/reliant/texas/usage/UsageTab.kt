/*
 * Defines a navigation tab with the usage title and icon, whose fragment is a UsageTabFragment
 * built from the given arguments.
 */
package com.melroria.reliant.texas.usage

import android.os.Bundle
import com.melroria.framework.common.ui.base.BaseTabFragment
import com.melroria.framework.common.ui.menu.Tab
import com.melroria.main.R

class UsageTab(id: Int) : Tab(id, R.string.navigation_title_usage, R.drawable.selector_usage) {
    override fun initializeFragment(args: Bundle?): BaseTabFragment {
        return UsageTabFragment.newInstance(args)
    }
}
