/*
 * Defines a dashboard account tile for the TOU tracker. Its view reuses the common tile layout
 * with a fixed subtitle, and its click posts an event to start TouActivity.
 */
package com.melroria.framework.billing.ui.tile

import analytics.enums.DashboardFeatureType

import android.content.Context
import android.view.View

import com.melroria.framework.billing.BillingLibraryComponent
import com.melroria.framework.billing.R
import com.melroria.framework.billing.ui.tou.TouActivity
import com.melroria.framework.common.events.StartActivityEvent
import com.melroria.framework.common.models.UserSession
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.common.ui.tile.Tile

import javax.inject.Inject

class TouTile : Tile(R.string.reliant_tou_tracker,
    R.drawable.ic_event_available,
    "tou",
    "tou",
    false, false, DashboardFeatureType.Account, false) {

    @Inject
    lateinit var userSession: UserSession

    /**
     * Injecting in init makes userSession available once construction finishes.
     */
    init {
        BillingLibraryComponent.get().inject(this)
    }

    override fun getCustomView(context: Context?, area: Area?, record: ProfileAccountRecord?): View {
        // The header area uses the top tile layout; any other area, including null, uses the
        // standard tile layout.
        val tileViewResId = if (area == Area.HEADER) R.layout.top_tile_view_layout else R.layout.tile_view_layout
        val view = getCommonCustomView(context, tileViewResId, R.string.reliant_tou_tile_subtitle)

        return view
    }

    /**
     * The activity is started by whatever handles StartActivityEvent on the activity's event bus,
     * not here.
     */
    override fun handleClick(activity: BaseActivity) {
        activity.eventBus.post(StartActivityEvent(activity, TouActivity::class.java))
    }
}
