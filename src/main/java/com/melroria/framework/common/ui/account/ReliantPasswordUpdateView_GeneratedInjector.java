/*
 * Declares one method that injects dependencies into the password update view.
 */
package com.melroria.framework.common.ui.account;

public interface ReliantPasswordUpdateView_GeneratedInjector {
  void injectReliantPasswordUpdateView(ReliantPasswordUpdateView reliantPasswordUpdateView);
}
