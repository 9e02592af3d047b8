/*
 * Builds the WARNING-status bill tile for prepay customers without autopay who are not inactive
 * and whose balance is low, or high with few days remaining. It mirrors the autopay low-balance
 * state except for the body. Here the body adds the projected date beside the estimated usage.
 * Each getter reads the OnPrePayAccountDetailsLoaded sticky event from eventBus when called and
 * substitutes empty strings when none is held.
 */
package com.melroria.framework.billing.ui.tile.states.prepay;

import android.content.Context;

import com.melroria.framework.billing.R;
import com.melroria.framework.billing.events.OnPrePayAccountDetailsLoaded;
import com.melroria.framework.billing.ui.tile.BillTileState;
import com.melroria.framework.common.helpers.DateHelper;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.ui.tile.Tile;

import javax.inject.Inject;

public class Prepay_LowBalanceState_NoAutopay_BillTile extends BillTileState {
    /**
     * This specification differs from the autopay low-balance specification only in !isAutoPay, so
     * for any one set of flags at most one of the two holds.
     */
    public static final String SPECIFICATION =
            "isPrepay and !isAutoPay and !isInactiveCustomer and " +
                    "(isLowBalance or (isHighBalance and hasFewDaysRemaining))";

    @Inject
    public Prepay_LowBalanceState_NoAutopay_BillTile(EventBus eventBus) {
        // The base constructor receives 30 here, the same value as the other non-inactive prepay
        // states.
        super(30, eventBus);
    }

    @Override
    public String getSpecification() {
        return SPECIFICATION;
    }

    @Override
    public AccountStatus getAccountStatus() {
        return AccountStatus.WARNING;
    }

    @Override
    public String getTitleText(Context context, Tile.Area area) {
        OnPrePayAccountDetailsLoaded event = eventBus.getStickyEvent(OnPrePayAccountDetailsLoaded.class);

        // If getStickyEvent returns null, the balance shown in the title is an empty string.
        String currentBalance = (event != null ? event.getDetails().getCurrentBalanceFormatted() : "");

        return context.getString(R.string.Prepay___TitleText, currentBalance);
    }

    @Override
    public String getSubtitleText(Context context, Tile.Area area) {
        return context.getString(R.string.current_balance_tile);
    }

    @Override
    public String getTextButtonText(Context context, Tile.Area area) {
        return context.getString(R.string.Prepay___TextButtonText);
    }

    @Override
    public String getTextContent(Context context, Tile.Area area) {
        OnPrePayAccountDetailsLoaded event = eventBus.getStickyEvent(OnPrePayAccountDetailsLoaded.class);

        String daysRemaining = "";
        // Appending to an empty string turns the estimated usage into text of any type, e.g. 5
        // becomes "5".
        daysRemaining += (event != null ? event.getDetails().getEstimatedAvailableUsage() : "");

        // The date is formatted through DateHelper only when an event exists; otherwise the second
        // argument is empty.
        String projectedDate = (event != null ? DateHelper.toDisplayFormat(event.getDetails().getProjectedDate()) : "");

        // Usage fills the first format argument and the projected date the second, the same order
        // the autopay NORMAL state uses.
        return context.getString(R.string.Prepay___TextContent, daysRemaining, projectedDate);
    }

    @Override
    public String getMoreDetailsText(Context context) {
        return context.getString(R.string.view_balance_details);
    }

    @Override
    public String getHideMoreDetailsText(Context context) {
        return context.getString(R.string.hide_balance_details);
    }
}
