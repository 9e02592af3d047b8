/*
 * Declares the one method a Hilt component implements to inject a TosRhsEnrolledErrorFragment.
 */
package com.melroria.framework.account.ui.tos.rhserror;

public interface TosRhsEnrolledErrorFragment_GeneratedInjector {
  void injectTosRhsEnrolledErrorFragment(TosRhsEnrolledErrorFragment tosRhsEnrolledErrorFragment);
}
