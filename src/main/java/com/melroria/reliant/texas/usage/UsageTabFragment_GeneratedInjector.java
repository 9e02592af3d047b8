/*
 * Component-side method that fills the injected members of a UsageTabFragment.
 */
package com.melroria.reliant.texas.usage;

public interface UsageTabFragment_GeneratedInjector {
  void injectUsageTabFragment(UsageTabFragment usageTabFragment);
}
