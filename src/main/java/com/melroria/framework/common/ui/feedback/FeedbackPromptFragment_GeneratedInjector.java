/*
 * Declares one method that supplies dependencies to an existing FeedbackPromptFragment instance.
 */
package com.melroria.framework.common.ui.feedback;

public interface FeedbackPromptFragment_GeneratedInjector {
    void injectFeedbackPromptFragment(FeedbackPromptFragment feedbackPromptFragment);
}
