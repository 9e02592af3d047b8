/*
 * Lists what started a feedback prompt: manual, automatic, or frustration.
 */
package com.melroria.framework.common.events

enum class FeedbackTriggerType {
    MANUAL,
    AUTO,
    FRUSTRATION
}
