/*
 * Translates support-related requests delivered over EventBus into StartActivityEvent posts on the
 * requesting activity's own event bus. Each handler picks the target activity and builds its
 * extras from fields of the incoming event. Registering and unregistering with the bus is not done
 * in this class.
 */
package com.melroria.framework.support

import com.melroria.framework.common.BaseNavigationManager
import com.melroria.framework.common.events.OnFeedbackOpenEvent
import com.melroria.framework.common.events.OnRequestFaqsEvent
import com.melroria.framework.common.events.OnRequestSupportEvent
import com.melroria.framework.common.events.StartActivityEvent
import com.melroria.framework.support.ui.SupportActivity
import com.melroria.framework.support.ui.faqs.FaqActivity
import com.melroria.framework.support.ui.feedback.FeedbackActivity
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe

class SupportNavigationManager @Inject constructor(

) : BaseNavigationManager() {

    @Subscribe
    fun onEvent(event: OnFeedbackOpenEvent) {
        // Passes the prompt type's enum name, not the enum itself, together with the source's
        // display name as extras.
        event.baseActivity.eventBus.post(StartActivityEvent(
            event.baseActivity,
            FeedbackActivity::class.java,
            mapOf("TRIGGER_TYPE_NAME" to event.promptType.name,
                            "SURVEY_SOURCE" to event.source.displayName)))
    }

    @Subscribe
    fun onEvent(event: OnRequestSupportEvent) {
        event.baseActivity.eventBus.post(StartActivityEvent(
            event.baseActivity,
            SupportActivity::class.java,
            mapOf("showBackArrow" to event.isShowBackArrow)))
    }

    /**
     * EventBus's default priority is also 0, so this handler is not ordered ahead of other
     * subscribers.
     */
    @Subscribe(priority = 0)
    fun onEvent(event: OnRequestFaqsEvent) {
        event.baseActivity.eventBus.post(StartActivityEvent(
            event.baseActivity,
            FaqActivity::class.java,
            mapOf("FAQ_ID" to (event.faqId ?: ""))))
    }

}
