/*
 * Dagger factory for the login library's intro-screen contribution. get() obtains an
 * EnableFingerprintIntroScreen, and the module wraps it in a one-element HashSet. Dagger merges
 * that set's elements into the app-wide Set<IntroScreen>, so the set returned here is a per-call
 * container, not the final collection.
 */
package com.melroria.framework.login;

import com.melroria.framework.common.ui.intro.IntroScreen;
import com.melroria.framework.login.ui.fingerprint.EnableFingerprintIntroScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Set;

public final class LoginLibraryModule_ProvidesIntroScreensFactory implements Factory<Set<IntroScreen>> {
  private final LoginLibraryModule module;

  private final Provider<EnableFingerprintIntroScreen> fingerprintIntroScreenProvider;

  public LoginLibraryModule_ProvidesIntroScreensFactory(LoginLibraryModule module,
      Provider<EnableFingerprintIntroScreen> fingerprintIntroScreenProvider) {
    this.module = module;
    this.fingerprintIntroScreenProvider = fingerprintIntroScreenProvider;
  }

  @Override
  public Set<IntroScreen> get() {
    // Each call asks the provider again, so the screen's identity follows
    // EnableFingerprintIntroScreen's own binding.
    return providesIntroScreens(module, fingerprintIntroScreenProvider.get());
  }

  public static LoginLibraryModule_ProvidesIntroScreensFactory create(LoginLibraryModule module,
      Provider<EnableFingerprintIntroScreen> fingerprintIntroScreenProvider) {
    return new LoginLibraryModule_ProvidesIntroScreensFactory(module, fingerprintIntroScreenProvider);
  }

  public static Set<IntroScreen> providesIntroScreens(LoginLibraryModule instance,
      EnableFingerprintIntroScreen fingerprintIntroScreen) {
    // An empty set would pass this check; only a null set fails, with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesIntroScreens(fingerprintIntroScreen));
  }
}
