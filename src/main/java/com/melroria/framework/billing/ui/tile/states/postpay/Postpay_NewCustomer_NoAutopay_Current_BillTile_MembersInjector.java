/*
 * Performs only the member injection for Postpay_NewCustomer_NoAutopay_Current_BillTile. It
 * delegates to PostPayBillTileState_MembersInjector, since the only injected member is the
 * BillingManager the base state holds.
 */
package com.melroria.framework.billing.ui.tile.states.postpay;

import com.melroria.framework.billing.managers.BillingManager;
import com.melroria.framework.billing.ui.tile.PostPayBillTileState_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class Postpay_NewCustomer_NoAutopay_Current_BillTile_MembersInjector implements MembersInjector<Postpay_NewCustomer_NoAutopay_Current_BillTile> {
  private final Provider<BillingManager> billingManagerProvider;

  public Postpay_NewCustomer_NoAutopay_Current_BillTile_MembersInjector(Provider<BillingManager> billingManagerProvider) {
    this.billingManagerProvider = billingManagerProvider;
  }

  public static MembersInjector<Postpay_NewCustomer_NoAutopay_Current_BillTile> create(Provider<BillingManager> billingManagerProvider) {
    return new Postpay_NewCustomer_NoAutopay_Current_BillTile_MembersInjector(billingManagerProvider);
  }

  @Override
  public void injectMembers(Postpay_NewCustomer_NoAutopay_Current_BillTile instance) {
    // The provider is called on every injection, so repeating injectMembers on one tile may swap
    // in a different BillingManager.
    PostPayBillTileState_MembersInjector.injectBillingManager(instance, billingManagerProvider.get());
  }
}
