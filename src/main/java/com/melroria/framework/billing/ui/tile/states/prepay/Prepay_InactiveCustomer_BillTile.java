/*
 * Builds the DANGER-status bill tile for prepay customers who are inactive and have a critical
 * balance. It extends PostPayBillTileState instead of BillTileState, so its factory also injects a
 * BillingManager after construction. Only the title reads the OnPrePayAccountDetailsLoaded sticky
 * event; the other texts are fixed resources or empty.
 */
package com.melroria.framework.billing.ui.tile.states.prepay;

import android.content.Context;

import com.melroria.framework.billing.R;
import com.melroria.framework.billing.events.OnPrePayAccountDetailsLoaded;
import com.melroria.framework.billing.ui.tile.BillTileState;
import com.melroria.framework.billing.ui.tile.PostPayBillTileState;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.ui.tile.Tile;

import javax.inject.Inject;

public class Prepay_InactiveCustomer_BillTile extends PostPayBillTileState {
    /**
     * Both low-balance prepay specifications require !isInactiveCustomer, so neither can match
     * together with this one.
     */
    public static final String SPECIFICATION =
            "isPrepay and isInactiveCustomer and isCriticalBalance";

    @Inject
    public Prepay_InactiveCustomer_BillTile(EventBus eventBus) {
        // The base constructor receives 10 here, where the other prepay states pass 30.
        super(10, eventBus);
    }

    @Override
    public String getSpecification() {
        return SPECIFICATION;
    }

    @Override
    public BillTileState.AccountStatus getAccountStatus() {
        return BillTileState.AccountStatus.DANGER;
    }

    @Override
    public String getTitleText(Context context, Tile.Area area) {
        OnPrePayAccountDetailsLoaded event = eventBus.getStickyEvent(OnPrePayAccountDetailsLoaded.class);

        // An absent sticky event leaves the balance placeholder empty.
        String currentBalance = (event != null ? event.getDetails().getCurrentBalanceFormatted() : "");

        return context.getString(R.string.Prepay___TitleText, currentBalance);
    }

    @Override
    public String getSubtitleText(Context context, Tile.Area area) {
        // The subtitle comes from the blank string resource, while the button text below is a
        // literal empty string with no resource behind it.
        return context.getString(R.string.blank);
    }

    @Override
    public String getTextButtonText(Context context, Tile.Area area) {
        return "";
    }

    @Override
    public String getTextContent(Context context, Tile.Area area) {
        // The body reuses the postpay inactive title resource and passes it no format arguments.
        return context.getString(R.string.Postpay_Inactive_BillTile__TitleText);
    }

    @Override
    public String getMoreDetailsText(Context context) {
        return context.getString(R.string.view_bill_details);
    }

    @Override
    public String getHideMoreDetailsText(Context context) {
        return context.getString(R.string.hide_bill_details);
    }
}
