/*
 * Supplies the set of AccountAlert values declared by CommonAppModule, so a dependency graph can
 * request the set through the Factory interface. get() and the static helper follow one path, so
 * both fail the same way when the module returns null.
 */
package com.melroria.framework.common;

import com.melroria.framework.common.ui.accountalert.AccountAlert;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonAppModule_ProvidesAccountAlertTypesFactory implements Factory<Set<AccountAlert>> {
  private final CommonAppModule module;

  public CommonAppModule_ProvidesAccountAlertTypesFactory(CommonAppModule module) {
    this.module = module;
  }

  @Override
  public Set<AccountAlert> get() {
    return providesAccountAlertTypes(module);
  }

  public static CommonAppModule_ProvidesAccountAlertTypesFactory create(CommonAppModule module) {
    return new CommonAppModule_ProvidesAccountAlertTypesFactory(module);
  }

  public static Set<AccountAlert> providesAccountAlertTypes(CommonAppModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers get a set or an exception, never null; an empty set passes through unchanged.
    return Preconditions.checkNotNullFromProvides(instance.providesAccountAlertTypes());
  }
}
