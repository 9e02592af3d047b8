/*
 * Dashboard tile for the Vivint feature. A click routes the user by HBE or Vivint customer state.
 * The tile's view shows a status text and an action text, chosen from saved preference flags.
 * Dependencies are injected in the init block, so every lateinit field is set before a click or
 * view request arrives. Clicks act only through the event bus and analytics, and the view is built
 * by the base Tile's common layout helper.
 */
package com.melroria.framework.vivint.ui.tile

import analytics.enums.DashboardFeatureType
import analytics.events.AnalyticsPageNames
import analytics.events.CommonAnalyticsEvents

import android.content.Context
import android.view.View

import com.zenvivik.orchid.api.options.annotations.Option
import com.melroria.framework.common.CommonSharedPreferences
import com.melroria.framework.common.analytics.AnalyticsTrackingManager
import com.melroria.framework.common.events.OnRequestVivintHbeActivityEvent
import com.melroria.framework.common.events.StartActivityEvent
import com.melroria.framework.common.helpers.EventBus
import com.melroria.framework.common.managers.RemoteAppConfigRepository
import com.melroria.framework.common.models.UserSession
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.common.ui.tile.Tile
import com.melroria.framework.common.utils.getPackageAndStatus
import com.melroria.framework.promos.models.VivintHbeStatus
import com.melroria.framework.vivint.R
import com.melroria.framework.vivint.VivintLibraryComponent
import com.melroria.framework.vivint.ui.VivintActivity

import javax.inject.Inject

class VivintTile : Tile(R.string.vivint_title, R.drawable.ic_vivint_icon, "Vivint", "vivint", false,
    false, DashboardFeatureType.VivintHomeBaseEssentials, true) {

    /**
     * vivintCustomer gates the non-HBE click path; vivintHbeCustomer is not read in this class.
     */
    @Option
    var vivintCustomer: Boolean = false

    @Option
    var vivintHbeCustomer: Boolean = false

    @Inject
    lateinit var commonSharedPreferences: CommonSharedPreferences

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var userSession: UserSession

    @Inject
    lateinit var remoteAppConfigRepository: RemoteAppConfigRepository

    @Inject
    lateinit var analyticsTrackingManager: AnalyticsTrackingManager

    /**
     * Injection must come first, because reading any lateinit field before it throws.
     */
    init {
        VivintLibraryComponent.get().inject(this)

        setDefaultOrder(5)
    }

    override fun handleClick(activity: BaseActivity) {
        super.handleClick(activity)
        // The session flag, not the options, chooses the HBE path and takes precedence over
        // vivintCustomer. If neither flag holds, only the base click handling runs.
        if (userSession.isVivintHbeCustomer) {
            // The stored package and status are sent in the event, and the status also picks the
            // analytics page.
            val (packageName, status) = commonSharedPreferences.getPackageAndStatus()
            activity.eventBus.post(OnRequestVivintHbeActivityEvent(activity, status, packageName))
            // Only SCHEDULED and COMPLETED are tracked; any other status still posts the event but
            // records no page view.
            when (status) {
                VivintHbeStatus.SCHEDULED.value -> {
                    analyticsTrackingManager.trackPage(
                        page = AnalyticsPageNames.vivintBundle,
                        analyticsEvent = CommonAnalyticsEvents.currentPageNameExt("vivintHBEInstallPending")
                    )
                }
                VivintHbeStatus.COMPLETED.value -> {
                    analyticsTrackingManager.trackPage(
                        page = AnalyticsPageNames.vivintBundle,
                        analyticsEvent = CommonAnalyticsEvents.currentPageNameExt("vivintHBEInstallActive")
                    )
                }
            }
        } else if (vivintCustomer) {
            activity.eventBus.post(StartActivityEvent(activity, VivintActivity::class.java))
        }
    }

    override fun getCustomView(context: Context, area: Area?, record: ProfileAccountRecord?): View {
        // Header tiles use the top layout; every other area, including null, uses the regular one.
        val layoutResId = if (area == Area.HEADER) {
            R.layout.top_tile_view_with_heading_layout
        } else {
            R.layout.tile_view_with_heading_layout
        }
        var statusInfo = ""
        var actionInfo = ""
        // Flags are checked in order and only the first true one applies, so when flags overlap
        // the earlier state wins. If none is true, both texts stay empty.
        when {
            commonSharedPreferences.hbeEligibleNotClaimed -> {
                actionInfo = context.getString(R.string.get_a_smart_thermo)
            }
            commonSharedPreferences.hbeClaimedNotScheduled -> {
                statusInfo = context.getString(R.string.pending_schedule)
                actionInfo = context.getString(R.string.schedule_free_install)
            }
            commonSharedPreferences.hbeInstallationPending -> {
                statusInfo = context.getString(R.string.pending_install)
                actionInfo = context.getString(R.string.check_status)
            }
            commonSharedPreferences.hbeEnrolled -> {
                statusInfo = context.getString(R.string.enrolled)
                // Enrolled users get their action text from remote app config rather than from a
                // string resource.
                actionInfo = remoteAppConfigRepository.vivintHomeEssentials
            }
            commonSharedPreferences.nonHbeCustomer -> {
                actionInfo = context.getString(R.string.vivint_view_account)
            }
        }

        // A non-empty status selects the two-text overload; otherwise only the action text is
        // shown, and it may be empty. A null view from the base class throws NullPointerException.
        if (statusInfo.isNotEmpty()) {
            return super.getCommonCustomView(context, layoutResId, statusInfo, actionInfo)!!
        }

        return super.getCommonCustomView(context, layoutResId, actionInfo)!!
    }
}
