/*
 * A dashboard tile for loyalty that shows either the member's points or a sign-up prompt and, on
 * click, posts a loyalty request event. The enrolled and loyalityBalance options decide which
 * heading and info getCustomView renders, while the area picks the layout: the header gets the top
 * layout and every other area the regular one. Its event bus and session are injected in init
 * through the rewards library component.
 */
package com.melroria.framework.rewards.ui.tile

import analytics.enums.DashboardFeatureType

import android.content.Context
import android.view.View

import com.zenvivik.orchid.api.options.annotations.Option
import com.melroria.framework.common.events.OnRequestLoyaltyEvent
import com.melroria.framework.common.helpers.EventBus
import com.melroria.framework.common.models.UserSession
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.common.ui.tile.Tile
import com.melroria.framework.rewards.R
import com.melroria.framework.rewards.RewardsLibraryComponent

import javax.inject.Inject

class LoyaltyTile : Tile(
    R.string.loyalty_tile_title,
    R.drawable.ic_stars,
    "loyalty",
    "loyalty",
    false,
    false,
    DashboardFeatureType.ReliantRewards,
    true

) {

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var userSession: UserSession

    init {
        // Injection runs in init, so eventBus is set before handleClick can use it.
        RewardsLibraryComponent.get().inject(this)
        setDefaultOrder(10)
    }

    @Option
    var enrolled: Boolean = false

    @Option
    var loyalityBalance: String = ""

    override fun getCustomView(context: Context, area: Area, record: ProfileAccountRecord): View {
        var title = ""
        var info = ""
        var layoutId = if (area == Area.HEADER)  R.layout.top_tile_view_with_heading_layout else R.layout.tile_view_with_heading_layout
        // Points text needs both enrolled true and a non-blank balance; for example, enrolled with
        // balance "" still shows the sign-up heading and info.
        title = if(enrolled  && loyalityBalance.isNotBlank()) {
            info = context.getString(R.string.loyalty_enrolled_points_info)
            // The balance string is passed as the format argument of the enrolled heading.
            context.getString(R.string.loyalty_enrolled_points_heading, loyalityBalance)
        }else{
            info = context.getString(R.string.loyalty_tile_signup_info)
            context.getString(R.string.loyalty_tile_signup_heading)
        }
        return super.getCommonCustomView(context, layoutId, title, info)
    }

    override fun handleClick(activity: BaseActivity) {
        super.handleClick(activity)
        // Base click handling runs first, then the event carries the activity to whichever
        // subscriber handles loyalty requests.
        eventBus.post(OnRequestLoyaltyEvent(activity))
    }
}
