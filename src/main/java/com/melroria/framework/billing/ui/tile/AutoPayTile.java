/*
 * Dashboard tile that shows automatic payment status. Option flags set on the tile choose the text
 * and layout that getCustomView renders, getTitleConfig picks a title from the account's prepay
 * flag, and a click posts a signup request on the injected event bus. The constructor injects its
 * own dependencies from the billing component, so the fields are filled even when the tile is
 * created with new. The option fields are read on each render, so values changed through the
 * setters show up in the next view built.
 */
package com.melroria.framework.billing.ui.tile;

import analytics.enums.DashboardFeatureType;

import android.content.Context;
import android.view.View;

import com.zenvivik.common.util.EdenUtils;
import com.zenvivik.orchid.api.options.annotations.Option;
import com.melroria.framework.billing.BillingLibraryComponent;
import com.melroria.framework.billing.R;
import com.melroria.framework.common.events.OnRequestAutopaySignup;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.models.UserSession;
import com.melroria.framework.common.ui.account.ProfileAccountRecord;
import com.melroria.framework.common.ui.base.BaseActivity;
import com.melroria.framework.common.ui.tile.Tile;

import javax.inject.Inject;

public class AutoPayTile extends Tile {
    public static final String TILE_TYPE = "autoPay";
    @Inject EventBus eventBus;
    @Inject UserSession userSession;
    /**
     * Checked first: when false, the enroll text is shown whatever the prepay and postpay flags
     * say.
     */
    @Option private boolean autoPayEnrolled;
    /**
     * Takes precedence over autoPayPostPay when both are true, because getCustomView tests this
     * flag first.
     */
    @Option private boolean autoPayPrePay;
    @Option private boolean autoPayPostPay;
    @Option private String details;
    /**
     * Used as the heading only in the enrolled postpay case; an empty value falls back to the
     * plain layout.
     */
    @Option private String currentDueDate;

    @Inject
    public AutoPayTile() {
        super(R.string.blank, R.drawable.ic_paid, TILE_TYPE, "billing", true, false, DashboardFeatureType.AutoPay, false);
        BillingLibraryComponent.get().inject(this);
        setDefaultOrder(2);
    }

    @Override
    public View getCustomView(Context context, Area area, ProfileAccountRecord account) {
        // Header tiles use the top layouts and every other area uses the standard ones; both are
        // chosen up front so each branch below only has to pick plain or heading.
        int normalLayout = area == Area.HEADER ? R.layout.top_tile_view_layout : R.layout.tile_view_layout;
        int headingLayout = area == Area.HEADER ? R.layout.top_tile_view_with_heading_layout : R.layout.tile_view_with_heading_layout;

        String description;
        String heading = "";
        if (!autoPayEnrolled) { // Enroll Text
            description = context.getString(R.string.autopay_tile_enroll);
        } else if (autoPayPrePay) { // Scheduled Text
            description = context.getString(R.string.scheduled);
        } else if (autoPayPostPay) { // Details text
            // Example: enrolled, not prepay, postpay, with a due date set, shows the scheduled
            // text with that date in the heading layout; with no date it shows the autopay
            // scheduled text in the plain layout.
            if (!EdenUtils.isEmpty(currentDueDate)) {
                description =  context.getString(R.string.scheduled);
                heading = currentDueDate;
                return super.getCommonCustomView(context, headingLayout, description, heading);
            } else {
                description = context.getString(R.string.autopay_scheduled);
            }
        } else {
            // Enrolled but neither prepay nor postpay renders an empty description in the plain
            // layout.
            description = "";
        }

        return super.getCommonCustomView(context, normalLayout, description);
    }

    @Override
    public TitleConfig getTitleConfig(Context context, Area area, ProfileAccountRecord account) {
        // With no account there is no prepay flag to read, so the base class decides the title.
        if (account != null) {
            // The same string is used for both title and subtitle, and prepay accounts get their
            // own title text.
            String titleString = context.getString(account.isPrePay()?R.string.autopay_prepay_tile_title:R.string.autopay_tile_title);
            return getTitleConfigBuilder(context, area, account)
                    .title(titleString).subtitle(titleString).build();
        }
        return super.getTitleConfig(context, area, account);
    }

    @Override
    public void handleClick(BaseActivity activity) {
        // The activity travels with the request, so whatever handles it has the activity to work
        // from; the tile itself does not navigate.
        eventBus.post(new OnRequestAutopaySignup(activity));
    }

    public EventBus getEventBus() {
        return eventBus;
    }

    public UserSession getUserSession() {
        return userSession;
    }

    public boolean isAutoPayEnrolled() {
        return autoPayEnrolled;
    }

    public boolean isAutoPayPrePay() {
        return autoPayPrePay;
    }

    public boolean isAutoPayPostPay() {
        return autoPayPostPay;
    }

    public String getDetails() {
        return details;
    }

    public String getCurrentDueDate() {
        return currentDueDate;
    }

    public void setEventBus(EventBus eventBus) {
        this.eventBus = eventBus;
    }

    public void setUserSession(UserSession userSession) {
        this.userSession = userSession;
    }

    public void setAutoPayEnrolled(boolean autoPayEnrolled) {
        this.autoPayEnrolled = autoPayEnrolled;
    }

    public void setAutoPayPrePay(boolean autoPayPrePay) {
        this.autoPayPrePay = autoPayPrePay;
    }

    public void setAutoPayPostPay(boolean autoPayPostPay) {
        this.autoPayPostPay = autoPayPostPay;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public void setCurrentDueDate(String currentDueDate) {
        this.currentDueDate = currentDueDate;
    }
}
