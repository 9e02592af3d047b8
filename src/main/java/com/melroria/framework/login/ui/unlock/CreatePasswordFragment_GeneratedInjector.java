/*
 * Declares the hook that injects dependencies into a CreatePasswordFragment.
 */
package com.melroria.framework.login.ui.unlock;

public interface CreatePasswordFragment_GeneratedInjector {
  void injectCreatePasswordFragment(CreatePasswordFragment createPasswordFragment);
}
