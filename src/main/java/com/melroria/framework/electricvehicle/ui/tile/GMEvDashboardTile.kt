/*
 * Defines the GM electric-vehicle plan tile. It always shows a fixed learn-more text, in either
 * the header or the regular layout depending on the area. A click posts a StartActivityEvent for
 * GmEvActivity on the activity's event bus. The charging state and the account record are not
 * read.
 */
package com.melroria.framework.electricvehicle.ui.tile

import analytics.enums.DashboardFeatureType

import android.content.Context
import android.view.View

import com.melroria.framework.common.events.StartActivityEvent
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.common.ui.tile.Tile
import com.melroria.framework.electricvehicle.R
import com.melroria.framework.electricvehicle.ui.ev.GmEvActivity

class GMEvDashboardTile : Tile(
    R.string.gm_electric_vehicle,
    R.drawable.ic_electric_car,
    TILE_TYPE,
    "ev",
    false,
    false,
    DashboardFeatureType.GMEVPlan,
    false
) {


    override fun getCustomView(context: Context, area: Area, record: ProfileAccountRecord): View {
        val tile = if (area == Area.HEADER) R.layout.top_tile_view_layout else R.layout.tile_view_layout
        return getCommonCustomView(
            context,
            tile, context.getString(R.string.learn_more)
        )
    }

    override fun handleClick(activity: BaseActivity) {
        activity.eventBus.post(StartActivityEvent(activity, GmEvActivity::class.java))
    }

    companion object {
        const val TILE_TYPE = "gmEvDashboard"
    }

    init {
        // Shares default order 13 with the other EV tiles in this package.
        defaultOrder = 13
    }
}
