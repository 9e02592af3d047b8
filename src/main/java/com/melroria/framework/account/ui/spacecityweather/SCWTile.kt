/*
 * Shows a dashboard tile for the weather feature with a default order of 6, which opens an
 * external weather site inside the app's web view activity when tapped. getCustomView picks the
 * header or the regular layout according to the area. handleClick packs the URL and the tile title
 * into a Bundle for UIUtils.openWebViewActivity.
 */
package com.melroria.framework.account.ui.spacecityweather

import analytics.enums.DashboardFeatureType
import android.content.Context
import android.os.Bundle
import android.view.View
import com.melroria.framework.account.R
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.common.ui.tile.Tile
import com.melroria.framework.common.ui.utils.UIUtils

class SCWTile : Tile(
    R.string.scw_tile_title,
    R.drawable.ic_partly_cloudy_day,
    "scw",
    "scw",
    false,
    false,
    DashboardFeatureType.SpaceCityWeather,
    false
) {
    init {
        defaultOrder = 6
    }

    override fun getCustomView(
        context: Context,
        area: Area,
        record: ProfileAccountRecord
    ): View {
        val layoutId =
            if (area == Area.HEADER) R.layout.top_tile_view_layout else R.layout.tile_view_layout
        return super.getCommonCustomView(
            context,
            layoutId,
            R.string.scw_tile_description
        )
    }

    override fun handleClick(activity: BaseActivity) {
        // The Bundle carries "url" and "title" string keys, and the title reuses the same string
        // resource as the tile heading.
        val webViewData = Bundle()
        webViewData.putString("url", "https://spacecityweather.com/")
        webViewData.putString("title", activity.getString(R.string.scw_tile_title))
        UIUtils.openWebViewActivity(activity, webViewData, false)
    }
}
