/*
 * Component-side method that fills the injected members of a UsageActivity;
 * Hilt_UsageActivity.inject() calls it.
 */
package com.melroria.reliant.texas.usage;

public interface UsageActivity_GeneratedInjector {
  void injectUsageActivity(UsageActivity usageActivity);
}
