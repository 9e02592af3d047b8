/*
 * Defines the dashboard tile for paperless billing. Its constructor injects its fields, then reads
 * the sticky OnBillingOptionsLoaded event to fix the enrolled flag for the life of the instance.
 * Clicking runs the base Tile handling and then posts OnRequestPaperlessBillingEvent carrying the
 * activity. Header and other areas show the same description string and differ only in layout.
 */
package com.melroria.framework.billing.ui.tile;

import analytics.enums.DashboardFeatureType;

import android.content.Context;
import android.view.View;

import com.zenvivik.orchid.api.options.annotations.Option;
import com.melroria.framework.billing.BillingLibraryComponent;
import com.melroria.framework.billing.R;
import com.melroria.framework.billing.events.OnBillingOptionsLoaded;
import com.melroria.framework.common.analytics.AnalyticsTrackingManager;
import com.melroria.framework.common.events.OnRequestPaperlessBillingEvent;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.ui.account.ProfileAccountRecord;
import com.melroria.framework.common.ui.base.BaseActivity;
import com.melroria.framework.common.ui.tile.Tile;

import javax.inject.Inject;

public class PaperlessTile extends Tile {

    public static final String TILE_TYPE = "Paperless";
    /**
     * Final, so enrollment is captured once at construction and later loads of billing options do
     * not change it.
     */
    @Option
    private final boolean enrolled;
    @Option
    private String details;

    @Inject
    EventBus eventBus;

    @Inject
    protected AnalyticsTrackingManager trackingManager;

    @Inject
    public PaperlessTile() {
        super(
                R.string.blank,
                R.drawable.nest_eco_leaf,
                TILE_TYPE,
                "billing",
                true,
                false,
                DashboardFeatureType.PaperlessBilling,
                true
        );

        // Injection must happen before the sticky event read below, which needs eventBus.
        BillingLibraryComponent.get().inject(this);

        OnBillingOptionsLoaded billingOptionsLoaded = eventBus.getStickyEvent(OnBillingOptionsLoaded.class);
        // With no sticky event yet, the tile counts as not enrolled.
        if (billingOptionsLoaded == null) {
            this.enrolled = false;
        } else {
            this.enrolled = billingOptionsLoaded.getBillingOptions().isEBill();
        }

        setDefaultOrder(5);
    }

    public boolean isEnrolled() {
        return enrolled;
    }

    @Override
    public View getCustomView(final Context context, final Area area, final ProfileAccountRecord accountRecord) {
        return getCommonCustomView(context, area == Area.HEADER ? R.layout.top_tile_view_layout : R.layout.tile_view_layout, context.getString(R.string.paperless_tile_des));
    }

    @Override
    public TitleConfig getTitleConfig(final Context context, final Area area, final ProfileAccountRecord accountRecord) {
        // A prepay account gets the blank string as its title and any other account the paperless
        // title. A null record falls back to the base title config.
        if (accountRecord != null) {
            return getTitleConfigBuilder(context, area, accountRecord)
                    .title(context.getString(!accountRecord.isPrePay() ? R.string.paperless_tile_title : R.string.blank))
                    .subtitle(context.getString(R.string.paperless_tile_des))
                    .build();
        } else {
            return super.getTitleConfig(context, area, null);
        }
    }

    @Override
    public void handleClick(final BaseActivity activity) {
        // Base click handling runs first; subscribers to OnRequestPaperlessBillingEvent then
        // receive the activity.
        super.handleClick(activity);

        eventBus.post(new OnRequestPaperlessBillingEvent(activity));
    }

    public EventBus getEventBus() {
        return eventBus;
    }

    /**
     * Replaces the bus for later clicks only; the enrolled flag was already read from the injected
     * bus.
     */
    public void setEventBus(final EventBus eventBus) {
        this.eventBus = eventBus;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(final String details) {
        this.details = details;
    }

}
