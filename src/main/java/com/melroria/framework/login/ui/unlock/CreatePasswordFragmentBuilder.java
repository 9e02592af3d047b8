/*
 * Packs the verification code and unlock data into a Bundle for a new CreatePasswordFragment, then
 * reads them back into the fragment's fields. The constructor or the static factory writes both
 * keys, and build attaches the Bundle. injectArguments, called from onCreateView, copies
 * "unlockData" and "idCode" into the fragment and fails at once when either is missing.
 */
package com.melroria.framework.login.ui.unlock;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.melroria.framework.login.models.registration.ReliantRegistrationUserUnlockData;

public final class CreatePasswordFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public CreatePasswordFragmentBuilder(int idCode, @NonNull
      ReliantRegistrationUserUnlockData unlockData) {
    mArguments.putInt("idCode", idCode);
    mArguments.putParcelable("unlockData", unlockData);
  }

  @NonNull
  public static CreatePasswordFragment newCreatePasswordFragment(int idCode,
      @NonNull ReliantRegistrationUserUnlockData unlockData) {
    return new CreatePasswordFragmentBuilder( idCode, unlockData).build();
  }

  @NonNull
  public CreatePasswordFragment build() {
    CreatePasswordFragment fragment = new CreatePasswordFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Lets a caller supply its own instance, such as a subclass, and give it the same arguments.
   */
  @NonNull
  public <F extends CreatePasswordFragment> F build(@NonNull F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }

  public static void injectArguments(@NonNull CreatePasswordFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      // A fragment made with new CreatePasswordFragment() and no builder ends here.
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }

    // unlockData is checked before idCode, so a Bundle missing both reports unlockData.
    if (args.containsKey("unlockData")) {
      ReliantRegistrationUserUnlockData unlockData = args.getParcelable("unlockData");
      fragment.unlockData = unlockData;
    } else {
      throw new IllegalStateException("required argument unlockData is not set");
    }
    if (args.containsKey("idCode")) {
      int idCode = args.getInt("idCode");
      fragment.idCode = idCode;
    } else {
      throw new IllegalStateException("required argument idCode is not set");
    }
  }
}
