/*
 * Sets the billing manager on an existing past-due tile by delegating to
 * PostPayBillTileState_MembersInjector; the tile adds no injected members of its own.
 */
package com.melroria.framework.billing.ui.tile.states.postpay;

import com.melroria.framework.billing.managers.BillingManager;
import com.melroria.framework.billing.ui.tile.PostPayBillTileState_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class Postpay_BillPastDue_BillTile_MembersInjector implements MembersInjector<Postpay_BillPastDue_BillTile> {
  private final Provider<BillingManager> billingManagerProvider;

  public Postpay_BillPastDue_BillTile_MembersInjector(
      Provider<BillingManager> billingManagerProvider) {
    this.billingManagerProvider = billingManagerProvider;
  }

  public static MembersInjector<Postpay_BillPastDue_BillTile> create(
      Provider<BillingManager> billingManagerProvider) {
    return new Postpay_BillPastDue_BillTile_MembersInjector(billingManagerProvider);
  }

  @Override
  public void injectMembers(Postpay_BillPastDue_BillTile instance) {
    // Draws a value from the provider on every call, so whether repeated injections share one
    // manager depends on the provider.
    PostPayBillTileState_MembersInjector.injectBillingManager(instance, billingManagerProvider.get());
  }
}
