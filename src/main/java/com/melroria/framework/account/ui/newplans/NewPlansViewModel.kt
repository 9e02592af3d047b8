/*
 * Loads the offers listed in the plan-available alert and exposes them as LiveData. loadNewPlans
 * runs on the IO dispatcher and first reads the profile record. It then settles the current plan
 * end date, either from that record or from a current-plan fetch formatted as yyyy-MM-dd. Next it
 * launches one concurrent swap-offer request per matching alert parameter. Finally it waits for
 * all of those requests and posts the results in launch order.
 */
package com.melroria.framework.account.ui.newplans

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melroria.framework.account.alerts.PlanAvailableAlert
import com.melroria.framework.common.helpers.fromCompletion
import com.melroria.framework.common.helpers.trying
import com.melroria.framework.common.managers.AccountServicesManager
import com.melroria.framework.common.managers.OcsServicesManager
import com.melroria.framework.common.models.UserSession
import com.melroria.framework.common.models.ocs.SwapOffer
import com.melroria.framework.common.services.PlanService
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await

class NewPlansViewModel @Inject constructor(
    private val planService: PlanService,
    private val userSession: UserSession,
    private val accountServicesManager: AccountServicesManager,
    private val ocsServicesManager: OcsServicesManager
) : ViewModel() {
    private var _par: ProfileAccountRecord? = null
    val par: ProfileAccountRecord? get() = _par

    /**
     * Kept between calls, so a failed current-plan fetch leaves the previous call's value in
     * place.
     */
    private var currentPlanEndDate: String? = null

    /**
     * This list is cleared before each call to loadNewPlans creates its requests, so only the
     * current call's requests are awaited and posted.
     */
    private var newPlansDeferredList = mutableListOf<Deferred<SwapOffer?>>()

    private val _newPlansList = MutableLiveData<List<SwapOffer?>?>(null)
    val newPlansList: LiveData<List<SwapOffer?>?> get() = _newPlansList

    /**
     * With no plan-available alert this returns before posting, so newPlansList keeps its last
     * value, which is null before any post.
     */
    suspend fun loadNewPlans() = withContext(Dispatchers.IO) {
        _par = userSession.getProfileAccountRecordSingle().await()

        val alert = accountServicesManager.getAlertByType(PlanAvailableAlert::class.java)

        if (par?.planEndDate.isNullOrEmpty()) {
            // Awaited before any offer request is made, because every request sends the end date.
            val currentPlanResponse = async {
                trying {
                    planService.fetchCurrentPlan()
                }
            }.await()

            // A null response or one with an API error leaves currentPlanEndDate unchanged.
            if ((currentPlanResponse != null) && !currentPlanResponse.hasApiError()) {
                currentPlanEndDate =
                    currentPlanResponse.planEndDate?.let { date ->
                        SimpleDateFormat(
                            "yyyy-MM-dd",
                            Locale.getDefault()
                        ).format(date)
                    }
            }
        } else {
            currentPlanEndDate = par?.planEndDate
        }

        if (alert == null) {
            return@withContext
        }

        // parsing out the map of alertParams that pertain to new plan data
        val offerCodesMap = alert.alert.alertParams
            ?.filterKeys { key ->
                key.contains(
                    other = "offerCode",
                    ignoreCase = true
                )
            }

        // create a deferred request for each offer code
        newPlansDeferredList.clear()
        // For params {"offerCode1": "A", "OFFERCODE2": "B", "region": "x"}, two requests are made,
        // for "A" and "B". Null params or no matching keys posts an empty list.
        offerCodesMap?.forEach { (_, value) ->
            newPlansDeferredList.add(
                async {
                    trying {
                        // Turns the callback API into a suspending call, sending "" as the
                        // contract end date when none was resolved.
                        suspendCancellableCoroutine { continuation ->
                            ocsServicesManager.fetchSwapOfferDetails(
                                contractEndDate = currentPlanEndDate ?: "",
                                leadOfferCode = value.toString(),
                                completion = continuation.fromCompletion()
                            )
                        }
                    }
                }
            )
        }

        // postValue is used because this runs off the main thread. The list order matches the
        // order in which the requests were created.
        _newPlansList.postValue(newPlansDeferredList.awaitAll())
    }
}
