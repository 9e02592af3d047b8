/*
 * Builds the text and status for a prepay bill tile whose SPECIFICATION string asks for a high
 * balance, many days remaining, autopay on and a customer who is not new. Each text getter reads
 * the OnPrePayAccountDetailsLoaded sticky event from the injected eventBus when it is called. The
 * balance, usage and date therefore come from whatever event the bus holds at that moment, and
 * each becomes an empty string when it holds none.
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

public class Prepay_AutopayState_BillTile extends BillTileState {
    /**
     * This differs from the new-customer autopay specification only by !isNewCustomer, so the two
     * cannot both hold for the same flags.
     */
    public static final String SPECIFICATION =
            "isPrepay and isHighBalance and hasManyDaysRemaining and isAutoPay and !isNewCustomer";

    @Inject
    public Prepay_AutopayState_BillTile(EventBus eventBus) {
        // The base constructor receives 30 along with the bus; the inactive-customer state passes
        // 10 here.
        super(30, eventBus);
    }

    @Override
    public String getSpecification() {
        return SPECIFICATION;
    }

    @Override
    public AccountStatus getAccountStatus() {
        return AccountStatus.NORMAL;
    }

    @Override
    public String getTitleText(Context context, Tile.Area area) {
        OnPrePayAccountDetailsLoaded event = eventBus.getStickyEvent(OnPrePayAccountDetailsLoaded.class);

        // With no sticky event, the balance placeholder in the title format is filled with an
        // empty string instead of failing.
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
        // Appending to an empty string turns the estimated usage into text whatever its type, e.g.
        // 12 becomes "12".
        daysRemaining += (event != null ? event.getDetails().getEstimatedAvailableUsage() : "");

        // DateHelper.toDisplayFormat is only reached when an event exists, so a missing event
        // never passes a date to it.
        String projectedDate = (event != null ? DateHelper.toDisplayFormat(event.getDetails().getProjectedDate()) : "");

        // The two values fill the resource's format arguments in order: usage first, then the
        // projected date.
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
