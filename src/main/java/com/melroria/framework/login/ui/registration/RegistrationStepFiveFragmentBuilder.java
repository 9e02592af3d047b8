/*
 * Packs the step-five registration inputs (an email flag string, an int idCode and the user data
 * parcelable) into a Bundle under fixed keys. The constructor fills the bundle and build attaches
 * it to a fragment. injectArguments must then run on that fragment before it reads emailFlag,
 * idCode or userData, because it is what copies the stored values back onto those fields.
 */
package com.melroria.framework.login.ui.registration;

import android.os.Bundle;

import com.melroria.framework.login.models.registration.ReliantRegistrationUserRegistrationData;

public final class RegistrationStepFiveFragmentBuilder {
  private final Bundle mArguments;

  public RegistrationStepFiveFragmentBuilder(String emailFlag, int idCode,
      ReliantRegistrationUserRegistrationData userData) {
    mArguments = new Bundle();
    mArguments.putString("emailFlag", emailFlag);
    mArguments.putInt("idCode", idCode);
    mArguments.putParcelable("userData", userData);
  }

  public static RegistrationStepFiveFragment newRegistrationStepFiveFragment(String emailFlag, int idCode,
      ReliantRegistrationUserRegistrationData userData) {
    return new RegistrationStepFiveFragmentBuilder(emailFlag, idCode, userData).build();
  }

  /**
   * Checks that each key exists before reading it. A fragment created without this builder fails
   * fast with IllegalStateException instead of getting null or 0 defaults.
   */
  public static void injectArguments(RegistrationStepFiveFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("userData")) {
      throw new IllegalStateException("required argument userData is not set");
    }
    fragment.userData = (ReliantRegistrationUserRegistrationData) args.getParcelable("userData");
    if (!args.containsKey("emailFlag")) {
      throw new IllegalStateException("required argument emailFlag is not set");
    }
    fragment.emailFlag = args.getString("emailFlag");
    if (!args.containsKey("idCode")) {
      throw new IllegalStateException("required argument idCode is not set");
    }
    fragment.idCode = args.getInt("idCode");
  }

  public RegistrationStepFiveFragment build() {
    RegistrationStepFiveFragment fragment = new RegistrationStepFiveFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Lets a caller supply its own subclass instance and still receive the same arguments.
   */
  public <F extends RegistrationStepFiveFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
