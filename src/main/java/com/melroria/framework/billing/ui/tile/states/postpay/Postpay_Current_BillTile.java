/*
 * Supplies the bill tile's state for active postpaid accounts flagged as current, as its
 * specification string sets out, with NORMAL as the account status. Every text here is a fixed
 * string resource. Unlike the other postpay tiles, it never reads loaded account details and keeps
 * no reference to the event bus.
 */
package com.melroria.framework.billing.ui.tile.states.postpay;

import android.content.Context;

import com.melroria.framework.billing.R;
import com.melroria.framework.billing.ui.tile.BillTileState;
import com.melroria.framework.billing.ui.tile.PostPayBillTileState;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.ui.tile.Tile;

import javax.inject.Inject;

/**
 * BillTileState for Other Current Balance.
 */
public class Postpay_Current_BillTile extends PostPayBillTileState {
  public static final String SPECIFICATION = "isPostpay and !isInactiveCustomer and isCurrent";

  @Inject
  public Postpay_Current_BillTile(EventBus eventBus) {
    // The bus is only forwarded to PostPayBillTileState along with 25; this class has no field of
    // its own to hold it.
    super(25, eventBus);
  }

  @Override
  public String getSpecification() {
    return SPECIFICATION;
  }

  @Override
  public BillTileState.AccountStatus getAccountStatus() {
    return BillTileState.AccountStatus.NORMAL;
  }

  @Override
  public String getTitleText(Context context, Tile.Area area) {
    return context.getString(R.string.Postpay_Current_BillTile___TitleText);
  }

  @Override
  public String getSubtitleText(Context context, Tile.Area area) {
    return context.getString(R.string.current_bill_tile);
  }

  @Override
  public String getTextButtonText(Context context, Tile.Area area) {
    return context.getString(R.string.Postpay_Current_BillTile___TextButtonText);
  }

  @Override
  public String getTextContent(Context context, Tile.Area area) {
    return context.getString(R.string.Postpay_Current_BillTile___TextContent);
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
