/*
 * Account-menu row that opens the charging stations screen. It is shown only when the spek
 * expression finds that the profile is not on an EV plan.
 */
package com.melroria.framework.electricvehicle.ui.rows

import com.melroria.framework.common.events.StartActivityEvent
import com.melroria.framework.common.speks.TrellisContext
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.common.ui.rows.RowItem
import com.melroria.framework.electricvehicle.R
import com.melroria.framework.electricvehicle.ui.chargingstations.EVChargingStationsActivity

class EVToolsRow : RowItem(
    "ev",
    R.string.ev_charging_stations_tile_title,
) {
    companion object {
        const val SPECIFICATION = "not(isEvPlan)"
    }

    override fun isVisible(trellisContext: TrellisContext, record: ProfileAccountRecord?): Boolean =
        trellisContext.evaluateSpek(SPECIFICATION, record) { true }

    override fun handleClick(activity: BaseActivity) {
        // The activity is not started directly; a StartActivityEvent is posted on the activity's
        // event bus for its subscriber to act on.
        activity.eventBus.post(StartActivityEvent(activity, EVChargingStationsActivity::class.java))
    }
}
