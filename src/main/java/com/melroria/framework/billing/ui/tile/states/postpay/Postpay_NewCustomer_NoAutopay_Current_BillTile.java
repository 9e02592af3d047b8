/*
 * Describes the bill tile for a new postpay customer without autopay whose account is current,
 * with NORMAL status. Title, subtitle and button texts are fixed resources. The body text varies
 * with the tile area and with the sticky OnPostPayAccountDetailsLoaded event read from the
 * inherited event bus.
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

public class Postpay_NewCustomer_NoAutopay_Current_BillTile extends PostPayBillTileState {
  /**
   * Differs from the NotCurrent tile's expression only in the last term, so the two states split
   * new, non-autopay postpay accounts by isCurrent.
   */
  public static final String SPECIFICATION = "isPostpay and isNewCustomer and !isAutoPay and isCurrent";

  @Inject public Postpay_NewCustomer_NoAutopay_Current_BillTile(EventBus eventBus) {
    // Passes the same 10 as the other postpay tiles in this package, along with the bus.
    super(10, eventBus);
  }

  @Override public String getSpecification() {
    return SPECIFICATION;
  }

  @Override public BillTileState.AccountStatus getAccountStatus() {
    return BillTileState.AccountStatus.NORMAL;
  }

  @Override public String getTitleText(Context context, Tile.Area area) {
    return context.getString(R.string.Postpay_DepositOnHold_BillTile__TitleText);
  }

  @Override public String getSubtitleText(Context context, Tile.Area area) {
    return context.getString(R.string.current_bill_tile);
  }

  @Override public String getTextButtonText(Context context, Tile.Area area) {
    return context.getString(R.string.Postpay_DepositOnHold_BillTile__TextButtonText);
  }

  @Override public String getTextContent(Context context, Tile.Area area) {
    OnPostPayAccountDetailsLoaded eventData = eventBus.getStickyEvent(OnPostPayAccountDetailsLoaded.class);
    // Body text shows only in the HEADER area, once account details exist and no deposit is on
    // hold. For example, a HEADER request while getDepositOnHold is true yields an empty string,
    // as does any other area. The null check precedes getUiModel so an absent event never
    // dereferences null.
    return area == Tile.Area.HEADER && eventData != null && !eventData.getUiModel().getDepositOnHold() ? context.getString(R.string.Postpay_NoBill_NoAutopay_BillTile___TextContent) : "";
  }

  @Override public String getMoreDetailsText(Context context) {
    return context.getString(R.string.view_bill_details);
  }

  @Override public String getHideMoreDetailsText(Context context) {
    return context.getString(R.string.hide_bill_details);
  }
}
