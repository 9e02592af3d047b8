/*
 * Sets the BillingManager on an already constructed Postpay_InactiveCustomer_NotCurrent_BillTile,
 * performing the same post-construction step as the factory's get().
 */
package com.melroria.framework.billing.ui.tile.states.postpay;

import com.melroria.framework.billing.managers.BillingManager;
import com.melroria.framework.billing.ui.tile.PostPayBillTileState_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class Postpay_InactiveCustomer_NotCurrent_BillTile_MembersInjector implements MembersInjector<Postpay_InactiveCustomer_NotCurrent_BillTile> {
  private final Provider<BillingManager> billingManagerProvider;

  public Postpay_InactiveCustomer_NotCurrent_BillTile_MembersInjector(
      Provider<BillingManager> billingManagerProvider) {
    this.billingManagerProvider = billingManagerProvider;
  }

  public static MembersInjector<Postpay_InactiveCustomer_NotCurrent_BillTile> create(
      Provider<BillingManager> billingManagerProvider) {
    return new Postpay_InactiveCustomer_NotCurrent_BillTile_MembersInjector(billingManagerProvider);
  }

  @Override
  public void injectMembers(Postpay_InactiveCustomer_NotCurrent_BillTile instance) {
    // Delegates to the PostPayBillTileState injector because the tile declares no injected fields
    // of its own; each call takes a new value from the provider.
    PostPayBillTileState_MembersInjector.injectBillingManager(instance, billingManagerProvider.get());
  }
}
