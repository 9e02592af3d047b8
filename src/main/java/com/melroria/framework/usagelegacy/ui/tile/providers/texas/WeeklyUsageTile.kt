/*
 * A dashboard tile that shows the week's electricity usage and cost plus a cost comparison line.
 * The displayed numbers live in @Option fields set outside this class, and dataAvailable decides
 * between the figures and an error message. Clicking the tile posts an event that switches to a
 * configured tab and flags the weekly view.
 */
package com.melroria.framework.usagelegacy.ui.tile.providers.texas

import analytics.enums.DashboardFeatureType

import android.content.Context
import android.os.Bundle
import android.view.View

import com.zenvivik.orchid.api.options.annotations.Option
import com.melroria.framework.common.CommonLibraryConfig
import com.melroria.framework.common.events.OnSelectTab
import com.melroria.framework.common.helpers.DataHelper
import com.melroria.framework.common.helpers.EventBus
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.common.ui.tile.Tile
import com.melroria.framework.usagelegacy.R
import com.melroria.framework.usagelegacy.UsageLibraryComponent

import javax.inject.Inject

import kotlin.math.abs

class WeeklyUsageTile :
        Tile(
                R.string.title_weekly_usage,
                R.drawable.ic_monitoring,
                TILE_TYPE,
                "usage",
                true,
                false,
                DashboardFeatureType.WeeklyUsage,
                true
        ) {

    companion object {
        const val TILE_TYPE = "weeklyUsage"
    }

    @Option
    var currentWeekUsage: Double = 0.0

    @Option
    var currentWeekCost: Double = 0.0

    @Option
    var costDifference: Double = 0.0

    @Option
    var dataAvailable: Boolean = false

    @Inject
    lateinit var commonLibraryConfig: CommonLibraryConfig

    @Inject
    lateinit var eventBus: EventBus

    init {
        // Injection runs in init so that commonLibraryConfig and eventBus are set before
        // getCustomView or handleClick touch them.
        UsageLibraryComponent.get().inject(this)
        defaultOrder = 1
    }

    override fun getCustomView(context: Context, area: Area, record: ProfileAccountRecord): View {
        // The header area gets the top layout, and every other area gets the standard heading
        // layout.
        val layoutId = if (area == Area.HEADER) R.layout.top_tile_view_with_heading_layout
        else R.layout.tile_view_with_heading_layout
        return if(dataAvailable) {
            val weeklyUsageStringValue = DataHelper.toElectricityUsageDisplayFormat(currentWeekUsage)
            val weeklyCostStringValue = DataHelper.toDollarsDisplayFormat(currentWeekCost)
            // A negative difference is shown as its absolute value with the "less" text, so -3.5
            // appears as 3.5 less, while zero or more uses the "more" text.
            val compareString = if(costDifference < 0) {
                val differenceAsPositive: Double = abs(costDifference)
                context.getString(R.string.weekly_usage_difference_less, DataHelper.toDollarsDisplayFormat(differenceAsPositive))
            } else context.getString(R.string.weekly_usage_difference_more, DataHelper.toDollarsDisplayFormat(costDifference))
            super.getCommonCustomView(
                    context,
                    layoutId,
                    weeklyUsageStringValue + " | " + weeklyCostStringValue,
                    compareString)
        } else {
            // When there is no data, the tile uses the plain layout with the error text in every
            // area and ignores layoutId.
            super.getCommonCustomView(
                    context,
                    R.layout.tile_view_layout,
                    context.getString(R.string.usage_error))
        }
    }

    override fun handleClick(activity: BaseActivity) {
        // This reads the third configured tab, so tabs needs at least three entries. The event
        // carries that tab's class, and isWeeklyTab set to true.
        eventBus.post(OnSelectTab(commonLibraryConfig.tabs[2]::class.java, Bundle().apply {
            putBoolean("isWeeklyTab", true)
        }))
    }
}
