/*
 * Dashboard tile that prompts the user to pick a device to connect. On click it opens the Nest
 * resource picker URL from the activity's local config through UIUtils.openChromeTab. It has the
 * same title, icon, category and feature type as the registration tile and differs only in
 * TILE_TYPE, caption text and click action.
 */
package com.melroria.framework.thermostat.ui.tile

import analytics.enums.DashboardFeatureType
import android.content.Context
import android.view.View
import com.melroria.framework.common.helpers.EventBus
import com.melroria.framework.common.models.UserSession
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.common.ui.tile.Tile
import com.melroria.framework.common.ui.utils.UIUtils
import com.melroria.framework.thermostat.R
import com.melroria.framework.thermostat.ThermostatLibraryComponent
import javax.inject.Inject

class NestEnableDevicesTile : Tile(R.string.tile_title_nest, R.drawable.ic_thermostat, TILE_TYPE, "thermostat", false, false, DashboardFeatureType.NestThermostatSignUp, true) {

	companion object {
		const val TILE_TYPE: String = "nestEnableDevices"
	}

	/**
	 * Injection runs during construction. The lateinit fields below have no initializers, so
	 * nothing resets them after this block.
	 */
	init {
		ThermostatLibraryComponent.get().inject(this)
		defaultOrder = 8
	}

	@Inject
	lateinit var eventBus: EventBus

	@Inject
	lateinit var userSession: UserSession

	override fun getCustomView(context: Context, area: Area, record: ProfileAccountRecord): View {
		val layoutId = if(area === Area.HEADER)
			R.layout.top_tile_view_layout
		else
			R.layout.tile_view_layout

		return super.getCommonCustomView(context, layoutId, R.string.select_device_to_connect)
	}

	override fun handleClick(activity: BaseActivity) {
		super.handleClick(activity)

		val url = activity.localConfig.nestResourcePickerUrl

		UIUtils.openChromeTab(activity, url)
	}
}
