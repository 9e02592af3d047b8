/*
 * Creates UserUnlockAccountFragment instances that carry an empty argument Bundle, either as a new
 * instance or on a supplied one; since there is nothing to read, injectArguments has nothing to
 * check and never throws.
 */
package com.melroria.framework.login.ui.unlock;

import android.os.Bundle;

import androidx.annotation.NonNull;

public final class UserUnlockAccountFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  @NonNull
  public UserUnlockAccountFragment build() {
    UserUnlockAccountFragment fragment = new UserUnlockAccountFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  @NonNull
  public <F extends UserUnlockAccountFragment> F build(@NonNull F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }

  // This fragment takes no arguments
  public static void injectArguments(@NonNull UserUnlockAccountFragment fragment) {
  }
}
