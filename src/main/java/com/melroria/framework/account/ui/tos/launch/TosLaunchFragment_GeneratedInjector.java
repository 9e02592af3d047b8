package com.melroria.framework.account.ui.tos.launch;

/**
 * Hook through which the dependency graph injects fields into TosLaunchFragment.
 */
public interface TosLaunchFragment_GeneratedInjector {
  void injectTosLaunchFragment(TosLaunchFragment tosLaunchFragment);
}
