/*
 * Declares the call Hilt_OneClickSwapActivity makes to inject a OneClickSwapActivity.
 */
package com.melroria.framework.common.ui.ocs;

public interface OneClickSwapActivity_GeneratedInjector {
  void injectOneClickSwapActivity(OneClickSwapActivity oneClickSwapActivity);

}
