/*
 * Dashboard tile that invites the user to sync a thermostat. A click runs the base Tile handling
 * first, then posts an OnRequestNestRegistration event carrying the activity, so the registration
 * flow is left to whatever listens on the bus. The header area gets the top tile layout and every
 * other area gets the regular one, both captioned with the sync text.
 */
package com.melroria.framework.thermostat.ui.tile

import analytics.enums.DashboardFeatureType
import android.content.Context
import android.view.View
import com.melroria.framework.common.events.OnRequestNestRegistration
import com.melroria.framework.common.helpers.EventBus
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.common.ui.tile.Tile
import com.melroria.framework.thermostat.R
import com.melroria.framework.thermostat.ThermostatLibraryComponent
import com.melroria.framework.thermostat.ThermostatSharedPreferences
import javax.inject.Inject

class NestRegistrationTile : Tile(R.string.tile_title_nest, R.drawable.ic_thermostat, TILE_TYPE, "thermostat", false, false, DashboardFeatureType.NestThermostatSignUp, true) {

	override fun getCustomView(context: Context, area: Area, record: ProfileAccountRecord): View {
		val layoutId = if (area === Area.HEADER)
			R.layout.top_tile_view_layout
		else
			R.layout.tile_view_layout

		return super.getCommonCustomView(context, layoutId, R.string.sync_thermostat)
	}


	companion object {
		const val TILE_TYPE: String = "nestRegistration"
	}

	/**
	 * Fields are injected here during construction, so eventBus is already set before any click
	 * can reach handleClick.
	 */
	init {
		ThermostatLibraryComponent.get().inject(this)
		defaultOrder = 8
	}

	@Inject
	lateinit var eventBus: EventBus
	@Inject
	lateinit var prefs: ThermostatSharedPreferences

	override fun handleClick(activity: BaseActivity) {
		super.handleClick(activity)
		eventBus.post(OnRequestNestRegistration(activity))
	}
}
