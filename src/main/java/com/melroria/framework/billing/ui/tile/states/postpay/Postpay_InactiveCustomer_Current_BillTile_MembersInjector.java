/*
 * Sets the BillingManager on an existing Postpay_InactiveCustomer_Current_BillTile, the same
 * post-construction step that the factory's get() performs.
 */
package com.melroria.framework.billing.ui.tile.states.postpay;

import com.melroria.framework.billing.managers.BillingManager;
import com.melroria.framework.billing.ui.tile.PostPayBillTileState_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class Postpay_InactiveCustomer_Current_BillTile_MembersInjector implements MembersInjector<Postpay_InactiveCustomer_Current_BillTile> {
  private final Provider<BillingManager> billingManagerProvider;

  public Postpay_InactiveCustomer_Current_BillTile_MembersInjector(Provider<BillingManager> billingManagerProvider) {
    this.billingManagerProvider = billingManagerProvider;
  }

  public static MembersInjector<Postpay_InactiveCustomer_Current_BillTile> create(
      Provider<BillingManager> billingManagerProvider) {
    return new Postpay_InactiveCustomer_Current_BillTile_MembersInjector(billingManagerProvider);
  }

  @Override
  public void injectMembers(Postpay_InactiveCustomer_Current_BillTile instance) {
    // Delegates to the PostPayBillTileState injector because the tile's own code declares no
    // injected fields; a fresh provider value is taken on every call.
    PostPayBillTileState_MembersInjector.injectBillingManager(instance, billingManagerProvider.get());
  }
}
