/*
 * Builds the NORMAL-status bill tile for new prepay customers without autopay who have a high
 * balance and many days remaining. Only the title reads the OnPrePayAccountDetailsLoaded sticky
 * event from eventBus, and it falls back to an empty balance when none is held. The body is always
 * empty, and the remaining labels are fixed shared resources.
 */
package com.melroria.framework.billing.ui.tile.states.prepay;

import android.content.Context;

import com.melroria.framework.billing.R;
import com.melroria.framework.billing.events.OnPrePayAccountDetailsLoaded;
import com.melroria.framework.billing.ui.tile.BillTileState;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.ui.tile.Tile;

import javax.inject.Inject;

public class Prepay_NewCustomer_NormalState_BillTile extends BillTileState {
    /**
     * This specification differs from the new-customer autopay specification only by !isAutoPay,
     * so the two never hold together.
     */
    public static final String SPECIFICATION =
            "isPrepay and isHighBalance and hasManyDaysRemaining and !isAutoPay and isNewCustomer";

    @Inject
    public Prepay_NewCustomer_NormalState_BillTile(EventBus eventBus) {
        // The base constructor receives 30 here, like the other non-inactive prepay states.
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

        // A missing sticky event gives an empty string here rather than a failure.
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
        // The body text is always empty for this state, whatever the event holds.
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
