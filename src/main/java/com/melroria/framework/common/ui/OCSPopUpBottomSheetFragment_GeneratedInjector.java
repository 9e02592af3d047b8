/*
 * Declares the single method that injects an OCSPopUpBottomSheetFragment's members.
 */
package com.melroria.framework.common.ui;

public interface OCSPopUpBottomSheetFragment_GeneratedInjector {
  void injectOCSPopUpBottomSheetFragment(OCSPopUpBottomSheetFragment ocsPopUpBottomSheetFragment);
}
