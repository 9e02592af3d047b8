/*
 * Builds the dashboard tile for the customer's plan. Its dependencies are injected when the tile
 * is constructed. On each render it chooses a layout from the tile's area, then fills the
 * description and pill from the two option flags and any stored swap offer. A click only posts an
 * event asking for the plan screen.
 */
package com.melroria.framework.account.ui.myplan

import analytics.enums.DashboardFeatureType
import android.content.Context
import android.view.View
import com.zenvivik.orchid.api.options.annotations.Option
import com.melroria.framework.account.R
import com.melroria.framework.account.ReliantMyPlanLibraryComponent
import com.melroria.framework.common.CommonSharedPreferences
import com.melroria.framework.common.events.OnRequestMyPlanActivityEvent
import com.melroria.framework.common.models.getPlanTileContent
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.common.ui.tile.Tile
import javax.inject.Inject

class ReliantMyPlanTile : Tile(R.string.reliant_plan_tile_title, R.drawable.ic_article, "plan", "rewards", true, true, DashboardFeatureType.MyPlan, false) {
    @Inject
    lateinit var commonSharedPreferences: CommonSharedPreferences

    init {
        // Injection runs inside init, so commonSharedPreferences is already set before
        // getCustomView can read it.
        ReliantMyPlanLibraryComponent.get().inject(this)
        setDefaultOrder(4)
    }

    @Option
    var isRenewalEligible = false

    @Option
    var isRenewalPending = false

    override fun getCustomView(context: Context, area: Area, record: ProfileAccountRecord): View {
        // HEADER gets the top-tile layout; every other area falls back to the bold layout.
        val layoutId: Int = if (area == Area.HEADER) {
            R.layout.top_tile_view_layout
        } else {
            R.layout.tile_view_bold_layout
        }
        // Both texts start empty, so a tile with neither flag set renders with no description and
        // no pill.
        var description = ""
        var pillText = ""
        // Eligibility is checked first, so when both flags are true the pending-renewal text is
        // never shown.
        if (isRenewalEligible) {
            val offerDetails = commonSharedPreferences.swapOfferDetails
            val tileContent = offerDetails?.let {
                it.getPlanTileContent(context, record.planEndDate ?: "")
            }
            // When no swap offer details are stored, tileContent is null and an eligible tile
            // still shows empty text.
            if (tileContent != null) {
                description = tileContent.descriptionText
                pillText = tileContent.pillText
            }
        } else if (isRenewalPending) {
            description = context.getString(R.string.reliant_plan_tile_renewal_pending)
        }
        // The pill is set on every render, so an empty string replaces any pill left from an
        // earlier render.
        setTilePillText(pillText)
        return getCommonCustomView(context, layoutId, description)
    }

    override fun handleClick(activity: BaseActivity) {
        activity.eventBus.post(OnRequestMyPlanActivityEvent(activity))
    }
}
