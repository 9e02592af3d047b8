/*
 * Declares the method through which a StyledTextView receives its injected fields.
 */
package com.melroria.framework.common.ui.styles;

public interface StyledTextView_GeneratedInjector {
  void injectStyledTextView(StyledTextView styledTextView);
}
