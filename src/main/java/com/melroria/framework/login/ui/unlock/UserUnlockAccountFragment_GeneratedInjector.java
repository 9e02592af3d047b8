/*
 * Declares the hook that injects dependencies into a UserUnlockAccountFragment.
 */
package com.melroria.framework.login.ui.unlock;

public interface UserUnlockAccountFragment_GeneratedInjector {
  void injectUserUnlockAccountFragment(UserUnlockAccountFragment userUnlockAccountFragment);
}
