/*
 * Declares the call a Dagger component implements to fill the activity's injected fields.
 */
package com.melroria.framework.flextra.ui.flextrawebview;

public interface FlextraWebviewActivity_GeneratedInjector {
  void injectFlextraWebviewActivity(FlextraWebviewActivity flextraWebviewActivity);
}
