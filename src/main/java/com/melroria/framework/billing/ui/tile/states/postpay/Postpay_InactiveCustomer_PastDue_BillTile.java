/*
 * Describes the bill tile shown to a postpay account matching the inactive, past-due
 * specification, flagged with DANGER status. Nearly every text is a fixed string resource. Only
 * the title depends on live data: it reads the sticky OnPostPayAccountDetailsLoaded event from the
 * event bus inherited from PostPayBillTileState each time it is asked for.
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

public class Postpay_InactiveCustomer_PastDue_BillTile extends PostPayBillTileState {
  /**
   * Returned unchanged by getSpecification, so editing this expression changes which accounts this
   * tile is matched to.
   */
  public static final String SPECIFICATION = "isPostpay and isInactiveCustomer and isPastDue";

  @Inject public Postpay_InactiveCustomer_PastDue_BillTile(EventBus eventBus) {
    // Passes 10 and the injected bus to the base constructor; the eventBus field used below
    // belongs to the base class.
    super(10, eventBus);
  }

  @Override public String getSpecification() {
    return SPECIFICATION;
  }

  @Override public BillTileState.AccountStatus getAccountStatus() {
    return BillTileState.AccountStatus.DANGER;
  }

  @Override public String getTitleText(Context context, Tile.Area area) {
    // With no sticky details event available the title is an empty string rather than an
    // exception; otherwise the formatted current balance fills the placeholder in the title
    // resource.
    OnPostPayAccountDetailsLoaded eventData = eventBus.getStickyEvent(OnPostPayAccountDetailsLoaded.class);
    return eventData != null ? context.getString(R.string.Postpay_BillPastDue_BillTile___TitleText, eventData.getUiModel().getCurrentBalanceFormatted()) : "";
  }

  @Override public String getSubtitleText(Context context, Tile.Area area) {
    return context.getString(R.string.blank);
  }

  @Override public String getTextButtonText(Context context, Tile.Area area) {
    return context.getString(R.string.Postpay_BillPastDue_BillTile___TextButtonText);
  }

  @Override public String getTextContent(Context context, Tile.Area area) {
    return context.getString(R.string.Postpay_Inactive_BillTile__TitleText);
  }

  @Override public String getMoreDetailsText(Context context) {
    return context.getString(R.string.view_bill_details);
  }

  @Override public String getHideMoreDetailsText(Context context) {
    return context.getString(R.string.hide_bill_details);
  }
}
