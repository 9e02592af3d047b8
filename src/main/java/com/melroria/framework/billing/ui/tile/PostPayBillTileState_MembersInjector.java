/*
 * Supplies the billingManager field of a PostPayBillTileState that already exists. injectMembers
 * takes one value from the stored provider and passes it to the static injectBillingManager, which
 * other code can also call directly with a value it already holds.
 */
package com.melroria.framework.billing.ui.tile;

import com.melroria.framework.billing.managers.BillingManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class PostPayBillTileState_MembersInjector implements MembersInjector<PostPayBillTileState> {
  private final Provider<BillingManager> billingManagerProvider;

  public PostPayBillTileState_MembersInjector(Provider<BillingManager> billingManagerProvider) {
    this.billingManagerProvider = billingManagerProvider;
  }

  public static MembersInjector<PostPayBillTileState> create(
      Provider<BillingManager> billingManagerProvider) {
    return new PostPayBillTileState_MembersInjector(billingManagerProvider);
  }

  @Override
  public void injectMembers(PostPayBillTileState instance) {
    injectBillingManager(instance, billingManagerProvider.get());
  }

  @InjectedFieldSignature("com.melroria.framework.billing.ui.tile.PostPayBillTileState.billingManager")
  public static void injectBillingManager(PostPayBillTileState instance,
      BillingManager billingManager) {
    // This is a plain assignment with no null check, and the target field must stay reachable from
    // this package under this name.
    instance.billingManager = billingManager;
  }
}
