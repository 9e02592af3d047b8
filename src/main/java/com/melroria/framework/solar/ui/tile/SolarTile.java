/*
 * Dashboard tile for users with solar. It renders a headed tile with the solar-insights message.
 * On click it records a dashboard interaction, opens one of two solar activities based on a
 * registration flag in preferences, and logs a smart-device interaction tagged with solarId. The
 * remaining @Option fields are plain holders with getters and setters. The constructor injects
 * fields through the library component, and when SolarTile_Factory builds the tile, the same five
 * fields are then assigned again from the factory's providers.
 */
package com.melroria.framework.solar.ui.tile;

import analytics.enums.ClickInteractionType;
import analytics.enums.DashboardFeatureType;
import analytics.enums.DeviceType;
import analytics.events.CommonAnalyticsEvents;

import android.content.Context;
import android.view.View;

import com.zenvivik.orchid.api.options.annotations.Option;
import com.melroria.framework.common.events.StartActivityEvent;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.models.UserSession;
import com.melroria.framework.common.ui.account.ProfileAccountRecord;
import com.melroria.framework.common.ui.base.BaseActivity;
import com.melroria.framework.common.ui.tile.Tile;
import com.melroria.framework.solar.R;
import com.melroria.framework.solar.SolarLibraryComponent;
import com.melroria.framework.solar.SolarSharedPreferences;
import com.melroria.framework.solar.managers.SolarManager;
import com.melroria.framework.solar.ui.SolarProductionActivity;
import com.melroria.framework.solar.ui.SolarWebViewActivity;
import com.melroria.shared.demandresponse.DemandResponse;

import java.time.LocalDate;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Named;

public class SolarTile extends Tile {
    public static final String TILE_TYPE = "solar";
    @Inject
    EventBus eventBus;
    @Inject
    @Named("now")
    LocalDate now;
    @Inject
    SolarManager solarManager;
    /**
     * A primitive double, so production reads 0.0 until set; netImported is a boxed Double and
     * stays null until set.
     */
    @Option
    private double production;
    /**
     * May be null; handleClick hands it to the device-interaction tracking unchanged.
     */
    @Option
    @Nullable
    private String solarId;
    @Option
    private String weekOfMessage;
    @Option
    private Double netImported;
    @Option
    private String unitOfMeasure;
    @Option
    private boolean hasError;
    @Inject
    SolarSharedPreferences prefs;
    @Inject
    UserSession userSession;

    @Inject
    public SolarTile() {
        super(R.string.title_solar, R.drawable.ic_solar_power, TILE_TYPE, "solar", false, false, DashboardFeatureType.Solar, true);
        SolarLibraryComponent.get().inject(this);
        setDefaultOrder(10);
    }

    @Override
    public View getCustomView(Context context, Area area, ProfileAccountRecord account) {
        String message = context.getString(R.string.view_solar_insights);
        // The header area gets the top-of-screen layout, and every other area shares the regular
        // one.
        int layoutResId = (area == Area.HEADER) ? R.layout.top_tile_view_with_heading_layout : R.layout.tile_view_with_heading_layout;
        // Passes an empty heading string, with the insights text as the message.
        return super.getCommonCustomView(
                context,
                layoutResId,
                "",
                message
        );
    }

    @Override
    public void handleClick(BaseActivity parent) {
        super.handleClick(parent);

        // Recorded against the shared DemandResponse analytics context, not through any of the
        // tile's injected services.
        CommonAnalyticsEvents.INSTANCE.dashboardTileOtherInteraction(DashboardFeatureType.Solar, ClickInteractionType.ClickAction)
                .record(DemandResponse.analyticsContext);

        // Uses the parent activity's event bus and analytics manager rather than this tile's
        // injected ones.
        // A linked Enphase inverter opens the production charts; otherwise the buy-back insights page.
        parent.eventBus.post(new StartActivityEvent(parent, prefs.isSolarRegistered() ? SolarProductionActivity.class : SolarWebViewActivity.class));
        // solarId is null here if it was never set.
        parent.analyticsTrackingManager.trackSmartDeviceInteraction(DeviceType.Solar, solarId, false);
    }

    public EventBus getEventBus() {
        return eventBus;
    }

    public double getProduction() {
        return production;
    }

    public String getWeekOfMessage() {
        return weekOfMessage;
    }

    public Double getNetImported() {
        return netImported;
    }

    public String getUnitOfMeasure() {
        return unitOfMeasure;
    }

    public boolean isHasError() {
        return hasError;
    }

    /**
     * Overwrites the bus that injection set; a later injection pass, such as
     * SolarTile_Factory.get, would overwrite this value in turn.
     */
    public void setEventBus(EventBus eventBus) {
        this.eventBus = eventBus;
    }

    public void setProduction(double production) {
        this.production = production;
    }

    public void setWeekOfMessage(String weekOfMessage) {
        this.weekOfMessage = weekOfMessage;
    }

    public void setNetImported(Double netImported) {
        this.netImported = netImported;
    }

    public void setUnitOfMeasure(String unitOfMeasure) {
        this.unitOfMeasure = unitOfMeasure;
    }

    public void setHasError(boolean hasError) {
        this.hasError = hasError;
    }

    @Nullable
    public String getSolarId() {
        return solarId;
    }

    public void setSolarId(@Nullable String solarId) {
        this.solarId = solarId;
    }
}
