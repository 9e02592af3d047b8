/*
 * Lets Hilt's component inject a TosActivity; Hilt_TosActivity casts the component to this type.
 */
package com.melroria.framework.account.ui.tos;

public interface TosActivity_GeneratedInjector {
  void injectTosActivity(TosActivity tosActivity);
}
