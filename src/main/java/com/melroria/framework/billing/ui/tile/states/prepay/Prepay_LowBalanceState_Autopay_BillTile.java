/*
 * Builds the WARNING-status bill tile for prepay autopay customers who are not inactive and whose
 * balance is low, or high but with few days remaining. Its title, subtitle, button and details
 * labels match the other prepay states. The body shows only the estimated usage and no projected
 * date. Each text reads the OnPrePayAccountDetailsLoaded sticky event from eventBus when called
 * and uses empty strings when none is held.
 */
package com.melroria.framework.billing.ui.tile.states.prepay;

import android.content.Context;

import com.melroria.framework.billing.R;
import com.melroria.framework.billing.events.OnPrePayAccountDetailsLoaded;
import com.melroria.framework.billing.ui.tile.BillTileState;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.ui.tile.Tile;

import javax.inject.Inject;

public class Prepay_LowBalanceState_Autopay_BillTile extends BillTileState {
    /**
     * isLowBalance matches alone, while isHighBalance also needs hasFewDaysRemaining. A high
     * balance with many days remaining matches neither branch; the autopay NORMAL specifications
     * cover that case.
     */
    public static final String SPECIFICATION =
            "isPrepay and isAutoPay and !isInactiveCustomer and " +
                    "(isLowBalance or (isHighBalance and hasFewDaysRemaining))";

    @Inject
    public Prepay_LowBalanceState_Autopay_BillTile(EventBus eventBus) {
        // The base constructor receives 30, as in the other non-inactive prepay states.
        super(30, eventBus);
    }

    @Override
    public String getSpecification() {
        return SPECIFICATION;
    }

    @Override
    public AccountStatus getAccountStatus() {
        return AccountStatus.WARNING;
    }

    @Override
    public String getTitleText(Context context, Tile.Area area) {
        OnPrePayAccountDetailsLoaded event = eventBus.getStickyEvent(OnPrePayAccountDetailsLoaded.class);

        // Without a sticky event the title's balance argument is an empty string.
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
        // Concatenating with an empty string converts the estimated usage to text, e.g. 7 becomes
        // "7".
        daysRemaining += (event != null ? event.getDetails().getEstimatedAvailableUsage() : "");

        // This uses an autopay-specific format resource that takes a single argument, unlike the
        // two-argument prepay body.
        return context.getString(R.string.Prepay_Autopay___TextContent, daysRemaining);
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
