/*
 * Builds PasswordLessLoginViewModel instances for Dagger, taking a PasswordLessLoginManager from
 * the held provider on each request.
 */
package com.melroria.framework.login.ui.passwordlesslogin;

import com.melroria.framework.common.protocols.PasswordLessLoginManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PasswordLessLoginViewModel_Factory implements Factory<PasswordLessLoginViewModel> {
  private final Provider<PasswordLessLoginManager> passwordLessLoginManagerProvider;

  public PasswordLessLoginViewModel_Factory(
      Provider<PasswordLessLoginManager> passwordLessLoginManagerProvider) {
    this.passwordLessLoginManagerProvider = passwordLessLoginManagerProvider;
  }

  @Override
  public PasswordLessLoginViewModel get() {
    // Each call asks the provider again and constructs a new view model; whether the manager is
    // shared depends on the provider's binding.
    return newInstance(passwordLessLoginManagerProvider.get());
  }

  public static PasswordLessLoginViewModel_Factory create(
      Provider<PasswordLessLoginManager> passwordLessLoginManagerProvider) {
    return new PasswordLessLoginViewModel_Factory(passwordLessLoginManagerProvider);
  }

  /**
   * Builds directly from an already-resolved manager; get uses this path.
   */
  public static PasswordLessLoginViewModel newInstance(
      PasswordLessLoginManager passwordLessLoginManager) {
    return new PasswordLessLoginViewModel(passwordLessLoginManager);
  }
}
