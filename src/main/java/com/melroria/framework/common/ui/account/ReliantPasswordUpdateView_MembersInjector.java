/*
 * Fills the password update view's service field with a PasswordValidationService taken from the
 * provider. injectMembers fetches the instance and the static injectService assigns it.
 */
package com.melroria.framework.common.ui.account;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReliantPasswordUpdateView_MembersInjector implements MembersInjector<ReliantPasswordUpdateView> {
  private final Provider<PasswordValidationService> serviceProvider;

  public ReliantPasswordUpdateView_MembersInjector(
      Provider<PasswordValidationService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<ReliantPasswordUpdateView> create(
      Provider<PasswordValidationService> serviceProvider) {
    return new ReliantPasswordUpdateView_MembersInjector(serviceProvider);
  }

  // Each call looks up the provider again before assigning the service.
  @Override
  public void injectMembers(ReliantPasswordUpdateView instance) {
    injectService(instance, serviceProvider.get());
  }

  // The annotation records the fully qualified field this method writes. The method can also be
  // called directly to set that field without a provider.
  @InjectedFieldSignature("com.melroria.framework.common.ui.account.ReliantPasswordUpdateView.service")
  public static void injectService(ReliantPasswordUpdateView instance,
      PasswordValidationService service) {
    instance.service = service;
  }
}
