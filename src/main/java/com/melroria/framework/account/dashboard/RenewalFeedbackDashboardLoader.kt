/*
 * Posts an automatic feedback prompt on the activity's event bus once for each time the stored
 * displayFeedbackOnOcsChange flag is set. The flag is cleared first, then the post is scheduled on
 * the main thread after a delay. The record and reportError are not used.
 */
package com.melroria.framework.account.dashboard

import android.os.Handler
import android.os.Looper
import com.melroria.framework.common.events.FeedbackTriggerType
import com.melroria.framework.common.events.OnFeedbackPromptEvent
import com.melroria.framework.common.protocols.DashboardLoader
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.common.ui.ocs.ReliantAccountSharedPreferences
import javax.inject.Inject

class RenewalFeedbackDashboardLoader @Inject constructor(
    private val sharedPreferences: ReliantAccountSharedPreferences
) : DashboardLoader {

    override suspend fun BaseActivity.loadDashboardData(
        record: ProfileAccountRecord,
        reportError: (displayId: Int, tagId: Int) -> Unit
    ) {
        if (sharedPreferences.displayFeedbackOnOcsChange) {
            // Clearing before scheduling means a later dashboard load sees false and queues no
            // second prompt.
            sharedPreferences.displayFeedbackOnOcsChange = false
            // postDelayed takes milliseconds, so 2000 waits two seconds; the main looper makes the
            // post run on the UI thread.
            Handler(Looper.getMainLooper()).postDelayed({
                this@loadDashboardData.eventBus.post(
                    OnFeedbackPromptEvent(
                        this@loadDashboardData,
                        FeedbackTriggerType.AUTO,
                        true
                    )
                )
            }, 2000)
        }
    }
}
