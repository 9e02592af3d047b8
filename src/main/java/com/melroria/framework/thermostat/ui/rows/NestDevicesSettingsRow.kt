/*
 * Adds a settings row keyed nestdevices; clicking it posts a StartActivityEvent for
 * NestDevicesActivity on the activity's event bus instead of starting the activity itself.
 */
package com.melroria.framework.thermostat.ui.rows

import com.melroria.framework.common.events.StartActivityEvent
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.common.ui.rows.RowItem
import com.melroria.framework.thermostat.R
import com.melroria.framework.thermostat.ui.activity.NestDevicesActivity

class NestDevicesSettingsRow : RowItem("nestdevices", R.string.nest_devices) {

	override fun handleClick(activity: BaseActivity) {
		activity.eventBus.post(StartActivityEvent(activity, NestDevicesActivity::class.java))
	}

}
