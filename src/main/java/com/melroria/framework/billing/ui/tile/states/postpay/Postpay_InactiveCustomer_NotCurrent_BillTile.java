/*
 * Supplies texts for a postpay bill tile whose specification requires an inactive customer who is
 * neither current nor past due, and reports NORMAL status. The title formats the current balance
 * from the OnPostPayAccountDetailsLoaded sticky event read through the inherited eventBus. When no
 * event is held, it uses a separate title resource rather than blank. The subtitle, button and
 * details texts are all blank, and the body is the shared inactive-customer message.
 */
package com.melroria.framework.billing.ui.tile.states.postpay;

import android.content.Context;

import com.melroria.framework.billing.R;
import com.melroria.framework.billing.events.OnPostPayAccountDetailsLoaded;
import com.melroria.framework.billing.ui.tile.BillTileState;
import com.melroria.framework.billing.ui.tile.PostPayBillTileState;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.ui.tile.Tile;

import javax.inject.Inject;

public class Postpay_InactiveCustomer_NotCurrent_BillTile extends PostPayBillTileState {
    /**
     * Paired with the Current spec, differing only in the negated isCurrent.
     */
    public final static String SPECIFICATION = "isPostpay and isInactiveCustomer and !isPastDue and !isCurrent";
    @Override
    public String getSpecification() {
        return SPECIFICATION;
    }

    @Inject
    public Postpay_InactiveCustomer_NotCurrent_BillTile(EventBus eventBus) {
        // Passes 10, the same value as the Current tile; the bus is stored only by the superclass.
        super(10, eventBus);
    }

    @Override
    public BillTileState.AccountStatus getAccountStatus() {
        return BillTileState.AccountStatus.NORMAL;
    }

    @Override
    public String getTitleText(Context context, Tile.Area area) {
        // Reads through the eventBus field inherited from PostPayBillTileState.
        OnPostPayAccountDetailsLoaded event = eventBus.getStickyEvent(OnPostPayAccountDetailsLoaded.class);
        if (event != null) {
            return context.getString(R.string.Postpay_Due_NoAutopay_BillTile___TitleText, event.getUiModel().getCurrentBalanceFormatted());
        }
        // Without the details event, the title uses the Postpay_Current_BillTile___TitleText
        // resource, where the Current tile uses blank.
        return context.getString(R.string.Postpay_Current_BillTile___TitleText);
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
}
