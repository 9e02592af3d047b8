/*
 * Declares the method a component implements to fill the dependencies of a
 * FeedbackWheelockConfirmationFragment.
 */
package com.melroria.framework.support.ui.feedback;

public interface FeedbackWheelockConfirmationFragment_GeneratedInjector {
  void injectFeedbackWheelockConfirmationFragment(
      FeedbackWheelockConfirmationFragment feedbackWheelockConfirmationFragment);
}
