/*
 * Passes idCode, the unlockFlow flag and optional registration or unlock data to
 * UserValidateAccountFragment through its argument Bundle. The constructor stores both required
 * values, unlockData and userData add optional ones and return the builder for chaining, and build
 * or build(F) attach the Bundle. injectArguments, called from the fragment's onCreateView, copies
 * each value back into its field. For registration a caller chains new
 * UserValidateAccountFragmentBuilder(id, false).userData(data).build(), because the fragment reads
 * mUserData when unlockFlow is false and mUnlockData when it is true.
 */
package com.melroria.framework.login.ui.registration;

import android.os.Bundle;

import com.melroria.framework.login.models.registration.ReliantRegistrationUserRegistrationData;
import com.melroria.framework.login.models.registration.ReliantRegistrationUserUnlockData;

public final class UserValidateAccountFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public UserValidateAccountFragmentBuilder(int idCode, boolean unlockFlow) {
    mArguments.putInt("idCode", idCode);
    mArguments.putBoolean("unlockFlow", unlockFlow);
  }

  public static UserValidateAccountFragment newUserValidateAccountFragment(int idCode,
      boolean unlockFlow) {
    return new UserValidateAccountFragmentBuilder(idCode, unlockFlow).build();
  }

  public UserValidateAccountFragmentBuilder unlockData(
      ReliantRegistrationUserUnlockData unlockData) {
    mArguments.putParcelable("unlockData", unlockData);
    return this;
  }

  public UserValidateAccountFragmentBuilder userData(
      ReliantRegistrationUserRegistrationData userData) {
    mArguments.putParcelable("userData", userData);
    return this;
  }

  public static void injectArguments(UserValidateAccountFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the " + "corresponding FragmentArgs Builder? ");
    }
    // idCode is assigned and the optional data copied before unlockFlow is checked, so a missing
    // unlockFlow throws after those fields are already written.
    if (!args.containsKey("idCode")) {
      throw new IllegalStateException("required argument idCode is not set");
    }
    fragment.idCode = args.getInt("idCode");
    if (args != null && args.containsKey("userData")) {
      fragment.mUserData = args.getParcelable("userData");
    }
    if (args != null && args.containsKey("unlockData")) {
      fragment.mUnlockData = args.getParcelable("unlockData");
    }
    if (!args.containsKey("unlockFlow")) {
      throw new IllegalStateException("required argument unlockFlow is not set");
    }
    fragment.mUnlockFlow = args.getBoolean("unlockFlow");
  }

  public UserValidateAccountFragment build() {
    UserValidateAccountFragment fragment = new UserValidateAccountFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  public <F extends UserValidateAccountFragment> F build(F f) {
    f.setArguments(mArguments);
    return f;
  }
}
