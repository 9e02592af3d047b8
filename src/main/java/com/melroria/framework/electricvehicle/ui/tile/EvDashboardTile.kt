/*
 * Renders the electric-vehicle dashboard tile from four @Option fields and the account record. A
 * click posts a StartActivityEvent for EvActivity on the activity's event bus. getCustomView
 * checks registration first, then plug state, then the charging status. The not-charging and
 * charging cases may add a second line with an estimated cost, computed from the estimated kWh and
 * the record's average price.
 */
package com.melroria.framework.electricvehicle.ui.tile

import analytics.enums.DashboardFeatureType

import android.content.Context
import android.view.View

import com.zenvivik.orchid.api.options.annotations.Option
import com.melroria.framework.common.events.StartActivityEvent
import com.melroria.framework.common.helpers.DataHelper
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.common.ui.tile.Tile
import com.melroria.framework.electricvehicle.R
import com.melroria.framework.electricvehicle.ui.ev.EvActivity

import features.ev.models.ChargingStatus

class EvDashboardTile : Tile(
    R.string.ev_electric_vehicle,
    R.drawable.ic_electric_car,
    TILE_TYPE,
    "ev",
    false,
    false,
    DashboardFeatureType.ElectricVehicle,
    false
) {

    companion object {

        const val TILE_TYPE = "evDashboard"
    }

    /**
     * These start as unregistered, unplugged, not charging and zero kWh, so until they are set the
     * tile shows the connect-your-EV text.
     */
    @Option
    var registered = false

    @Option
    var pluggedIn = false

    @Option
    var state: ChargingStatus = ChargingStatus.NOT_CHARGING

    @Option
    var chargeKwhEstimation = 0.0

    init {

        defaultOrder = 13
    }

    override fun getCustomView(context: Context, area: Area, record: ProfileAccountRecord): View {
        val layoutId = if (area == Area.HEADER) R.layout.top_tile_view_layout else R.layout.tile_view_layout
        // This layout is used only when a second cost line is shown, and for the fully-charged
        // text.
        val headingLayoutId =
            if (area == Area.HEADER) R.layout.top_tile_view_with_heading_layout else R.layout.tile_view_with_heading_layout
        if (registered) {
            if (!pluggedIn) {
                return getCommonCustomView(context, layoutId, context.getString(R.string.ev_charger_not_connected))
            }
            when (state) {
                ChargingStatus.NOT_CHARGING -> {
                    val cost = chargeKwhEstimation * (record.averagePrice ?: 0.0) / 100
                    var headingText = context.getString(R.string.ev_mode_not_charging_tile_text)
                    var cta = ""
                    // Time-of-use and truly-free-nights plans get no cost text, so cta stays empty
                    // and the single-text layout is used.
                    if (!record.isTouPlan && !record.isTrulyFreeNightsPlan) {
                        cta = context.getString(
                            R.string.ev_cost_to_charge, DataHelper.toDollarsDisplayFormat(cost)
                        )
                    }
                    // The heading layout is used only when both the cost and the cost text are
                    // present. Zero kWh, a zero or null price, or an excluded plan all fall back
                    // to the plain layout.
                    return if (cost > 0 && cta.isNotEmpty()) {
                        getCommonCustomView(context, headingLayoutId, headingText, cta)
                    } else {
                        getCommonCustomView(context, layoutId, headingText)
                    }
                }
                ChargingStatus.CHARGING -> {
                    // Follows the same cost rule as the not-charging branch; only the heading text
                    // differs.
                    val cost = chargeKwhEstimation * (record.averagePrice ?: 0.0) / 100
                    var headingText = context.getString(R.string.ev_mode_charging)
                    var cta = ""
                    if (!record.isTouPlan && !record.isTrulyFreeNightsPlan) {
                        cta = context.getString(
                            R.string.ev_cost_to_charge, DataHelper.toDollarsDisplayFormat(cost)
                        )
                    }
                    return if (cost > 0 && cta.isNotEmpty()) {
                        getCommonCustomView(context, headingLayoutId, headingText, cta)
                    } else {
                        getCommonCustomView(context, layoutId, headingText)
                    }
                }
                // Fully charged uses the heading layout but passes no second line of text.
                ChargingStatus.FULLY_CHARGED -> return getCommonCustomView(
                    context,
                    headingLayoutId,
                    context.getString(R.string.ev_mode_fully_charged)
                )
                else -> {
                    // Any other charging status is shown as having no connection.
                    return getCommonCustomView(context, layoutId, context.getString(R.string.ev_no_connection))
                }
            }
        }
        // Reached only when registered is false.
        return getCommonCustomView(context, layoutId, context.getString(R.string.ev_connect_your_ev))
    }

    override fun handleClick(activity: BaseActivity) {
        activity.eventBus.post(StartActivityEvent(activity, EvActivity::class.java))
    }
}
