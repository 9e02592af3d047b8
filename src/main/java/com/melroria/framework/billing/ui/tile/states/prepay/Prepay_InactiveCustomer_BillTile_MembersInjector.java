/*
 * Sets the BillingManager on a Prepay_InactiveCustomer_BillTile that already exists, doing the
 * member-injection half of what its factory's get performs. It adds no logic of its own and
 * delegates to PostPayBillTileState_MembersInjector. It does not touch the EventBus, which only
 * the constructor receives.
 */
package com.melroria.framework.billing.ui.tile.states.prepay;

import com.melroria.framework.billing.managers.BillingManager;
import com.melroria.framework.billing.ui.tile.PostPayBillTileState_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class Prepay_InactiveCustomer_BillTile_MembersInjector implements MembersInjector<Prepay_InactiveCustomer_BillTile> {
  private final Provider<BillingManager> billingManagerProvider;

  public Prepay_InactiveCustomer_BillTile_MembersInjector(Provider<BillingManager> billingManagerProvider) {
    this.billingManagerProvider = billingManagerProvider;
  }

  public static MembersInjector<Prepay_InactiveCustomer_BillTile> create(Provider<BillingManager> billingManagerProvider) {
    return new Prepay_InactiveCustomer_BillTile_MembersInjector(billingManagerProvider);
  }

  @Override
  public void injectMembers(Prepay_InactiveCustomer_BillTile instance) {
    // A BillingManager is requested from the provider on each injectMembers call.
    PostPayBillTileState_MembersInjector.injectBillingManager(instance, billingManagerProvider.get());
  }
}
