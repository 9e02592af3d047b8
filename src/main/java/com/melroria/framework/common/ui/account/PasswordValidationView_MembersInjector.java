/*
 * Injects a PasswordValidationService into a PasswordValidationView's service field. injectMembers
 * takes one instance from the provider on each call and passes it to the static injectService,
 * which simply assigns it.
 */
package com.melroria.framework.common.ui.account;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PasswordValidationView_MembersInjector implements MembersInjector<PasswordValidationView> {
  // get() is called on each injectMembers call, so whether views share one service instance
  // depends on the provider's scope.
  private final Provider<PasswordValidationService> serviceProvider;

  public PasswordValidationView_MembersInjector(Provider<PasswordValidationService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<PasswordValidationView> create(
      Provider<PasswordValidationService> serviceProvider) {
    return new PasswordValidationView_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(PasswordValidationView instance) {
    injectService(instance, serviceProvider.get());
  }

  public static void injectService(PasswordValidationView instance,
      PasswordValidationService service) {
    instance.service = service;
  }
}
