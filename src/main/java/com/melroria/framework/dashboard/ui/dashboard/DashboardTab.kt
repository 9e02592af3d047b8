package com.melroria.framework.dashboard.ui.dashboard

import android.os.Bundle
import com.melroria.framework.common.ui.base.BaseTabFragment
import com.melroria.framework.common.ui.menu.Tab
import com.melroria.framework.dashboard.R

/**
 * This class implements code for the dashboard tab.
 */
class DashboardTab (id: Int) : Tab(id, R.string.navigation_title_home, R.drawable.home_selector) {
    /**
     * Initialize the fragment to be associated with this tab.
     */
    override fun initializeFragment (args: Bundle?) : BaseTabFragment {
        // A new fragment is created on every call, and args are not passed to it.
        return DashboardFragment.newInstance()
    }
}
