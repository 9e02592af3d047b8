/*
 * Injects the billing manager into an existing current-balance tile by delegating to
 * PostPayBillTileState_MembersInjector; the tile has no injected members of its own.
 */
package com.melroria.framework.billing.ui.tile.states.postpay;

import com.melroria.framework.billing.managers.BillingManager;
import com.melroria.framework.billing.ui.tile.PostPayBillTileState_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class Postpay_Current_BillTile_MembersInjector implements MembersInjector<Postpay_Current_BillTile> {
  private final Provider<BillingManager> billingManagerProvider;

  public Postpay_Current_BillTile_MembersInjector(Provider<BillingManager> billingManagerProvider) {
    this.billingManagerProvider = billingManagerProvider;
  }

  public static MembersInjector<Postpay_Current_BillTile> create(
      Provider<BillingManager> billingManagerProvider) {
    return new Postpay_Current_BillTile_MembersInjector(billingManagerProvider);
  }

  @Override
  public void injectMembers(Postpay_Current_BillTile instance) {
    // Reads the provider on each call rather than holding one manager.
    PostPayBillTileState_MembersInjector.injectBillingManager(instance, billingManagerProvider.get());
  }
}
