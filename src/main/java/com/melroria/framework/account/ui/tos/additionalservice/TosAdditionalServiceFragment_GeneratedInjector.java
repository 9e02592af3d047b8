/*
 * Declares the one hook the injection component uses to fill in a TosAdditionalServiceFragment's
 * fields.
 */
package com.melroria.framework.account.ui.tos.additionalservice;

public interface TosAdditionalServiceFragment_GeneratedInjector {
  void injectTosAdditionalServiceFragment(TosAdditionalServiceFragment tosAdditionalServiceFragment);
}
