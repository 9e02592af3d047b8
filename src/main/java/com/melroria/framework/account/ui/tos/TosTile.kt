/*
 * Builds the dashboard tile that starts transfer of service. Its preferences are injected in init,
 * and its label and pill then follow the pending flag. A click posts an event to the activity's
 * event bus rather than opening a screen here.
 */
package com.melroria.framework.account.ui.tos

import analytics.enums.DashboardFeatureType
import android.content.Context
import android.view.View
import com.melroria.framework.account.AccountLibraryComponent
import com.melroria.framework.account.R
import com.melroria.framework.common.CommonSharedPreferences
import com.melroria.framework.common.events.OnRequestTosMainActivityEvent
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.common.ui.tile.Tile
import javax.inject.Inject

class TosTile : Tile(R.string.tos_entry_point_title, R.drawable.ic_tos_tile_icon, "account", "tos", false, false, DashboardFeatureType.TOSTile, false) {
    @Inject lateinit var commonSharedPreferences: CommonSharedPreferences

    init {
        defaultOrder = 14
        // Injection must run here, before getCustomView reads commonSharedPreferences, or the
        // lateinit field throws on first access.
        AccountLibraryComponent.get().inject(this)
    }

    override fun getCustomView(context: Context?, area: Tile.Area?, record: ProfileAccountRecord?): View {
        val layoutResId: Int = if (area == Tile.Area.HEADER) R.layout.top_tile_view_layout else R.layout.tile_view_layout
        // Pending shows "view details" plus a pending pill. Otherwise it shows "start now", and
        // tilePillText keeps any earlier value.
        val buttonLabel: Int = if (commonSharedPreferences.isTosPending) R.string.tos_view_details else R.string.tos_start_now
        if (commonSharedPreferences.isTosPending) {
            // With a null context the safe call yields null, so the pill text becomes null.
            tilePillText = context?.getString(R.string.tos_pending)
        }
        return getCommonCustomView(context, layoutResId, buttonLabel)
    }
    override fun handleClick(activity: BaseActivity) {
        activity.eventBus.post(OnRequestTosMainActivityEvent(activity))
    }
}
