/*
 * Injects the billing manager into an existing credit tile by delegating to
 * PostPayBillTileState_MembersInjector, since the tile declares no injected members itself.
 */
package com.melroria.framework.billing.ui.tile.states.postpay;

import com.melroria.framework.billing.managers.BillingManager;
import com.melroria.framework.billing.ui.tile.PostPayBillTileState_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class Postpay_Credit_BillTile_MembersInjector implements MembersInjector<Postpay_Credit_BillTile> {
  private final Provider<BillingManager> billingManagerProvider;

  public Postpay_Credit_BillTile_MembersInjector(Provider<BillingManager> billingManagerProvider) {
    this.billingManagerProvider = billingManagerProvider;
  }

  public static MembersInjector<Postpay_Credit_BillTile> create(
      Provider<BillingManager> billingManagerProvider) {
    return new Postpay_Credit_BillTile_MembersInjector(billingManagerProvider);
  }

  @Override
  public void injectMembers(Postpay_Credit_BillTile instance) {
    // Queries the provider on each call rather than caching one manager.
    PostPayBillTileState_MembersInjector.injectBillingManager(instance, billingManagerProvider.get());
  }
}
