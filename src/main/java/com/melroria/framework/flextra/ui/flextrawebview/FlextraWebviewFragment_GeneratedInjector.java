/*
 * Declares the call a Dagger component implements to fill the fragment's injected fields.
 */
package com.melroria.framework.flextra.ui.flextrawebview;

public interface FlextraWebviewFragment_GeneratedInjector {
  void injectFlextraWebviewFragment(FlextraWebviewFragment flextraWebviewFragment);
}
