/*
 * Loads the user's profile account record and then their current plan on the IO dispatcher,
 * storing each in a private field exposed through a read-only property. Both properties read null
 * until the suspend call loadCurrentPlan has set them, so callers should read them only after it
 * returns.
 */
package com.melroria.framework.account.ui.tos.enrollmentcomplete

import androidx.lifecycle.ViewModel
import clog.Clog
import com.melroria.framework.common.api.models.response.ReliantPlanResponse
import com.melroria.framework.common.helpers.trying
import com.melroria.framework.common.models.UserSession
import com.melroria.framework.common.services.PlanService
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await

class TosPlanDocumentViewModel @Inject constructor(private val planService: PlanService,
                                                   private val userSession: UserSession) : ViewModel() {

    private var _planResponse: ReliantPlanResponse? = null
    val planResponse: ReliantPlanResponse? get() = _planResponse

    private var _par: ProfileAccountRecord? = null
    val par: ProfileAccountRecord? get() = _par


    suspend fun loadCurrentPlan() {
        withContext(Dispatchers.IO) {
            // The record is awaited before the plan request starts, so the two calls run one after
            // the other.
            _par = userSession.getProfileAccountRecordSingle().await()
            // The async result is awaited at once, so loadCurrentPlan returns only after the value
            // from trying has been stored.
            var reliantPlanResponse = async { trying { planService.fetchCurrentPlan() } }
            _planResponse = reliantPlanResponse.await()

            // Each log line appends null when no plan response was stored.
            Clog.d("-------Reliant Plan View Model-eflurl--------" + planResponse?.eflurl)
            Clog.d("-------Reliant Plan View Model-tosurl--------" + planResponse?.tosurl)
            Clog.d("-------Reliant Plan View Model-yracurl--------" + planResponse?.yracurl)
        }
    }
}
