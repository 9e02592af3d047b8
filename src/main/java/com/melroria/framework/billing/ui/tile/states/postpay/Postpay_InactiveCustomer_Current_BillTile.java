/*
 * Supplies texts for a postpay bill tile whose specification requires an inactive customer who is
 * current and not past due, and reports NORMAL status. The title formats the current balance from
 * the OnPostPayAccountDetailsLoaded sticky event, falling back to the blank resource instead of an
 * empty string. The class keeps no bus field of its own and uses the eventBus inherited from
 * PostPayBillTileState, which its constructor supplies. Unlike the not-current tile, it shows a
 * button label and details texts, and click handling stays with the base class.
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

public class Postpay_InactiveCustomer_Current_BillTile extends PostPayBillTileState {
    /**
     * Differs from the NotCurrent spec only in isCurrent, so an account meeting the shared
     * conditions matches exactly one of the two.
     */
    public final static String SPECIFICATION = "isPostpay and isInactiveCustomer and !isPastDue and isCurrent";

    @Override
    public String getSpecification() {
        return SPECIFICATION;
    }

    @Inject
    public Postpay_InactiveCustomer_Current_BillTile(EventBus eventBus) {
        // The bus goes only to the superclass, and every later read uses the field inherited from
        // it.
        super(10, eventBus);
    }

    @Override
    public BillTileState.AccountStatus getAccountStatus() {
        return BillTileState.AccountStatus.NORMAL;
    }

    @Override
    public String getTitleText(Context context, Tile.Area area) {
        // This eventBus is the inherited field, because the class declares none.
        OnPostPayAccountDetailsLoaded event = eventBus.getStickyEvent(OnPostPayAccountDetailsLoaded.class);
        if (event != null) {
            return context.getString(R.string.Postpay_Due_NoAutopay_BillTile___TitleText, event.getUiModel().getCurrentBalanceFormatted());
        }
        // Falls back to the blank resource, where the due tile returns an empty string.
        return context.getString(R.string.blank);
    }

    @Override
    public String getSubtitleText(Context context, Tile.Area area) {
        return context.getString(R.string.blank);
    }

    @Override
    public String getTextButtonText(Context context, Tile.Area area) {
        return context.getString(R.string.Postpay_Due_NoAutopay_BillTile___TextButtonText);
    }

    @Override
    public String getTextContent(Context context, Tile.Area area) {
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

    @Override
    public void handleClick(BaseActivity currentActivity) {
        // Keeps the base-class click behaviour, in contrast to the Credit tile, which overrides it
        // to do nothing.
        super.handleClick(currentActivity);
    }
}
