/*
 * Builds a PasswordValidationService on each get() call by obtaining a
 * ReliantPasswordValidationServiceImpl from its provider and passing it to the module's
 * passwordValidationService method, which must not return null.
 */
package com.melroria.reliant.texas.di;

import com.melroria.framework.common.ui.account.PasswordValidationService;
import com.melroria.framework.common.ui.account.ReliantPasswordValidationServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Factory for PasswordValidationService from ReliantApiModule.passwordValidationService, built
 * from ReliantPasswordValidationServiceImpl.
 */
public final class ReliantApiModule_PasswordValidationServiceFactory implements Factory<PasswordValidationService> {
  private final ReliantApiModule module;

  private final Provider<ReliantPasswordValidationServiceImpl> implProvider;

  public ReliantApiModule_PasswordValidationServiceFactory(ReliantApiModule module, Provider<ReliantPasswordValidationServiceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  /**
   * Resolves the impl afresh from implProvider on every call and does not cache the returned
   * service, so any sharing of one instance depends on the providers around this factory.
   */
  @Override
  public PasswordValidationService get() {
    return passwordValidationService(module, implProvider.get());
  }

  public static ReliantApiModule_PasswordValidationServiceFactory create(ReliantApiModule module, Provider<ReliantPasswordValidationServiceImpl> implProvider) {
    return new ReliantApiModule_PasswordValidationServiceFactory(module, implProvider);
  }

  /**
   * Static, so it can be used without a factory instance; a null from the module method raises
   * NullPointerException instead of being handed on.
   */
  public static PasswordValidationService passwordValidationService(ReliantApiModule instance, ReliantPasswordValidationServiceImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.passwordValidationService(impl));
  }
}
