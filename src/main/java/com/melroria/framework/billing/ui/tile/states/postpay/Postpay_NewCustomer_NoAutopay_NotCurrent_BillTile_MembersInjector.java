/*
 * Carries out only the member injection for an existing
 * Postpay_NewCustomer_NoAutopay_NotCurrent_BillTile. It forwards to
 * PostPayBillTileState_MembersInjector because BillingManager is the one injected member, and it
 * belongs to the base state.
 */
package com.melroria.framework.billing.ui.tile.states.postpay;

import com.melroria.framework.billing.managers.BillingManager;
import com.melroria.framework.billing.ui.tile.PostPayBillTileState_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class Postpay_NewCustomer_NoAutopay_NotCurrent_BillTile_MembersInjector implements MembersInjector<Postpay_NewCustomer_NoAutopay_NotCurrent_BillTile> {
  private final Provider<BillingManager> billingManagerProvider;

  public Postpay_NewCustomer_NoAutopay_NotCurrent_BillTile_MembersInjector(Provider<BillingManager> billingManagerProvider) {
    this.billingManagerProvider = billingManagerProvider;
  }

  public static MembersInjector<Postpay_NewCustomer_NoAutopay_NotCurrent_BillTile> create(Provider<BillingManager> billingManagerProvider) {
    return new Postpay_NewCustomer_NoAutopay_NotCurrent_BillTile_MembersInjector(billingManagerProvider);
  }

  @Override
  public void injectMembers(Postpay_NewCustomer_NoAutopay_NotCurrent_BillTile instance) {
    // Reads the provider each time, so a second injection can overwrite the tile's BillingManager
    // with a different instance.
    PostPayBillTileState_MembersInjector.injectBillingManager(instance, billingManagerProvider.get());
  }
}
