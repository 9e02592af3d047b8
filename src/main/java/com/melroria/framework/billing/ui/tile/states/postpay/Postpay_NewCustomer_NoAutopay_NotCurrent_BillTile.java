/*
 * Describes the bill tile for a new postpay customer without autopay whose account is not current,
 * with NORMAL status. Its texts come from resources, and the body depends on the area and the
 * sticky account-details event. Unlike its Current sibling, a click posts an autopay signup
 * request on the shared event bus instead of using the base behaviour.
 */
package com.melroria.framework.billing.ui.tile.states.postpay;

import android.content.Context;

import com.melroria.framework.billing.R;
import com.melroria.framework.billing.events.OnPostPayAccountDetailsLoaded;
import com.melroria.framework.billing.ui.tile.BillTileState;
import com.melroria.framework.billing.ui.tile.PostPayBillTileState;
import com.melroria.framework.common.events.OnRequestAutopaySignup;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.ui.base.BaseActivity;
import com.melroria.framework.common.ui.tile.Tile;

import javax.inject.Inject;

public class Postpay_NewCustomer_NoAutopay_NotCurrent_BillTile extends PostPayBillTileState {
  /**
   * Same terms as the Current tile except the negated isCurrent, so exactly one of the two matches
   * a given new, non-autopay postpay account.
   */
  public static final String SPECIFICATION = "isPostpay and isNewCustomer and !isAutoPay and !isCurrent";

  @Inject public Postpay_NewCustomer_NoAutopay_NotCurrent_BillTile(EventBus eventBus) {
    super(10, eventBus);
  }

  @Override public String getSpecification() {
    return SPECIFICATION;
  }

  @Override public BillTileState.AccountStatus getAccountStatus() {
    return BillTileState.AccountStatus.NORMAL;
  }

  @Override public String getTitleText(Context context, Tile.Area area) {
    return context.getString(R.string.Postpay_NoBill_NoAutopay_BillTile___TitleText);
  }

  @Override public String getSubtitleText(Context context, Tile.Area area) {
    return context.getString(R.string.current_bill_tile);
  }

  @Override public String getTextButtonText(Context context, Tile.Area area) {
    // The button label invites autopay signup, consistent with what handleClick posts.
    return context.getString(R.string.autopay_signup_text);
  }

  @Override public String getTextContent(Context context, Tile.Area area) {
    OnPostPayAccountDetailsLoaded eventData = eventBus.getStickyEvent(OnPostPayAccountDetailsLoaded.class);
    // Empty unless the area is HEADER, details are loaded and no deposit is on hold. The null
    // check comes before getUiModel, so a missing event yields an empty string instead of an
    // exception.
    return area == Tile.Area.HEADER && eventData != null && !eventData.getUiModel().getDepositOnHold() ? context.getString(R.string.Postpay_NoBill_NoAutopay_BillTile___TextContent) : "";
  }

  @Override public String getMoreDetailsText(Context context) {
    return context.getString(R.string.view_bill_details);
  }

  @Override public String getHideMoreDetailsText(Context context) {
    return context.getString(R.string.hide_bill_details);
  }

  /**
   * Posts an event carrying the activity rather than navigating directly, so the response depends
   * on whichever subscriber handles OnRequestAutopaySignup; with none registered, the click has no
   * visible effect here.
   */
  @Override public void handleClick(BaseActivity activity) {
    eventBus.post(new OnRequestAutopaySignup(activity));
  }
}
