/*
 * Event opening feedback from an activity, with its trigger type and survey source.
 */
package com.melroria.framework.common.events

import analytics.enums.SurveySource

import com.melroria.framework.common.ui.base.BaseActivity

data class OnFeedbackOpenEvent(val baseActivity: BaseActivity, val promptType: FeedbackTriggerType, val source: SurveySource) : Event()
