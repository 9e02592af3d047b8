/*
 * Sets the manager field of a ReliantUpdateUsernameRow from a single AlertPreferencesManager
 * provider; create and the constructor build the same object.
 */
package com.melroria.framework.account.ui.rows;

import com.melroria.framework.account.managers.AlertPreferencesManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class ReliantUpdateUsernameRow_MembersInjector implements MembersInjector<ReliantUpdateUsernameRow> {
  private final Provider<AlertPreferencesManager> managerProvider;

  public ReliantUpdateUsernameRow_MembersInjector(Provider<AlertPreferencesManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  public static MembersInjector<ReliantUpdateUsernameRow> create(
      Provider<AlertPreferencesManager> managerProvider) {
    return new ReliantUpdateUsernameRow_MembersInjector(managerProvider);
  }

  @Override
  public void injectMembers(ReliantUpdateUsernameRow instance) {
    // get() is called anew on every injectMembers call, so each row takes whatever the provider
    // returns at that moment.
    injectManager(instance, managerProvider.get());
  }

  @InjectedFieldSignature("com.melroria.framework.account.ui.rows.ReliantUpdateUsernameRow.manager")
  public static void injectManager(ReliantUpdateUsernameRow instance,
      AlertPreferencesManager manager) {
    // Direct write with no null check; a second call replaces the earlier manager.
    instance.manager = manager;
  }
}
