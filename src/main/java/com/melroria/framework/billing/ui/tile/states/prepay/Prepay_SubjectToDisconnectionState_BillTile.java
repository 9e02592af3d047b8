/*
 * Supplies the text for a prepaid bill tile in DANGER status, for accounts that match the rule in
 * SPECIFICATION. Its text matches the normal prepaid tile, using the same resources and the same
 * sticky OnPrePayAccountDetailsLoaded lookups. It differs from that tile only in the rule, the
 * status and the value 10 passed to BillTileState. A missing details event gives empty strings in
 * the formatted text.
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

public class Prepay_SubjectToDisconnectionState_BillTile extends BillTileState {

    /**
     * All three conditions must hold, and the inactive-customer check is negated. Unlike the
     * normal tile, this rule says nothing about auto pay or days remaining.
     */
    public static final String SPECIFICATION = "isPrepay and isCriticalBalance and !isInactiveCustomer";

    @Inject
    public Prepay_SubjectToDisconnectionState_BillTile(EventBus eventBus) {
        // Passes 10 as the first BillTileState argument, compared with 30 for the normal prepaid
        // tile.
        super(10, eventBus);
    }

    @Override
    public String getSpecification() {
        return SPECIFICATION;
    }

    @Override
    public AccountStatus getAccountStatus() {
        // This status is the only visible result that differs from the normal prepaid tile, apart
        // from the rule and constructor value.
        return AccountStatus.DANGER;
    }

    @Override
    public String getTitleText(Context context, Tile.Area area) {
        OnPrePayAccountDetailsLoaded onPrePayAccountDetailsLoaded = this.eventBus.getStickyEvent(OnPrePayAccountDetailsLoaded.class);
        // A null event yields "" as the balance argument rather than throwing.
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
        // String concatenation with "" gives the usage's text form, for example 7 becomes "7".
        String estimatedAvailableUsage = onPrePayAccountDetailsLoaded != null ? onPrePayAccountDetailsLoaded.getDetails().getEstimatedAvailableUsage() + "" : "";
        // The date is formatted for display only when the event exists. Otherwise "" is used.
        String projectedDate = onPrePayAccountDetailsLoaded != null ? DateHelper.toDisplayFormat(onPrePayAccountDetailsLoaded.getDetails().getProjectedDate()) : "";
        // Usage fills the first placeholder and the date fills the second.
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
