/*
 * Defines a settings row keyed "paymentlocations" that, when tapped, opens
 * PaymentLocationsActivity by posting a start request on the host activity's event bus.
 */
package com.melroria.framework.account.features.paymentlocations

import com.melroria.framework.account.R
import com.melroria.framework.account.features.paymentlocations.ui.PaymentLocationsActivity
import com.melroria.framework.common.events.StartActivityEvent
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.common.ui.rows.RowItem

class PaymentLocationsSupportRow : RowItem("paymentlocations", R.string.payment_locations_row1) {
    override fun handleClick(activity: BaseActivity) {
        // The row does not start the activity itself; a subscriber to this event does.
        activity.eventBus.post(StartActivityEvent(activity, PaymentLocationsActivity::class.java))
    }
}
