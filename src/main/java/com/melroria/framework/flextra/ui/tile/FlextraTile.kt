/*
 * Builds the dashboard tile for Flextra bill credits and opens the Flextra web view when the tile
 * is tapped. The init block injects the tile's fields through FlextraLibraryComponent and sets its
 * default order to 3. getCustomView picks a layout from the display area and a message from
 * isBillCreditAvailable, then passes both to the base class's getCommonCustomView. handleClick
 * records a button-click analytics event for the dashboard home page, then posts a
 * StartActivityEvent on the activity's event bus.
 */
package com.melroria.framework.flextra.ui.tile

import analytics.enums.ClickType
import analytics.enums.DashboardFeatureType
import analytics.events.AnalyticsPageNames

import android.content.Context
import android.view.View

import com.zenvivik.orchid.api.options.annotations.Option
import com.melroria.framework.common.events.StartActivityEvent
import com.melroria.framework.common.helpers.EventBus
import com.melroria.framework.common.models.UserSession
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.common.ui.tile.Tile
import com.melroria.framework.flextra.FlextraLibraryComponent
import com.melroria.framework.flextra.R
import com.melroria.framework.flextra.ui.flextrawebview.FlextraWebviewActivity

import javax.inject.Inject

class FlextraTile : Tile(R.string.flextra_tile_title, R.drawable.ic_flextra_icon, "Flextra", "Credits", false, false, DashboardFeatureType.Flextra, false) {

    @Option
    var isBillCreditAvailable = false

    @Inject
    lateinit var userSession: UserSession

    @Inject
    lateinit var eventBus: EventBus

    init {
        FlextraLibraryComponent.get().inject(this)
        defaultOrder = 3
    }


    override fun getCustomView(context: Context, area: Area?, record: ProfileAccountRecord?): View {
        val headerLabel = context.getString(R.string.bill_credit_tile_header)
        // Area.HEADER gets the top-tile layout. Any other area, including a null area, gets the
        // standard tile layout.
        val layoutId = if (area == Area.HEADER) {
            R.layout.top_tile_view_with_heading_layout
        } else {
            R.layout.tile_view_with_heading_layout
        }

        // The message depends only on isBillCreditAvailable. That flag starts as false, so the
        // unavailable text shows until something sets it.
        val billCreditText = if (isBillCreditAvailable) {
            context.getString(R.string.bill_credit_available_text)
        } else {
            context.getString(R.string.bill_credit_unavailable_text)
        }

        return super.getCommonCustomView(context, layoutId, headerLabel, billCreditText)
    }

    override fun handleClick(activity: BaseActivity) {
        activity.let {
            it.analyticsTrackingManager.trackOnClickAction(ClickType.Button, AnalyticsPageNames.dashboardHomePage.pageTitle, "flextra")
            it.eventBus.post(StartActivityEvent(it, FlextraWebviewActivity::class.java))
        }
    }
}
