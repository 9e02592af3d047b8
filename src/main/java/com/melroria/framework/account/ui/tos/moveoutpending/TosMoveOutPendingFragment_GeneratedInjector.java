package com.melroria.framework.account.ui.tos.moveoutpending;

/**
 *  Entry point that injects the move out pending page fragment
 */
public interface TosMoveOutPendingFragment_GeneratedInjector {
  /**
   * Hilt calls this to fill the fragment's injected fields.
   */
  void injectTosMoveOutPendingFragment(TosMoveOutPendingFragment tosMoveOutPendingFragment);
}
