/*
 * Supplies an AccountAlert by calling the module's providesEvPlanAlertIntoSet, which takes no
 * arguments, so get() needs only the stored module. A null result is turned into an exception by
 * checkNotNullFromProvides rather than reaching the injection site.
 */
package com.melroria.framework.electricvehicle;

import com.melroria.framework.common.ui.accountalert.AccountAlert;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EVLibraryModule_ProvidesEvPlanAlertIntoSetFactory implements Factory<AccountAlert> {
  private final EVLibraryModule module;

  public EVLibraryModule_ProvidesEvPlanAlertIntoSetFactory(EVLibraryModule module) {
    this.module = module;
  }

  @Override
  public AccountAlert get() {
    return providesEvPlanAlertIntoSet(module);
  }

  public static EVLibraryModule_ProvidesEvPlanAlertIntoSetFactory create(EVLibraryModule module) {
    return new EVLibraryModule_ProvidesEvPlanAlertIntoSetFactory(module);
  }

  public static AccountAlert providesEvPlanAlertIntoSet(EVLibraryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesEvPlanAlertIntoSet());
  }
}
