/*
 * Dashboard tile for solar sign-up. It picks a relink or sync message based on whether a site id
 * is stored, and it counts renders of the relink state in preferences. On click it logs analytics
 * and opens SolarIntermediateActivity. The library component fills its three fields inside the
 * constructor, so they are set before any other method runs.
 */
package com.melroria.framework.solar.ui.tile;

import analytics.enums.ClickType;
import analytics.enums.DashboardFeatureType;

import android.content.Context;
import android.view.View;

import com.melroria.framework.common.analytics.AnalyticsTrackingManager;
import com.melroria.framework.common.events.StartActivityEvent;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.ui.account.ProfileAccountRecord;
import com.melroria.framework.common.ui.base.BaseActivity;
import com.melroria.framework.common.ui.tile.Tile;
import com.melroria.framework.solar.R;
import com.melroria.framework.solar.SolarLibraryComponent;
import com.melroria.framework.solar.SolarSharedPreferences;
import com.melroria.framework.solar.ui.SolarIntermediateActivity;

import java.util.Objects;

import javax.inject.Inject;

public class SolarRegistrationTile extends Tile {
    public static final String TILE_TYPE = "nestRegistration";
    @Inject
    EventBus eventBus;
    @Inject
    SolarSharedPreferences prefs;
    @Inject
    protected AnalyticsTrackingManager analyticsTrackingManager;

    public SolarRegistrationTile() {
        super(R.string.title_solar, R.drawable.ic_solar_power, TILE_TYPE, "solar", false, false, DashboardFeatureType.SolarSignUp, true);
        SolarLibraryComponent.get().inject(this);
        setDefaultOrder(10);
    }

    @Override
    public View getCustomView(Context context, Area area, ProfileAccountRecord account) {
        int layoutResId = (area == Area.HEADER) ? R.layout.top_tile_view_layout : R.layout.tile_view_layout;
        int errorMessageId;
        // Objects.equals is null-safe: a null site id does not equal "", so it takes the relink
        // branch, as any non-empty id does.
        if(!Objects.equals(prefs.getEnphaseSiteId(), "")) {
            errorMessageId = R.string.solar_relink_message;
            // Each call with a stored id adds 1.0 to the persisted resync count, so the count
            // grows with every render of the view, not with user actions.
            Double resyncCountCount = prefs.getResyncCount()+1.0;
            prefs.setResyncCount(resyncCountCount);
        }else {
            errorMessageId = R.string.solar_sync_message;
    }
        return super.getCommonCustomView(
                context,
                layoutResId,
                errorMessageId
        );

    }

    public void callAnalytics() {
        // The buy-back check comes first: with the plan set, nothing else is checked. Without it,
        // only an empty site id logs the inverter key, and a null or non-empty id logs nothing.
        if(prefs.getSolarBuyBackPlan()) {
            analyticsTrackingManager.trackOnClickAction(ClickType.Button, "Dashboard:myaccount:energyusage:myusage:solar", "smt:mobileapp");
        }
        else if(Objects.equals(prefs.getEnphaseSiteId(), "")) {
            analyticsTrackingManager.trackOnClickAction(ClickType.Button, "Dashboard:myaccount:energyusage:myusage:solarinverter", "smt:mobileapp");
        }
    }

    @Override
    public void handleClick(BaseActivity parent) {
        super.handleClick(parent);
        // Analytics is sent before the navigation event, which goes through the tile's own
        // injected bus rather than the parent's.
        callAnalytics();
        eventBus.post(new StartActivityEvent(parent, SolarIntermediateActivity.class));

    }
}
