/*
 * Declares one method that takes a FaqStartFragment to inject.
 */
package com.melroria.framework.support.ui.faqs;

public interface FaqStartFragment_GeneratedInjector {
  void injectFaqStartFragment(FaqStartFragment faqStartFragment);
}
