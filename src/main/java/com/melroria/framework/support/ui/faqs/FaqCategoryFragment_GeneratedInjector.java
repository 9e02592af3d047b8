/*
 * Declares one method that takes a FaqCategoryFragment to inject.
 */
package com.melroria.framework.support.ui.faqs;

public interface FaqCategoryFragment_GeneratedInjector {
  void injectFaqCategoryFragment(FaqCategoryFragment faqCategoryFragment);
}
