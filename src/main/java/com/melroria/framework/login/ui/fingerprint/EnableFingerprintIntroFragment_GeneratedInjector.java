/*
 * Declares the hook through which the dependency graph injects an EnableFingerprintIntroFragment's
 * fields.
 */
package com.melroria.framework.login.ui.fingerprint;

public interface EnableFingerprintIntroFragment_GeneratedInjector {
  void injectEnableFingerprintIntroFragment(
      EnableFingerprintIntroFragment enableFingerprintIntroFragment);
}
