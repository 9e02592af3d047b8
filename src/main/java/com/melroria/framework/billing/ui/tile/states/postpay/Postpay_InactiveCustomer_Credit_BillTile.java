/*
 * Supplies texts for a postpay bill tile whose specification requires a credit, inactive customer
 * who is not new, and reports CREDIT as the account status. Only the title depends on account
 * data: it formats the current balance from the OnPostPayAccountDetailsLoaded sticky event and is
 * empty when the bus holds none. The subtitle, button and details texts all use the blank
 * resource, and the body is a fixed inactive-customer message. Clicks are ignored.
 */
package com.melroria.framework.billing.ui.tile.states.postpay;

import android.content.Context;

import com.melroria.framework.billing.R;
import com.melroria.framework.billing.events.OnPostPayAccountDetailsLoaded;
import com.melroria.framework.billing.ui.tile.BillTileState;
import com.melroria.framework.billing.ui.tile.PostPayBillTileState;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.ui.base.BaseActivity;
import com.melroria.framework.common.ui.tile.Tile;

import javax.inject.Inject;

public class Postpay_InactiveCustomer_Credit_BillTile extends PostPayBillTileState {
    /**
     * Unlike the other inactive-customer specs, this one has no isPastDue or isCurrent condition,
     * so an account can match it together with one of those.
     */
    public final static String SPECIFICATION = "isPostpay and isCredit and !isNewCustomer and isInactiveCustomer";

    final private EventBus eventBus;

    @Override
    public String getSpecification() {
        return SPECIFICATION;
    }

    @Inject
    public Postpay_InactiveCustomer_Credit_BillTile(EventBus eventBus) {
        // Passes 30, where both other inactive-customer tiles pass 10.
        super(30, eventBus);
        this.eventBus = eventBus;
    }

    @Override
    public BillTileState.AccountStatus getAccountStatus() {
        return BillTileState.AccountStatus.CREDIT;
    }

    @Override
    public String getTitleText(Context context, Tile.Area area) {
        // The local named eventBus holds the event, not the bus, while this.eventBus is the field.
        OnPostPayAccountDetailsLoaded eventBus = this.eventBus.getStickyEvent(OnPostPayAccountDetailsLoaded.class);

        if (eventBus != null) {
            // Uses the credit title resource, not the due title that the other tiles share.
            return context.getString(R.string.Postpay_Credit_BillTile___TitleText, eventBus.getUiModel().getCurrentBalanceFormatted());
        }
        return "";
    }

    @Override
    public String getSubtitleText(Context context, Tile.Area area) {
        return context.getString(R.string.blank);
    }

    @Override
    public String getTextButtonText(Context context, Tile.Area area) {
        return context.getString(R.string.blank);
    }

    @Override
    public String getTextContent(Context context, Tile.Area area) {
        return context.getString(R.string.Postpay_Inactive_BillTile__TitleText);
    }

    @Override
    public String getMoreDetailsText(Context context) {
        return context.getString(R.string.blank);
    }

    @Override
    public String getHideMoreDetailsText(Context context) {
        return context.getString(R.string.blank);
    }

    @Override
    public void handleClick(BaseActivity currentActivity) {
        // Clicking this tile does nothing
    }
}
