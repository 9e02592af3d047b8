/*
 * Supplies an AccountAlert through the module's providesGmEvPlanAlertIntoSet, which takes no
 * arguments, so the module is the factory's only state. checkNotNullFromProvides throws if that
 * method returns null, so no null alert is ever handed out.
 */
package com.melroria.framework.electricvehicle;

import com.melroria.framework.common.ui.accountalert.AccountAlert;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EVLibraryModule_ProvidesGmEvPlanAlertIntoSetFactory implements Factory<AccountAlert> {
  private final EVLibraryModule module;

  public EVLibraryModule_ProvidesGmEvPlanAlertIntoSetFactory(EVLibraryModule module) {
    this.module = module;
  }

  @Override
  public AccountAlert get() {
    return providesGmEvPlanAlertIntoSet(module);
  }

  public static EVLibraryModule_ProvidesGmEvPlanAlertIntoSetFactory create(EVLibraryModule module) {
    return new EVLibraryModule_ProvidesGmEvPlanAlertIntoSetFactory(module);
  }

  public static AccountAlert providesGmEvPlanAlertIntoSet(EVLibraryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesGmEvPlanAlertIntoSet());
  }
}
