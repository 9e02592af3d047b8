/*
 * Exposes FlextraLibraryModule's providesFlextraPlanAlert as a Factory of AccountAlert with no
 * dependencies. get calls the static helper, which invokes the module method and turns a null
 * result into an exception through checkNotNullFromProvides.
 */
package com.melroria.framework.flextra;

import com.melroria.framework.common.ui.accountalert.AccountAlert;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FlextraLibraryModule_ProvidesFlextraPlanAlertFactory implements Factory<AccountAlert> {
  private final FlextraLibraryModule module;

  public FlextraLibraryModule_ProvidesFlextraPlanAlertFactory(FlextraLibraryModule module) {
    this.module = module;
  }

  @Override
  public AccountAlert get() {
    return providesFlextraPlanAlert(module);
  }

  public static FlextraLibraryModule_ProvidesFlextraPlanAlertFactory create(
      FlextraLibraryModule module) {
    return new FlextraLibraryModule_ProvidesFlextraPlanAlertFactory(module);
  }

  public static AccountAlert providesFlextraPlanAlert(FlextraLibraryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesFlextraPlanAlert());
  }
}
