/*
 * Defines a dashboard tile for charging stations. The constructor passes the title, icon, type key
 * and feature type to Tile. getCustomView chooses a header or regular layout and fills it with a
 * fixed description. A click passes a URL string resource to UIUtils.openChromeTab.
 */
package com.melroria.framework.electricvehicle.ui.tile

import analytics.enums.DashboardFeatureType

import android.content.Context
import android.view.View

import com.melroria.framework.common.ui.account.ProfileAccountRecord
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.common.ui.tile.Tile
import com.melroria.framework.common.ui.utils.UIUtils
import com.melroria.framework.electricvehicle.R

class EvChargingStationsTile : Tile(
    R.string.ev_charging_stations_tile_title,
    R.drawable.ic_ev_station,
    TILE_TYPE,
    "ev",
    false,
    false,
    DashboardFeatureType.EVChargingStations,
    false
) {
    override fun getCustomView(context: Context, area: Area, record: ProfileAccountRecord): View {
        val layoutId = if (area == Area.HEADER) R.layout.top_tile_view_layout else R.layout.tile_view_layout
        return getCommonCustomView(context, layoutId, context.getString(R.string.ev_charging_stations_tile_description))
    }

    override fun handleClick(activity: BaseActivity) {
        UIUtils.openChromeTab(activity, activity.getString(R.string.plugshare_url))
    }

    companion object {

        const val TILE_TYPE = "ev"
    }

    init {

        // Uses the same default order, 13, as the other EV tiles in this package.
        defaultOrder = 13
    }
}
