/*
 * Registers the discover entry in the navigation menu with its title and icon, and records a
 * tab-click analytics event each time that tab's fragment is created.
 */
package com.melroria.framework.promos.ui.tab

import analytics.enums.TabNavigationType
import analytics.events.CommonAnalyticsEvents

import android.os.Bundle

import com.melroria.framework.common.CommonLibraryComponent
import com.melroria.framework.common.ui.base.BaseTabFragment
import com.melroria.framework.common.ui.menu.Tab
import com.melroria.framework.promos.R

class DiscoversTab(id: Int)
    : Tab(id, R.string.navigation_title_discover, R.drawable.discover_icon) {

    override fun initializeFragment(args: Bundle?): BaseTabFragment {

        // The event is recorded before the fragment exists, so it fires on every call to
        // initializeFragment.
        CommonAnalyticsEvents.tabNavigationClicked(TabNavigationType.DiscoverTab).record(CommonLibraryComponent.get().analyticsContext())
        return DiscoversTabFragment()

    }
}
