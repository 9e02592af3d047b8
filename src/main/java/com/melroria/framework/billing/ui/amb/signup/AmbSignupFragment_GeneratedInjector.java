package com.melroria.framework.billing.ui.amb.signup;

/**
 * Declares the one method that fills in an AmbSignupFragment's dependencies.
 */
public interface AmbSignupFragment_GeneratedInjector {
  void injectAmbSignupFragment(AmbSignupFragment ambSignupFragment);
}
