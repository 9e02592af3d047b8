/*
 * Creates a RegistrationStepOneFragment with an empty argument Bundle; the step takes no inputs,
 * so injectArguments has nothing to read or check.
 */
package com.melroria.framework.login.ui.registration;

import android.os.Bundle;

public final class RegistrationStepOneFragmentBuilder {
  private final Bundle mArguments;

  public RegistrationStepOneFragmentBuilder() {
    mArguments = new Bundle();
  }

  public static void injectArguments(RegistrationStepOneFragment fragment) {
  }

  public RegistrationStepOneFragment build() {
    RegistrationStepOneFragment fragment = new RegistrationStepOneFragment();
    // Sets the empty bundle anyway, so getArguments returns non-null.
    fragment.setArguments(mArguments);
    return fragment;
  }

  public <F extends RegistrationStepOneFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
