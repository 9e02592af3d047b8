/*
 * Dashboard tile for the amb plan. The enrolled flag chooses between the enrolled text and a
 * sign-up prompt, and the bill amount is shown only when the tile is enrolled and the amount is
 * positive. A click posts an OnRequestAmbEvent that carries no data. Like the autopay tile, its
 * constructor injects its own event bus from the billing component.
 */
package com.melroria.framework.billing.ui.tile;

import analytics.enums.DashboardFeatureType;

import android.content.Context;
import android.view.View;

import com.zenvivik.orchid.api.options.annotations.Option;
import com.melroria.framework.billing.BillingLibraryComponent;
import com.melroria.framework.billing.R;
import com.melroria.framework.common.events.OnRequestAmbEvent;
import com.melroria.framework.common.helpers.DataHelper;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.ui.account.ProfileAccountRecord;
import com.melroria.framework.common.ui.base.BaseActivity;
import com.melroria.framework.common.ui.tile.Tile;

import javax.inject.Inject;

public class AverageMonthlyBillingTile extends Tile {
    public static final String TILE_TYPE = "amb";
    @Inject EventBus eventBus;
    @Option private boolean enrolled;
    /**
     * Shown only when enrolled and strictly greater than zero; zero or a negative value leaves the
     * amount string empty.
     */
    @Option private double ambBillAmount;

    @Inject
    public AverageMonthlyBillingTile() {
        super(R.string.amb_tile_title, R.drawable.ic_difference, TILE_TYPE, "billing", false, false, DashboardFeatureType.AverageBilling, false);
        BillingLibraryComponent.get().inject(this);
        setDefaultOrder(4);
    }

    @Override
    public View getCustomView(Context context, Area area, ProfileAccountRecord account) {
        // Unlike the autopay tile, this tile always uses a heading layout and picks only between
        // the header and standard variants.
        int layout = area == Area.HEADER ? R.layout.top_tile_view_with_heading_layout : R.layout.tile_view_with_heading_layout;
        String amountString = "";
        String description;
        if (enrolled) {
            // Example: enrolled with 85.5 passes the dollar-formatted 85.5 with the enrolled text;
            // enrolled with 0 passes an empty amount string.
            if (ambBillAmount > 0) {
                amountString = DataHelper.toDollarsDisplayFormat(ambBillAmount);
            }
            description =  context.getString(R.string.average_monthly_billing_enrolled);
        } else {
            description = context.getString(R.string.average_monthly_billing_sign_up);
        }
        // The amount string is passed even when it is empty, so the not-enrolled case still uses
        // the heading layout with a blank value.
        return super.getCommonCustomView(context, layout, amountString, description);
    }

    @Override
    public void handleClick(BaseActivity activity) {
        eventBus.post(new OnRequestAmbEvent());
    }

    public EventBus getEventBus() {
        return eventBus;
    }

    public boolean isEnrolled() {
        return enrolled;
    }

    public double getAmbBillAmount() {
        return ambBillAmount;
    }

    public void setEventBus(EventBus eventBus) {
        this.eventBus = eventBus;
    }

    public void setEnrolled(boolean enrolled) {
        this.enrolled = enrolled;
    }

    public void setAmbBillAmount(double ambBillAmount) {
        this.ambBillAmount = ambBillAmount;
    }
}
