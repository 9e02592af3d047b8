/*
 * Account-menu row that leads to the EV screen and is visible only for profiles on an EV plan. Its
 * title is worked out per record from a second spek, so the same row reads as either managing or
 * connecting a vehicle.
 */
package com.melroria.framework.electricvehicle.ui.rows

import android.content.Context
import com.melroria.framework.common.events.StartActivityEvent
import com.melroria.framework.common.speks.TrellisContext
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.common.ui.rows.RowItem
import com.melroria.framework.electricvehicle.R
import com.melroria.framework.electricvehicle.ui.ev.EvActivity

class EvDashboardAccountRow : RowItem(
    "evDashboardAccount",
    R.string.ev_electric_vehicle,
) {

    companion object {
        /**
         * Two separate expressions: one controls only visibility, the other only the title text.
         */
        const val SPECIFICATION_VISIBLE = "isEvPlan"
        const val SPECIFICATION_REGISTERED = "isEvConnected"
    }

    override fun isVisible(trellisContext: TrellisContext, record: ProfileAccountRecord?): Boolean {
        return trellisContext.evaluateSpek(SPECIFICATION_VISIBLE, record) { false }
    }

    override fun getTitle(context: Context, trellisContext: TrellisContext, record: ProfileAccountRecord?): String {
        // Example: a record on an EV plan whose isEvConnected spek yields false gets the connect
        // title, and once it yields true the row shows the manage title. As in isVisible, the
        // lambda supplies false.
        val isEvConnected = trellisContext.evaluateSpek(SPECIFICATION_REGISTERED, record) { false }
        return if (isEvConnected) {
            context.getString(R.string.ev_manage_my_ev)
        } else {
            context.getString(R.string.ev_connect_my_ev)
        }
    }

    override fun handleClick(activity: BaseActivity) {
        // The click does not check isEvConnected, so both title variants open the same EvActivity.
        activity.eventBus.post(StartActivityEvent(activity, EvActivity::class.java))
    }
}
