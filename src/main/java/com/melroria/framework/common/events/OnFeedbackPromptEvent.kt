package com.melroria.framework.common.events

import com.melroria.framework.common.ui.base.BaseActivity

/**
 * Data class to describe the FeedbackPrompt being sent
 *
 * @property activity parent activity
 * @property promptType what triggered the prompt (MANUAL, AUTO, FRUSTRATION)
 * @property closeParent true to close parent activity
 */
data class OnFeedbackPromptEvent(val activity: BaseActivity, val promptType: FeedbackTriggerType, val closeParent: Boolean = false) : Event()
