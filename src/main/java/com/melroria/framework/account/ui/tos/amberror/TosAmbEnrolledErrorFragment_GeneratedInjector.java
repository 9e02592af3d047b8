/*
 * Declares the one method through which the fragment receives its injected members.
 */
package com.melroria.framework.account.ui.tos.amberror;

public interface TosAmbEnrolledErrorFragment_GeneratedInjector {
  void injectTosAmbEnrolledErrorFragment(TosAmbEnrolledErrorFragment tosAmbEnrolledErrorFragment);
}
