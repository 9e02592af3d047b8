/*
 * Declares the method a component implements to fill a FeedbackActivity's dependencies.
 */
package com.melroria.framework.support.ui.feedback;

public interface FeedbackActivity_GeneratedInjector {
  void injectFeedbackActivity(FeedbackActivity feedbackActivity);
}
