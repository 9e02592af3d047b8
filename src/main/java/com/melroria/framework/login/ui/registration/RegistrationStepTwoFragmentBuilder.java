/*
 * Carries the resultHolder response to RegistrationStepTwoFragment in its argument Bundle under
 * the key "resultHolder". The constructor fills the Bundle, and build or
 * newRegistrationStepTwoFragment attach it to a new fragment. build(F) attaches it to a subclass
 * instance the caller made. The fragment calls injectArguments from onCreateView to copy the value
 * back into its field.
 */
package com.melroria.framework.login.ui.registration;

import android.os.Bundle;

import com.melroria.framework.login.models.registration.ReliantRegistrationValidateUserResponse;

public final class RegistrationStepTwoFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public RegistrationStepTwoFragmentBuilder(ReliantRegistrationValidateUserResponse resultHolder) {
    mArguments.putParcelable("resultHolder", resultHolder);
  }

  public static RegistrationStepTwoFragment newRegistrationStepTwoFragment(
      ReliantRegistrationValidateUserResponse resultHolder) {
    return new RegistrationStepTwoFragmentBuilder(resultHolder).build();
  }

  public static void injectArguments(RegistrationStepTwoFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the " + "corresponding FragmentArgs Builder? ");
    }
    // Only the key's presence is checked, so a null stored under it leaves resultHolder null.
    if (!args.containsKey("resultHolder")) {
      throw new IllegalStateException("required argument resultHolder is not set");
    }
    fragment.resultHolder = args.getParcelable("resultHolder");
  }

  public RegistrationStepTwoFragment build() {
    RegistrationStepTwoFragment fragment = new RegistrationStepTwoFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  public <F extends RegistrationStepTwoFragment> F build(F f) {
    f.setArguments(mArguments);
    return f;
  }
}
