/*
 * Supplies the texts and account status for a postpay bill tile whose specification requires a
 * customer who is neither new nor inactive and has no autopay. The title and body read the
 * OnPostPayAccountDetailsLoaded sticky event from the injected EventBus on every call, so they
 * show whatever event the bus holds when the tile is drawn. When the bus holds no such event, both
 * return an empty string. The subtitle, button and details texts are fixed string resources.
 */
package com.melroria.framework.billing.ui.tile.states.postpay;

import android.content.Context;

import com.melroria.framework.billing.R;
import com.melroria.framework.billing.events.OnPostPayAccountDetailsLoaded;
import com.melroria.framework.billing.ui.tile.BillTileState;
import com.melroria.framework.billing.ui.tile.PostPayBillTileState;
import com.melroria.framework.common.helpers.DateHelper;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.ui.tile.Tile;

import javax.inject.Inject;

public class Postpay_Due_NoAutopay_BillTile extends PostPayBillTileState {
    /**
     * Conditions are joined with "and", and a leading ! negates a condition; getSpecification
     * returns this string unchanged.
     */
    public final static String SPECIFICATION = "isPostpay and !isNewCustomer and !isInactiveCustomer and !isAutoPay";
    /**
     * The bus is kept here as well as passed to the superclass, because the title and body getters
     * read sticky events from it.
     */
    private final EventBus eventBus;

    @Override
    public String getSpecification() {
        return SPECIFICATION;
    }

    @Inject
    public Postpay_Due_NoAutopay_BillTile(EventBus eventBus) {
        // Passes 20 and the bus to PostPayBillTileState, where the Credit tile passes 30 and both
        // inactive-customer tiles pass 10.
        super(20, eventBus);
        this.eventBus = eventBus;
    }

    @Override
    public BillTileState.AccountStatus getAccountStatus() {
        return BillTileState.AccountStatus.NORMAL;
    }

    @Override
    public String getTitleText(Context context, Tile.Area area) {
        OnPostPayAccountDetailsLoaded event = eventBus.getStickyEvent(OnPostPayAccountDetailsLoaded.class);
        if (event != null) {
            return context.getString(R.string.Postpay_Due_NoAutopay_BillTile___TitleText, event.getUiModel().getCurrentBalanceFormatted());
        }
        // With no details event held, the title is empty rather than a formatted balance.
        return "";
    }

    @Override
    public String getSubtitleText(Context context, Tile.Area area) {
        return context.getString(R.string.current_bill_tile);
    }

    @Override
    public String getTextButtonText(Context context, Tile.Area area) {
        return context.getString(R.string.Postpay_Due_NoAutopay_BillTile___TextButtonText);
    }

    @Override
    public String getTextContent(Context context, Tile.Area area) {
        OnPostPayAccountDetailsLoaded event = eventBus.getStickyEvent(OnPostPayAccountDetailsLoaded.class);
        if (event != null) {
            // The asterisk is appended to the formatted date before the date goes into the format
            // string, so if toDisplayFormat returns D, the argument is D*.
            return context.getString(R.string.Postpay_Due_NoAutopay_BillTile___TextContent, DateHelper.toDisplayFormat(event.getUiModel().getCurrentDueDate()) + "*");
        }
        // Like the title, the body falls back to an empty string when no details event is held.
        return "";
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
