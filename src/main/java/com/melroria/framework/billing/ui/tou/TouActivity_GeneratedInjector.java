/*
 * Declares the method through which a component fills a TouActivity's members. Hilt_TouActivity
 * calls it.
 */
package com.melroria.framework.billing.ui.tou;

public interface TouActivity_GeneratedInjector {
  void injectTouActivity(TouActivity touActivity);
}
