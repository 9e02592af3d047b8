/*
 * Supplies the bill tile's state for postpaid accounts that are past due and not inactive, as its
 * specification string sets out, and marks the account status as DANGER. The title and body text
 * read the last OnPostPayAccountDetailsLoaded sticky event from the event bus and fill in the
 * current balance and the due date. Until that event has been posted, both return an empty string.
 * The subtitle, button and details-toggle texts are fixed string resources.
 */
package com.melroria.framework.billing.ui.tile.states.postpay;

import android.content.Context;

import com.melroria.framework.billing.R;
import com.melroria.framework.billing.events.OnPostPayAccountDetailsLoaded;
import com.melroria.framework.billing.ui.tile.BillTileState;
import com.melroria.framework.billing.ui.tile.PostPayBillTileState;
import com.melroria.framework.common.helpers.DateHelper;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.models.UserSession;
import com.melroria.framework.common.ui.tile.Tile;

import javax.inject.Inject;

/**
 * BillTileState for Past Due Bills.
 */
public class Postpay_BillPastDue_BillTile extends PostPayBillTileState {

  private final EventBus eventBus;
  private final UserSession userSession;

  public static final String SPECIFICATION = "isPostpay and isPastDue and !isInactiveCustomer";

  @Inject
  public Postpay_BillPastDue_BillTile(
      EventBus eventBus,
      UserSession userSession) {
    // Hands 40 and the bus to PostPayBillTileState; the sibling postpay tiles pass 30, 25 and 20
    // in the same place.
    super(40, eventBus);
    this.eventBus = eventBus;
    this.userSession = userSession;
  }

  @Override
  public String getSpecification() {
    return SPECIFICATION;
  }

  @Override
  public BillTileState.AccountStatus getAccountStatus() {
    return BillTileState.AccountStatus.DANGER;
  }

  @Override
  public String getTitleText(Context context, Tile.Area area) {
    // The sticky event is null until account details have been loaded, so the title falls back to
    // an empty string instead of formatting a missing balance.
    OnPostPayAccountDetailsLoaded response = eventBus.getStickyEvent(OnPostPayAccountDetailsLoaded.class);
    return response != null
        ? context.getString(R.string.Postpay_BillPastDue_BillTile___TitleText, response.getUiModel().getCurrentBalanceFormatted())
        : "";
  }

  @Override
  public String getSubtitleText(Context context, Tile.Area area) {
    return context.getString(R.string.current_bill_tile);
  }

  @Override
  public String getTextButtonText(Context context, Tile.Area area) {
    return context.getString(R.string.Postpay_BillPastDue_BillTile___TextButtonText);
  }

  @Override
  public String getTextContent(Context context, Tile.Area area) {
    OnPostPayAccountDetailsLoaded response = eventBus.getStickyEvent(OnPostPayAccountDetailsLoaded.class);
    return response != null
        ? context.getString(R.string.Postpay_BillPastDue_BillTile___TextContent,
            DateHelper.toDisplayFormat(response.getUiModel().getCurrentDueDate()) + "*")
        : "";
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
