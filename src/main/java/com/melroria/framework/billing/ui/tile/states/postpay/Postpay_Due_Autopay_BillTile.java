/*
 * Supplies the bill tile's state for active postpaid accounts on autopay, as its specification
 * string sets out, with NORMAL as the account status. The title and body text come from the sticky
 * OnPostPayAccountDetailsLoaded event on the bus and are empty until that event has been posted.
 * The body text differs by tile area: the header shows the formatted due date as is, while every
 * other area uses another resource and appends an asterisk to the date.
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

/**
 * BillTileState for Bill Due (Autopay).
 */
public class Postpay_Due_Autopay_BillTile extends PostPayBillTileState {

  private final EventBus eventBus;
  public static final String SPECIFICATION = "isPostpay and !isInactiveCustomer and isAutoPay";

  @Inject
  public Postpay_Due_Autopay_BillTile(EventBus eventBus) {
    // Passes 20 and the bus to PostPayBillTileState, the lowest value among the sibling postpay
    // tiles.
    super(20, eventBus);
    this.eventBus = eventBus;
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
    // Null until account details are loaded, in which case the title is an empty string.
    OnPostPayAccountDetailsLoaded response = eventBus.getStickyEvent(OnPostPayAccountDetailsLoaded.class);
    return response != null
        ? context.getString(R.string.Postpay_Due_Autopay_BillTile___TitleText, response.getUiModel().getCurrentBalanceFormatted())
        : "";
  }

  @Override
  public String getSubtitleText(Context context, Tile.Area area) {
    return context.getString(R.string.current_bill_tile);
  }

  @Override
  public String getTextButtonText(Context context, Tile.Area area) {
    return context.getString(R.string.Postpay_Due_Autopay_BillTile___TextButtonText);
  }

  @Override
  public String getTextContent(Context context, Tile.Area area) {
    OnPostPayAccountDetailsLoaded response = eventBus.getStickyEvent(OnPostPayAccountDetailsLoaded.class);
    if (response != null) {
      // Any area other than HEADER takes the bottom variant. For example, if the formatted date
      // reads D, the header text embeds D and the bottom text embeds D*.
      return area == Tile.Area.HEADER
          ? context.getString(R.string.Postpay_Due_Autopay_BillTile___TextContentTop, DateHelper.toDisplayFormat(response.getUiModel().getCurrentDueDate()))
          : context.getString(R.string.Postpay_Due_Autopay_BillTile___TextContentBottom, DateHelper.toDisplayFormat(response.getUiModel().getCurrentDueDate()) + "*");
    }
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
