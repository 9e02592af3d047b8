/*
 * Packs an int idCode and the registration user data parcelable into a Bundle for
 * RegistrationStepFourFragment, and injectArguments copies them back onto its fields. Build the
 * fragment through this class or newRegistrationStepFourFragment, since injectArguments expects
 * both keys.
 */
package com.melroria.framework.login.ui.registration;

import android.os.Bundle;

import com.melroria.framework.login.models.registration.ReliantRegistrationUserRegistrationData;

public final class RegistrationStepFourFragmentBuilder {
  private final Bundle mArguments;

  public RegistrationStepFourFragmentBuilder(int idCode,
      ReliantRegistrationUserRegistrationData userData) {
    mArguments = new Bundle();
    mArguments.putInt("idCode", idCode);
    mArguments.putParcelable("userData", userData);
  }

  public static RegistrationStepFourFragment newRegistrationStepFourFragment(int idCode,
      ReliantRegistrationUserRegistrationData userData) {
    return new RegistrationStepFourFragmentBuilder(idCode, userData).build();
  }

  /**
   * Throws IllegalStateException when the bundle or either key is missing, rather than letting
   * idCode default to 0 or userData to null.
   */
  public static void injectArguments(RegistrationStepFourFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("userData")) {
      throw new IllegalStateException("required argument userData is not set");
    }
    fragment.userData = (ReliantRegistrationUserRegistrationData) args.getParcelable("userData");
    if (!args.containsKey("idCode")) {
      throw new IllegalStateException("required argument idCode is not set");
    }
    fragment.idCode = args.getInt("idCode");
  }

  public RegistrationStepFourFragment build() {
    RegistrationStepFourFragment fragment = new RegistrationStepFourFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Attaches the same bundle to a caller-created subclass instance.
   */
  public <F extends RegistrationStepFourFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
