/*
 * Injects the billing manager into an existing autopay tile by delegating to
 * PostPayBillTileState_MembersInjector; the tile itself declares no injected members.
 */
package com.melroria.framework.billing.ui.tile.states.postpay;

import com.melroria.framework.billing.managers.BillingManager;
import com.melroria.framework.billing.ui.tile.PostPayBillTileState_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class Postpay_Due_Autopay_BillTile_MembersInjector implements MembersInjector<Postpay_Due_Autopay_BillTile> {
  private final Provider<BillingManager> billingManagerProvider;

  public Postpay_Due_Autopay_BillTile_MembersInjector(
      Provider<BillingManager> billingManagerProvider) {
    this.billingManagerProvider = billingManagerProvider;
  }

  public static MembersInjector<Postpay_Due_Autopay_BillTile> create(
      Provider<BillingManager> billingManagerProvider) {
    return new Postpay_Due_Autopay_BillTile_MembersInjector(billingManagerProvider);
  }

  @Override
  public void injectMembers(Postpay_Due_Autopay_BillTile instance) {
    // Takes a value from the provider on each call instead of caching one, so the provider decides
    // whether repeated calls share a manager.
    PostPayBillTileState_MembersInjector.injectBillingManager(instance, billingManagerProvider.get());
  }
}
