/*
 * Fills the prefs field of an EnableFingerprintIntroFragment from a LoginSharedPreferences
 * provider. injectMembers asks the provider for a value on each call and passes it to the static
 * injectPrefs. injectPrefs writes the field directly, so that field must stay visible within this
 * package.
 */
package com.melroria.framework.login.ui.fingerprint;

import com.melroria.framework.login.LoginSharedPreferences;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class EnableFingerprintIntroFragment_MembersInjector implements MembersInjector<EnableFingerprintIntroFragment> {
  private final Provider<LoginSharedPreferences> prefsProvider;

  public EnableFingerprintIntroFragment_MembersInjector(
      Provider<LoginSharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<EnableFingerprintIntroFragment> create(
      Provider<LoginSharedPreferences> prefsProvider) {
    return new EnableFingerprintIntroFragment_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(EnableFingerprintIntroFragment instance) {
    injectPrefs(instance, prefsProvider.get());
  }

  /**
   * The annotation names the exact field this method writes.
   */
  @InjectedFieldSignature("com.melroria.framework.login.ui.fingerprint.EnableFingerprintIntroFragment.prefs")
  public static void injectPrefs(EnableFingerprintIntroFragment instance,
      LoginSharedPreferences prefs) {
    instance.prefs = prefs;
  }
}
