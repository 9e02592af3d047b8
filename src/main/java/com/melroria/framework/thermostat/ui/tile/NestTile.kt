/*
 * Dashboard tile for a linked Nest thermostat. It shows the thermostat name together with the
 * current mode and set points. A click opens NestActivity for that device and records an analytics
 * interaction. Its display values sit in @Option fields that nothing in this class assigns, so
 * they must be filled before the view or title is built.
 */
package com.melroria.framework.thermostat.ui.tile

import analytics.enums.DashboardFeatureType
import analytics.enums.DeviceType
import android.content.Context
import android.view.View
import com.zenvivik.orchid.api.options.annotations.Option
import com.melroria.framework.common.analytics.AnalyticsHelper
import com.melroria.framework.common.events.StartActivityEvent
import com.melroria.framework.common.helpers.EventBus
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.common.ui.tile.Tile
import com.melroria.framework.thermostat.R
import com.melroria.framework.thermostat.ThermostatLibraryComponent
import com.melroria.framework.thermostat.ThermostatSharedPreferences
import com.melroria.framework.thermostat.ui.activity.NestActivity
import com.melroria.framework.thermostat.ui.activity.ThermostatActivityArgs
import javax.inject.Inject

class NestTile : Tile(R.string.tile_title_nest, R.drawable.ic_thermostat, TILE_TYPE, "thermostat", false, false, DashboardFeatureType.NestThermostatInformation, true) {

	companion object {
		const val TILE_TYPE: String = "nest"
	}

	init {
		ThermostatLibraryComponent.get().inject(this)
		defaultOrder = 8
	}

	/**
	 * dataId serves as the deviceId passed to NestActivity and as the analytics identifier. When
	 * it is null, the activity gets a null deviceId and analytics gets LINK_SUCCESSFUL instead.
	 */
	@Option
	var dataId: String? = null
	@Option
	var tileTemperature: String? = null
	@Option
	var tileTemperatureLow: String? = null
	@Option
	var tileTemperatureHigh: String? = null
	@Option
	var thermostatName: String? = null
	@Option
	var hvacMode: String? = null
	@Option
	var displayHvacMode: String? = null

	@Inject
	lateinit var eventBus: EventBus
	@Inject
	lateinit var prefs: ThermostatSharedPreferences


	override fun getCustomView(context: Context, area: Area, record: ProfileAccountRecord): View {
		val layoutId = if (area === Area.HEADER)
			R.layout.top_tile_view_with_heading_layout
		else
			R.layout.tile_view_with_heading_layout

		// In HEATCOOL mode both set points are shown as a range
		val temperature = if (hvacMode == "HEATCOOL") {
			"$displayHvacMode $tileTemperatureLow-$tileTemperatureHigh"
		} else {
			"$displayHvacMode $tileTemperature"
		}

		// The temperature text reads, for example, "Heat-Cool 68-72" when hvacMode is HEATCOOL
		// with a low of 68 and a high of 72, or "Heat 70" for another mode. A null field appears
		// as the word null.
		return super.getCommonCustomView(context, layoutId, thermostatName, temperature)
	}

	override fun getTitleConfig(context: Context, area: Area, record: ProfileAccountRecord?): TitleConfig {
		return getTitleConfigBuilder(context, area, record)
				.subtitle(thermostatName)
				.build()
	}

	/**
	 * Runs the base handler, then posts the launch event, then tracks the interaction, so
	 * analytics is recorded after navigation has been requested.
	 */
	override fun handleClick(activity: BaseActivity) {
		super.handleClick(activity)
		goToNewNest(activity)
		activity.analyticsTrackingManager.trackSmartDeviceInteraction(DeviceType.Nest, dataId
				?: AnalyticsHelper.LINK_SUCCESSFUL.toString(), false)
	}

	private fun goToNewNest(activity: BaseActivity) {
		eventBus.post(StartActivityEvent(activity, NestActivity::class.java, ThermostatActivityArgs.create(dataId, false)))
	}
}
