/*
 * Supplies the bill tile's state for postpaid accounts in credit that are neither new nor
 * inactive, as its specification string sets out, with CREDIT as the account status. Only the
 * title depends on loaded data: it fills in the current balance from the sticky
 * OnPostPayAccountDetailsLoaded event and is empty until that event exists. The body, subtitle,
 * button and details-toggle texts are fixed string resources.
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

/**
 * BillTileState for PostPay Credit.
 */
public class Postpay_Credit_BillTile extends PostPayBillTileState {

  private final EventBus eventBus;
  public static final String SPECIFICATION = "isPostpay and isCredit and !isNewCustomer and !isInactiveCustomer";

  @Inject
  public Postpay_Credit_BillTile(EventBus eventBus) {
    // Passes 30 and the bus to PostPayBillTileState; the past-due tile uses 40, the current tile
    // 25 and the autopay tile 20.
    super(30, eventBus);
    this.eventBus = eventBus;
  }

  @Override
  public String getSpecification() {
    return SPECIFICATION;
  }

  @Override
  public BillTileState.AccountStatus getAccountStatus() {
    return BillTileState.AccountStatus.CREDIT;
  }

  @Override
  public String getTitleText(Context context, Tile.Area area) {
    // The event is null before account details are loaded, which yields an empty title rather than
    // a formatting call on missing data.
    OnPostPayAccountDetailsLoaded response = eventBus.getStickyEvent(OnPostPayAccountDetailsLoaded.class);
    return response != null
        ? context.getString(R.string.Postpay_Credit_BillTile___TitleText, response.getUiModel().getCurrentBalanceFormatted())
        : "";
  }

  @Override
  public String getSubtitleText(Context context, Tile.Area area) {
    return context.getString(R.string.current_bill_tile);
  }

  @Override
  public String getTextButtonText(Context context, Tile.Area area) {
    return context.getString(R.string.Postpay_Credit_BillTile___TextButtonText);
  }

  @Override
  public String getTextContent(Context context, Tile.Area area) {
    return context.getString(R.string.Postpay_Credit_BillTile___TextContent);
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
