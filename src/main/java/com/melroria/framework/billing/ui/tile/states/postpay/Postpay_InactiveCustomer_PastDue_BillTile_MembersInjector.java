/*
 * Supplies the member-injection step alone for an already constructed
 * Postpay_InactiveCustomer_PastDue_BillTile. The work goes to PostPayBillTileState_MembersInjector
 * because the tile declares no injected members of its own.
 */
package com.melroria.framework.billing.ui.tile.states.postpay;

import com.melroria.framework.billing.managers.BillingManager;
import com.melroria.framework.billing.ui.tile.PostPayBillTileState_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class Postpay_InactiveCustomer_PastDue_BillTile_MembersInjector implements MembersInjector<Postpay_InactiveCustomer_PastDue_BillTile> {
  private final Provider<BillingManager> billingManagerProvider;

  public Postpay_InactiveCustomer_PastDue_BillTile_MembersInjector(Provider<BillingManager> billingManagerProvider) {
    this.billingManagerProvider = billingManagerProvider;
  }

  public static MembersInjector<Postpay_InactiveCustomer_PastDue_BillTile> create(Provider<BillingManager> billingManagerProvider) {
    return new Postpay_InactiveCustomer_PastDue_BillTile_MembersInjector(billingManagerProvider);
  }

  @Override
  public void injectMembers(Postpay_InactiveCustomer_PastDue_BillTile instance) {
    // Takes a new value from the provider on each call, so injecting the same instance twice can
    // replace its BillingManager.
    PostPayBillTileState_MembersInjector.injectBillingManager(instance, billingManagerProvider.get());
  }
}
