/*
 * Declares the method a component implements to fill a FeedbackWheelockFragment's dependencies.
 */
package com.melroria.framework.support.ui.feedback;

public interface FeedbackWheelockFragment_GeneratedInjector {
  void injectFeedbackWheelockFragment(FeedbackWheelockFragment feedbackWheelockFragment);
}
