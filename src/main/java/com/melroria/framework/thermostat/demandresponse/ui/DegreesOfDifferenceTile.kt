/*
 * Provides a dashboard tile for the Degrees of Difference program whose subtitle and feature type
 * follow enrollment flags in the injected UserSession. The init block injects dependencies,
 * getCustomView picks a layout by area and a subtitle by enrollment, and a click starts
 * DemandResponseActivity.
 */
package com.melroria.framework.thermostat.demandresponse.ui

import analytics.enums.DashboardFeatureType

import android.content.Context
import android.view.View

import com.melroria.framework.common.events.StartActivityEvent
import com.melroria.framework.common.helpers.EventBus
import com.melroria.framework.common.models.UserSession
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.common.ui.tile.Tile
import com.melroria.framework.thermostat.R
import com.melroria.framework.thermostat.ThermostatLibraryComponent

import javax.inject.Inject

class DegreesOfDifferenceTile: Tile(
    R.string.tile_degrees_of_difference, R.drawable.ic_device_thermostat,
    TILE_TYPE, "Dod",
    false, false,
    DashboardFeatureType.DegreesOfDifferenceLearnMore, true
) {

    @Inject
    lateinit var userSession: UserSession

    @Inject
    lateinit var eventBus: EventBus

    init {
        // Must run before getCustomView reads the lateinit userSession, or that read throws.
        ThermostatLibraryComponent.get().inject(this)
        defaultOrder = 3
    }

    override fun getCustomView(context: Context?, area: Area?, record: ProfileAccountRecord?): View {
        val layoutId = if (area == Area.HEADER) R.layout.top_tile_view_layout else R.layout.tile_view_layout
        // Branches are checked in order: eligible but neither enrolled nor submitted shows the
        // subtitle, enrolled with the active status shows enrolled text, pending status or a
        // submitted request shows Pending, and anything else shows learn-more. For example,
        // enrolled with pending status fails branch two and lands on Pending.
        val text = if(!userSession.isDegreesOfDifferenceEnrolled && userSession.isDegreesOfDifferenceEligible && !userSession.isDegreesOfDifferenceEnrollSubmitted) {
            context?.getString(R.string.subtitle_degrees_of_difference)
        } else if(userSession.isDegreesOfDifferenceEnrolled && (context?.getString(R.string.dod_enrolled_status_active) == userSession.degreesOfDifferenceEnrolledStatus())) {
                // No branch resets dashboardFeatureType, so once Enrolled or Pending is set it
                // stays until another call changes it.
                dashboardFeatureType = DashboardFeatureType.DegreesOfDifferenceEnrolled
                context?.getString(R.string.enrolled_text)
        }
        else if(context?.getString(R.string.dod_enrolled_status_pending).equals(userSession.degreesOfDifferenceEnrolledStatus())|| userSession.isDegreesOfDifferenceEnrollSubmitted) {
                dashboardFeatureType = DashboardFeatureType.DegreesOfDifferencePending
                "Pending"
        } else {
            context?.getString(R.string.learn_more_text)
        }
        return super.getCommonCustomView(context, layoutId, text)
    }

    override fun handleClick(activity: BaseActivity) {
        super.handleClick(activity)
        // Posts through the activity's eventBus, not the injected field.
        activity.eventBus.post(StartActivityEvent(activity, DemandResponseActivity::class.java))
    }

    companion object {
        const val TILE_TYPE = "demandResponse"
    }
}
