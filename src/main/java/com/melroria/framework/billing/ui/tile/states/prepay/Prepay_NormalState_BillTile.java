/*
 * Supplies the text for a prepaid bill tile in NORMAL status, for accounts that match the rule in
 * SPECIFICATION. The balance, usage and date come from the OnPrePayAccountDetailsLoaded sticky
 * event held by the injected event bus. When that event is absent, each of those values falls back
 * to an empty string instead of failing. The remaining labels are plain string resources.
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

public class Prepay_NormalState_BillTile extends BillTileState {

    /**
     * The conditions are joined by and, and ! negates the last two. getSpecification returns the
     * text unchanged.
     */
    public static final String SPECIFICATION = "isPrepay and isHighBalance and hasManyDaysRemaining and !isAutoPay and !isNewCustomer";

    @Inject
    public Prepay_NormalState_BillTile(EventBus eventBus) {
        // Passes 30 as BillTileState's first constructor argument. The disconnection state passes
        // 10 in the same place.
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
        // The sticky event is read again on every call, so the title reflects whichever details
        // event the bus holds at that moment.
        OnPrePayAccountDetailsLoaded onPrePayAccountDetailsLoaded = this.eventBus.getStickyEvent(OnPrePayAccountDetailsLoaded.class);
        // With no event yet, the balance argument is "", so the resource's placeholder is filled
        // with nothing.
        String currentBalance = onPrePayAccountDetailsLoaded != null ? onPrePayAccountDetailsLoaded.getDetails().getCurrentBalanceFormatted() : "";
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
        OnPrePayAccountDetailsLoaded onPrePayAccountDetailsLoaded = this.eventBus.getStickyEvent(OnPrePayAccountDetailsLoaded.class);
        // Appending "" turns the usage value into its string form, so 12 becomes "12". A missing
        // event gives "".
        String estimatedAvailableUsage = onPrePayAccountDetailsLoaded != null ? onPrePayAccountDetailsLoaded.getDetails().getEstimatedAvailableUsage() + "" : "";
        // The same null check is repeated for the date, and a present date goes through
        // DateHelper.toDisplayFormat before formatting.
        String projectedDate = onPrePayAccountDetailsLoaded != null ? DateHelper.toDisplayFormat(onPrePayAccountDetailsLoaded.getDetails().getProjectedDate()) : "";
        // The template gets usage as its first argument and the projected date as its second, so
        // its placeholders must follow that order.
        return context.getString(R.string.Prepay___TextContent, estimatedAvailableUsage, projectedDate);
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
