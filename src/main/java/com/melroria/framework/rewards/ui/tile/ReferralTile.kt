/*
 * A dashboard referral tile whose description depends on the enrolled option and whose click posts
 * a referral-activity request. Unlike the loyalty tile, it injects nothing and posts through the
 * clicking activity's own event bus.
 */
package com.melroria.framework.rewards.ui.tile

import analytics.enums.DashboardFeatureType

import android.content.Context
import android.view.View

import com.zenvivik.orchid.api.options.annotations.Option
import com.melroria.framework.common.events.OnRequestReferralActivityEvent
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.common.ui.tile.Tile
import com.melroria.framework.rewards.R

class ReferralTile : Tile(
    R.string.referral_tile_title,
    R.drawable.ic_group_add,
    "referral",
    "referral",
    false,
    false,
    DashboardFeatureType.ReferAFriend,
    true

) {
    init {
        // Default order 11 is one more than the loyalty tile's default of 10.
        setDefaultOrder(11)
    }

    @Option
    var enrolled: Boolean = false

    override fun getCustomView(context: Context, area: Area, record: ProfileAccountRecord): View {
        // Enrolled users get the referral description, everyone else the not-enrolled text.
        val description =
            if (enrolled) R.string.referral_tile_description else R.string.referral_tile_desc_not_enrolled
        return super.getCommonCustomView(
            context,
            if (area == Area.HEADER) R.layout.top_tile_view_layout else R.layout.tile_view_layout,
            description
        )
    }


    override fun handleClick(activity: BaseActivity) {
        super.handleClick(activity)
        activity.eventBus.post(OnRequestReferralActivityEvent(activity))
    }

}
