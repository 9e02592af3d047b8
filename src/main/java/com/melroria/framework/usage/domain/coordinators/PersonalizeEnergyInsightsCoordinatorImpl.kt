/*
 * Keeps the home energy profile (pool, EV and electric water heater answers, plus the pool and EV
 * dates) for the personalize screens and saves edits to it. Two state flows carry the outcome: one
 * holds the loaded profile and starts as Loading, the other holds the result of the latest save
 * and starts as null. fetchHomeEnergyDetails fills the first flow from the visitor info lookup.
 * savePersonalizeYourEnergyInsightsSettings only acts once that flow holds Data: it checks the
 * dates, diffs the edit against the loaded profile and builds a full survey request. The request
 * is posted to two services in turn inside the coordinator's own scope, and on success the cleaned
 * data is written to both flows; a single mutex guards every write except the reset and the
 * cancellation restore.
 */
package com.melroria.framework.usage.domain.coordinators

import android.util.Log
import com.melroria.framework.usage.adapter.contract.UsageAccountInfo
import com.melroria.framework.usage.adapter.contract.UsageConfig
import com.melroria.framework.usage.data.request.HomeProfileSurveyRequest
import com.melroria.framework.usage.domain.model.PersonalizeYourEnergyInsightsData
import com.melroria.framework.usage.domain.screenstate.UsageScreenState
import com.melroria.framework.usage.domain.usecases.TealiumUseCase
import com.melroria.usage.Usage
import com.melroria.usage.dto.UserProfile
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@Singleton
class PersonalizeEnergyInsightsCoordinatorImpl @Inject constructor(
    private val tealiumUseCase: TealiumUseCase,
    private val usageAccountInfo: UsageAccountInfo,
    private val userConfig: UsageConfig,
    private val usage: Usage
) : PersonalizeEnergyInsightsCoordinator {

    companion object {
        private const val TAG = "PersonalizeCoordinator"
        /**
         * Sent as the source field of every survey request built here.
         */
        private const val SOURCE_APP = "APP"
    }

    /**
     * Runs saves that must outlive the calling screen. SupervisorJob keeps one failed launch from
     * cancelling the scope, so later saves can still start. Main.immediate runs a launch at once
     * when already on the main thread. Nothing in this class cancels the scope.
     */
    private val coordinatorScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    /**
     * Serializes writes to both flows. Kotlin's Mutex is not reentrant, so the save launched from
     * inside a locked block suspends on this lock until that block returns.
     */
    private val stateMutex = Mutex()

    // StateFlow management
    private val _personalizeYourEnergyInsightsState =
        MutableStateFlow<UsageScreenState<PersonalizeYourEnergyInsightsData>>(UsageScreenState.Loading)
    /**
     * Loaded profile for the screens: Loading until a fetch settles, then Data or Error. A
     * successful save also writes Data here, and that Data is the baseline the next save is
     * compared against.
     */
    override val personalizeYourEnergyInsightsState: StateFlow<UsageScreenState<PersonalizeYourEnergyInsightsData>> =
        _personalizeYourEnergyInsightsState.asStateFlow()

    /**
     * Outcome of the latest save: null when none is pending or after resetPersonalizeState,
     * Loading while posting, then Data or Error. Validation errors land here too.
     */
    private val _updatePersonalizeYourEnergyInsightsState =
        MutableStateFlow<UsageScreenState<PersonalizeYourEnergyInsightsData>?>(null)
    override val updatePersonalizeYourEnergyInsightsState: StateFlow<UsageScreenState<PersonalizeYourEnergyInsightsData>?> =
        _updatePersonalizeYourEnergyInsightsState.asStateFlow()

    init {
        Log.d(TAG, "PersonalizeEnergyInsightsCoordinatorImpl created - Instance: ${this.hashCode()}")
        Log.d(TAG, "StateFlows created - personalizeState: ${personalizeYourEnergyInsightsState.hashCode()}, updateState: ${updatePersonalizeYourEnergyInsightsState.hashCode()}")
    }

    /**
     * Emits Loading before the lookup, so a failure replaces any earlier Data with Error.
     */
    override suspend fun fetchHomeEnergyDetails() {
        Log.d(TAG, "fetchHomeEnergyDetails called - Coordinator instance: ${this.hashCode()}")

        // Read before Loading is emitted, so the cancellation branch below has the value to put
        // back.
        val previousState = _personalizeYourEnergyInsightsState.value
        stateMutex.withLock {
            _personalizeYourEnergyInsightsState.emit(UsageScreenState.Loading)
        }

        try {
            val result = tealiumUseCase.getVisitorInfo(
                businessPartnerNumber = usageAccountInfo.businessPartnerNumber,
                contractAccountNumber = usageAccountInfo.contractAccountNumber,
                contractId = usageAccountInfo.contractId,
                userId = usageAccountInfo.userId
            )

            stateMutex.withLock {
                // Failure comes back inside the Result rather than as a thrown exception; either
                // branch emits exactly one state.
                result.onFailure { exception ->
                    Log.e(TAG, "fetchHomeEnergyDetails failed", exception)
                    _personalizeYourEnergyInsightsState.emit(UsageScreenState.Error(exception as Exception))
                }.onSuccess { data ->
                    Log.d(TAG, "fetchHomeEnergyDetails success - updating state: $data")
                    _personalizeYourEnergyInsightsState.emit(UsageScreenState.Data(data))
                }
            }
        } catch (e: CancellationException) {
            // A fetch cancelled with its screen puts back the state it replaced, so the other
            // screens keep their data and their saves.
            _personalizeYourEnergyInsightsState.compareAndSet(UsageScreenState.Loading, previousState)
            // compareAndSet above restores only while the value is still Loading, so a state
            // emitted meanwhile by another call is kept. Rethrowing lets cancellation reach the
            // caller. This catch must stay before the Exception one: CancellationException is an
            // Exception and would otherwise become an Error state.
            throw e
        } catch (e: Exception) {
            // Covers exceptions thrown by getVisitorInfo itself rather than returned in its
            // Result.
            Log.e(TAG, "Unexpected error in fetchHomeEnergyDetails", e)
            stateMutex.withLock {
                _personalizeYourEnergyInsightsState.emit(UsageScreenState.Error(e))
            }
        }
    }

    /**
     * Validates first, then compares against the loaded Data. It returns before the network work
     * finishes, and the outcome arrives only through the update flow.
     */
    override suspend fun savePersonalizeYourEnergyInsightsSettings(
        personalizeYourEnergyInsightsData: PersonalizeYourEnergyInsightsData
    ) {
        Log.d(TAG, "savePersonalizeYourEnergyInsightsSettings called - Coordinator instance: ${this.hashCode()}")
        Log.d(TAG, "New data: $personalizeYourEnergyInsightsData")

        // Validation
        if (personalizeYourEnergyInsightsData.isEvEnabled && personalizeYourEnergyInsightsData.evPurchasedDate.isBlank()) {
            // EV is enabled with a blank (empty or whitespace-only) date: the error goes to the
            // update flow and nothing is sent.
            Log.e(TAG, "EV is enabled but purchase date is missing")
            stateMutex.withLock {
                _updatePersonalizeYourEnergyInsightsState.emit(
                    UsageScreenState.Error(IllegalArgumentException("EV purchase date is required when EV is enabled"))
                )
            }
            return
        }

        // Same rule for the pool; an EV error above returns first, so each call reports at most
        // one error.
        if (personalizeYourEnergyInsightsData.isPoolEnabled && personalizeYourEnergyInsightsData.poolBuiltDate.isBlank()) {
            Log.e(TAG, "Pool is enabled but built date is missing")
            stateMutex.withLock {
                _updatePersonalizeYourEnergyInsightsState.emit(
                    UsageScreenState.Error(IllegalArgumentException("Pool built date is required when pool is enabled"))
                )
            }
            return
        }

        // The current value is read and acted on under the lock, so no locked emission can come
        // between the check and the update.
        stateMutex.withLock {
            val currentData = _personalizeYourEnergyInsightsState.value
            // When no profile is loaded (still Loading, or an Error), the save is dropped with
            // only a log line. The update flow is left as it was, so a screen waiting on it sees
            // no change.
            if (currentData is UsageScreenState.Data) {
                Log.d(TAG, "Current data: ${currentData.data}")

                // Compared with the type's equals; an equal edit ends here without touching either
                // flow.
                val dataChanged = currentData.data != personalizeYourEnergyInsightsData
                if (dataChanged) {
                    Log.d(TAG, "Data changed - triggering update")
                    // Runs while this lock is held. It only launches the network work, so it
                    // returns at once.
                    handleEnergyInsightsUpdate(currentData.data, personalizeYourEnergyInsightsData)
                } else {
                    Log.d(TAG, "Data unchanged - no update needed")
                }
            } else {
                Log.w(TAG, "Current state is not Data: $currentData")
            }
        }
    }

    /**
     * Clears the save outcome without the lock and without cancelling a save in flight; such a
     * save later writes its Loading, Data or Error over this null.
     */
    override fun resetPersonalizeState() {
        Log.d(TAG, "resetPersonalizeState called - Coordinator instance: ${this.hashCode()}")
        _updatePersonalizeYourEnergyInsightsState.value = null
    }

    /**
     * Called only from save, under stateMutex. The request is built synchronously, so a no-op diff
     * is caught before anything is launched.
     */
    private fun handleEnergyInsightsUpdate(
        originalData: PersonalizeYourEnergyInsightsData,
        updatedData: PersonalizeYourEnergyInsightsData
    ) {
        Log.d(TAG, "handleEnergyInsightsUpdate called")

        val request = buildHomeProfileSurveyRequest(originalData, updatedData)

        if (request != null) {
            Log.d(TAG, "Submitting energy insights update")

            // Launched in coordinatorScope, not the caller's scope, so the post keeps running if
            // the calling screen's coroutine is cancelled.
            coordinatorScope.launch {
                stateMutex.withLock {
                    _updatePersonalizeYourEnergyInsightsState.emit(UsageScreenState.Loading)
                }

                // The survey save runs first, and mapCatching posts to the usage SDK only if it
                // succeeded. A failure in either step becomes this result's failure, including a
                // failed first value from the SDK flow, which getOrThrow turns into an exception.
                val result = tealiumUseCase.saveHomeProfileMicroSurvey(
                    businessPartnerNumber = usageAccountInfo.businessPartnerNumber,
                    contractAccountNumber = usageAccountInfo.contractAccountNumber,
                    contractId = usageAccountInfo.contractId,
                    homeProfileSurveyRequest = request
                ).mapCatching { response ->
                    // The breakdown reads the answers saved through the usage SDK.
                    usage.postDisaggSurvey(
                        electricVehicle = request.electricVehicle,
                        poolPump = request.poolPump,
                        electricWaterHeater = request.electricWaterHeater,
                        userEmail = usageAccountInfo.emailAddress,
                        companyCode = userConfig.companyCode,
                        brandName = userConfig.brandName,
                        contractDo = UserProfile.ContractDo(
                            businessPartnerNumber = usageAccountInfo.businessPartnerNumber,
                            contractAccountNumber = usageAccountInfo.contractAccountNumber,
                            contractId = usageAccountInfo.contractId,
                            esiId = usageAccountInfo.esiId,
                            moveInDate = "",
                            moveOutDate = ""
                        )
                    ).first().getOrThrow()
                    // The survey response is passed through unchanged; the SDK's value only
                    // decides success.
                    response
                }

                stateMutex.withLock {
                    // An error from either service becomes one Error in the update flow; the
                    // loaded profile in the other flow is left as it was.
                    result.onFailure { exception ->
                        Log.e(TAG, "Energy insights update failed", exception)
                        _updatePersonalizeYourEnergyInsightsState.emit(UsageScreenState.Error(exception as Exception))
                    }.onSuccess { response ->
                        Log.d(TAG, "Energy insights update successful")
                        // Built from the edit, not the response, so the saved state is what was
                        // submitted, with the dates of disabled features cleared.
                        val updatedResponse = getUpdatedEnergyInsightsData(updatedData)
                        val successState = UsageScreenState.Data(updatedResponse)
                        _updatePersonalizeYourEnergyInsightsState.emit(successState)
                        // The same Data goes to both flows, so the next save compares against what
                        // was just saved.
                        _personalizeYourEnergyInsightsState.emit(successState)
                    }
                }
            }
        } else {
            Log.d(TAG, "No changes detected - skipping update")
        }
    }

    /**
     * Copies the edit and blanks the date of a disabled feature. A pool that is off with
     * poolBuiltDate "X" gets poolBuiltDate "". An enabled EV keeps its date as typed, without the
     * "01/" prefix the request adds.
     */
    private fun getUpdatedEnergyInsightsData(updatedData: PersonalizeYourEnergyInsightsData): PersonalizeYourEnergyInsightsData {
        return PersonalizeYourEnergyInsightsData(
            isPoolEnabled = updatedData.isPoolEnabled,
            isEvEnabled = updatedData.isEvEnabled,
            isWaterHeaterEnabled = updatedData.isWaterHeaterEnabled,
            poolBuiltDate = if (updatedData.isPoolEnabled) updatedData.poolBuiltDate else "",
            evPurchasedDate = if (updatedData.isEvEnabled) updatedData.evPurchasedDate else "",
            visitorInfoResponse = updatedData.visitorInfoResponse
        )
    }

    // Builds the survey request when the data changed, otherwise returns null
    private fun buildHomeProfileSurveyRequest(
        originalData: PersonalizeYourEnergyInsightsData,
        updatedData: PersonalizeYourEnergyInsightsData
    ): HomeProfileSurveyRequest? {

        // Compares only the three toggles and the two dates. If save found the objects unequal for
        // another reason, such as a different visitorInfoResponse alone, this returns null and
        // nothing is sent.
        val changeDetector = ChangeDetector(originalData, updatedData)

        if (!changeDetector.hasAnyChanges()) {
            Log.d(TAG, "No changes detected in energy insights data")
            return null
        }

        // The summary is used only in this log line.
        Log.d(TAG, "Changes detected: ${changeDetector.getChangesSummary()}")

        // Create request and apply changes in one step
        return createHomeProfileSurveyRequest(updatedData).apply {
            // Fills the survey answers into the newly built request; apply returns that same
            // request.
            applyChanges(this, updatedData)
        }
    }

    // Create base request object
    private fun createHomeProfileSurveyRequest(updatedData: PersonalizeYourEnergyInsightsData): HomeProfileSurveyRequest {
        // Identity and brand fields come from account info and config. The survey answers are set
        // by applyChanges only after this returns.
        return HomeProfileSurveyRequest(
            contractId = usageAccountInfo.contractId,
            esiId = usageAccountInfo.esiId,
            companyCode = userConfig.companyCode,
            brandName = userConfig.brandName,
            userId = usageAccountInfo.userId,
            tealiumVisitorId = usageAccountInfo.tealiumVisitorId,
            modifiedBy = usageAccountInfo.emailAddress,
            source = SOURCE_APP,
            visitorInfoResponse = updatedData.visitorInfoResponse
        )
    }

    /**
     * Writes all three answers from the edit, whatever changed, so the request carries the full
     * profile rather than only the changes.
     */
    private fun applyChanges(form: HomeProfileSurveyRequest, updatedData: PersonalizeYourEnergyInsightsData) {
        // Apply EV changes
        form.electricVehicle = updatedData.isEvEnabled
        // Validation in save guarantees an enabled EV has a non-blank date, so this always gets
        // the prefixed date and never the null branch. A disabled EV sends an empty string.
        form.evPurchasedDate = if (updatedData.isEvEnabled) {
            formatDateForRequest(updatedData.evPurchasedDate)
        } else ""

        Log.d(TAG, "Applied EV changes: enabled=${updatedData.isEvEnabled}, date=${form.evPurchasedDate}")

        // Apply Pool changes
        form.poolPump = updatedData.isPoolEnabled
        // Same rule as the EV date: an enabled pool gets "01/" plus poolBuiltDate, and a disabled
        // pool gets an empty string.
        form.poolInstalledDate = if (updatedData.isPoolEnabled) {
            formatDateForRequest(updatedData.poolBuiltDate)
        } else ""

        Log.d(TAG, "Applied Pool changes: enabled=${updatedData.isPoolEnabled}, date=${form.poolInstalledDate}")

        // Apply Water Heater changes
        form.electricWaterHeater = updatedData.isWaterHeaterEnabled

        Log.d(TAG, "Applied Water Heater changes: enabled=${updatedData.isWaterHeaterEnabled}")
    }

    // Prefixes a non-blank date with "01/", returns null for a blank one
    private fun formatDateForRequest(dateString: String): String? {
        // isBlank also treats a whitespace-only string as blank. A non-blank value is neither
        // parsed nor checked, so "X" becomes "01/X".
        return if (!dateString.isBlank()) {
            "01/$dateString"
        } else {
            null
        }
    }

    /**
     * All five flags are computed once, when the detector is constructed; it keeps both objects
     * only for the summary text.
     */
    private data class ChangeDetector(
        private val originalData: PersonalizeYourEnergyInsightsData,
        private val updatedData: PersonalizeYourEnergyInsightsData
    ) {
        private val evEnabledChanged = originalData.isEvEnabled != updatedData.isEvEnabled
        /**
         * Dates are compared as raw strings even when the feature is off. After a save, a disabled
         * EV's stored date is "", so an edit that keeps EV off but carries a leftover date still
         * counts as a change and sends a request.
         */
        private val evDateChanged = originalData.evPurchasedDate != updatedData.evPurchasedDate
        private val poolEnabledChanged = originalData.isPoolEnabled != updatedData.isPoolEnabled
        private val poolDateChanged = originalData.poolBuiltDate != updatedData.poolBuiltDate
        private val waterHeaterChanged = originalData.isWaterHeaterEnabled != updatedData.isWaterHeaterEnabled

        fun hasAnyChanges(): Boolean {
            return evEnabledChanged || evDateChanged ||
                    poolEnabledChanged || poolDateChanged ||
                    waterHeaterChanged
        }

        /**
         * Returns an empty string when nothing changed; entries are joined with ", " in the order
         * EV, pool, water heater.
         */
        fun getChangesSummary(): String {
            val changes = mutableListOf<String>()
            if (evEnabledChanged) changes.add("EV enabled: ${originalData.isEvEnabled} -> ${updatedData.isEvEnabled}")
            if (evDateChanged) changes.add("EV date: '${originalData.evPurchasedDate}' -> '${updatedData.evPurchasedDate}'")
            if (poolEnabledChanged) changes.add("Pool enabled: ${originalData.isPoolEnabled} -> ${updatedData.isPoolEnabled}")
            if (poolDateChanged) changes.add("Pool date: '${originalData.poolBuiltDate}' -> '${updatedData.poolBuiltDate}'")
            if (waterHeaterChanged) changes.add("Water heater: ${originalData.isWaterHeaterEnabled} -> ${updatedData.isWaterHeaterEnabled}")
            return changes.joinToString(", ")
        }
    }
}
