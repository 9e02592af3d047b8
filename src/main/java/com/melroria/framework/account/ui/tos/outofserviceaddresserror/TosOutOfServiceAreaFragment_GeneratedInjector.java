/*
 * Declares the hook Hilt uses to inject the out-of-service-area fragment's dependencies.
 */
package com.melroria.framework.account.ui.tos.outofserviceaddresserror;

public interface TosOutOfServiceAreaFragment_GeneratedInjector {
  void injectTosOutOfServiceAreaFragment(TosOutOfServiceAreaFragment tosOutOfServiceAreaFragment);
}
