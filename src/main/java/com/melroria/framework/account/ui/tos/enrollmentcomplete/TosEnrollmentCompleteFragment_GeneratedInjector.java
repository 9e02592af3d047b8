/*
 * Declares one method that fills the injected fields of a TosEnrollmentCompleteFragment instance.
 */
package com.melroria.framework.account.ui.tos.enrollmentcomplete;

public interface TosEnrollmentCompleteFragment_GeneratedInjector {
  void injectTosEnrollmentCompleteFragment(TosEnrollmentCompleteFragment tosEnrollmentCompleteFragment);
}
