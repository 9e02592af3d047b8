/*
 * Yields a PhoneService on each get() call by resolving a ReliantPhoneServiceImpl from
 * implProvider and passing it through the module's providesPhoneService with a non-null check.
 */
package com.melroria.reliant.texas.di;

import com.melroria.framework.account.services.PhoneService;
import com.melroria.framework.account.services.ReliantPhoneServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Factory for PhoneService from ReliantApiModule.providesPhoneService, built from
 * ReliantPhoneServiceImpl.
 */
public final class ReliantApiModule_ProvidesPhoneServiceFactory implements Factory<PhoneService> {
  /**
   * The module instance whose providesPhoneService method decides what is returned.
   */
  private final ReliantApiModule module;

  private final Provider<ReliantPhoneServiceImpl> implProvider;

  public ReliantApiModule_ProvidesPhoneServiceFactory(ReliantApiModule module, Provider<ReliantPhoneServiceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public PhoneService get() {
    return providesPhoneService(module, implProvider.get());
  }

  /**
   * Equivalent to the constructor; the impl is requested only later, in get().
   */
  public static ReliantApiModule_ProvidesPhoneServiceFactory create(ReliantApiModule module, Provider<ReliantPhoneServiceImpl> implProvider) {
    return new ReliantApiModule_ProvidesPhoneServiceFactory(module, implProvider);
  }

  /**
   * Throws NullPointerException when providesPhoneService returns null, so callers never receive a
   * null PhoneService from this path.
   */
  public static PhoneService providesPhoneService(ReliantApiModule instance, ReliantPhoneServiceImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.providesPhoneService(impl));
  }
}
