/*
 * Sets the BillingManager on an existing Postpay_Due_NoAutopay_BillTile, the same step the factory
 * performs right after construction.
 */
package com.melroria.framework.billing.ui.tile.states.postpay;

import com.melroria.framework.billing.managers.BillingManager;
import com.melroria.framework.billing.ui.tile.PostPayBillTileState_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class Postpay_Due_NoAutopay_BillTile_MembersInjector implements MembersInjector<Postpay_Due_NoAutopay_BillTile> {
  private final Provider<BillingManager> billingManagerProvider;

  public Postpay_Due_NoAutopay_BillTile_MembersInjector(Provider<BillingManager> billingManagerProvider) {
    this.billingManagerProvider = billingManagerProvider;
  }

  public static MembersInjector<Postpay_Due_NoAutopay_BillTile> create(Provider<BillingManager> billingManagerProvider) {
    return new Postpay_Due_NoAutopay_BillTile_MembersInjector(billingManagerProvider);
  }

  @Override
  public void injectMembers(Postpay_Due_NoAutopay_BillTile instance) {
    // Delegates to the PostPayBillTileState injector because the tile's own code declares no
    // injected fields; each call takes a fresh value from the provider.
    PostPayBillTileState_MembersInjector.injectBillingManager(instance, billingManagerProvider.get());
  }
}
