/*
 * Component-side method that fills the injected members of a TosMainActivity;
 * Hilt_TosMainActivity.inject() calls it.
 */
package com.melroria.reliant.texas.tos;

public interface TosMainActivity_GeneratedInjector {
  void injectTosMainActivity(TosMainActivity tosMainActivity);
}
