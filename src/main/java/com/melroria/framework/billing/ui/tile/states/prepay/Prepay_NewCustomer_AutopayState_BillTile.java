/*
 * Builds the NORMAL-status bill tile for new prepay customers who have autopay, a high balance and
 * many days remaining. The title shows the current balance from the OnPrePayAccountDetailsLoaded
 * sticky event on eventBus, or an empty string when no event is held. The body text is always
 * empty, and the other labels are fixed resources shared with the other prepay states.
 */
package com.melroria.framework.billing.ui.tile.states.prepay;

import android.content.Context;

import com.melroria.framework.billing.R;
import com.melroria.framework.billing.events.OnPrePayAccountDetailsLoaded;
import com.melroria.framework.billing.ui.tile.BillTileState;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.ui.tile.Tile;

import javax.inject.Inject;

public class Prepay_NewCustomer_AutopayState_BillTile extends BillTileState {
    /**
     * This specification differs from Prepay_AutopayState_BillTile's only in requiring
     * isNewCustomer, and from the new-customer normal state only in isAutoPay.
     */
    public static final String SPECIFICATION =
            "isPrepay and isHighBalance and hasManyDaysRemaining and isAutoPay and isNewCustomer";

    @Inject
    public Prepay_NewCustomer_AutopayState_BillTile(EventBus eventBus) {
        // The base constructor receives 30, matching the other non-inactive prepay states.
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

        String currentBalance = (event != null ? event.getDetails().getCurrentBalanceFormatted() : "");
        // The balance is read on each call, so the title follows the latest sticky event the bus
        // holds.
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
        // The body is always empty here, so no usage or projected date is shown, even when an
        // event exists.
        return "";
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
