/*
 * Implements BillingManager by running each billing request through the shared pipe builder. A
 * request can add caching under a fixed key and a progress step. Its background block awaits a
 * TexasBillingService call, a local await helper or AuthCaptureManager, and the result reaches the
 * caller's Completion. Several cached loads use postSticky to publish an EventBus event, and some
 * results are copied into CommonSharedPreferences. The ten methods that change the account run
 * inside one shared DebounceController. Nine of them drop cached entries on success, either all of
 * them through clearCaches or a subset, so later loads go back to the service.
 */
package com.melroria.framework.billing.managers

import com.melroria.framework.billing.events.OnAmbLoadedEvent
import com.melroria.framework.billing.events.OnBillingOptionsLoaded
import com.melroria.framework.billing.events.OnDeferredPaymentPlanDetailsLoaded
import com.melroria.framework.billing.events.OnLineItemsOfPayBillDetailsLoaded
import com.melroria.framework.billing.events.OnPostPayAccountDetailsLoaded
import com.melroria.framework.billing.events.OnPrePayAccountDetailsLoaded
import com.melroria.framework.billing.providers.texas.api.models.CancelScheduledPaymentResponse
import com.melroria.framework.billing.providers.texas.api.models.DeferredPaymentPlanDetailResponse
import com.melroria.framework.billing.providers.texas.api.models.PaymentAssistanceUiModel
import com.melroria.framework.billing.providers.texas.api.models.PaypalClientTokenResponse
import com.melroria.framework.billing.providers.texas.api.models.PaypalSubmitResponse
import com.melroria.framework.billing.providers.texas.api.models.RemovePaymentMethodResponse
import com.melroria.framework.billing.providers.texas.api.models.UpdatePaymentMethodResponse
import com.melroria.framework.billing.providers.texas.services.TexasBillingService
import com.melroria.framework.billing.providers.texas.services.models.AutoPayConfirmationDetails
import com.melroria.framework.billing.providers.texas.services.models.BillHistory
import com.melroria.framework.billing.providers.texas.services.models.BillWizardDetails
import com.melroria.framework.billing.providers.texas.services.models.BillingOptions
import com.melroria.framework.billing.providers.texas.services.models.DeferredPaymentPlanEligibility
import com.melroria.framework.billing.providers.texas.services.models.DeferredPaymentPlanSubmitDetails
import com.melroria.framework.billing.providers.texas.services.models.DppInstPlanDetailsList
import com.melroria.framework.billing.providers.texas.services.models.LineItemsOfPayBillDetails
import com.melroria.framework.billing.providers.texas.services.models.PaymentConfirmationDetails
import com.melroria.framework.billing.providers.texas.services.models.PaymentExtensionEligibility
import com.melroria.framework.billing.providers.texas.services.models.PaymentHistory
import com.melroria.framework.billing.providers.texas.services.models.PrePayAutoPayDetails
import com.melroria.framework.billing.providers.texas.services.models.UpdateBillingOptions
import com.melroria.framework.billing.ui.payment.PaymentCalendarUiModel
import com.melroria.framework.billing.ui.payment.PaymentMethodUiModel
import com.melroria.framework.billing.ui.payment.PaymentMethodsUiModel
import com.melroria.framework.billing.ui.tab.BillPostPayPageUiModel
import com.melroria.framework.billing.ui.tab.BillPrePayPageUiModel
import com.melroria.framework.billing.utils.getAmbType
import com.melroria.framework.common.AuthCaptureAPIValues
import com.melroria.framework.common.CommonSharedPreferences
import com.melroria.framework.common.Completion
import com.melroria.framework.common.api.models.response.SubmitAuthAsPdfResponse
import com.melroria.framework.common.events.OnClearAlertsCache
import com.melroria.framework.common.events.OnPaymentExtensionStatusUpdate
import com.melroria.framework.common.helpers.EventBus
import com.melroria.framework.common.managers.AuthCaptureManager
import com.melroria.framework.common.managers.pipeline.extensions.onCompletion
import com.melroria.framework.common.managers.pipeline.extensions.onError
import com.melroria.framework.common.managers.pipeline.extensions.onResult
import com.melroria.framework.common.managers.pipeline.extensions.pipe
import com.melroria.framework.common.managers.pipeline.extensions.withCache
import com.melroria.framework.common.managers.pipeline.extensions.withCacheList
import com.melroria.framework.common.managers.pipeline.extensions.withProfileRefresh
import com.melroria.framework.common.managers.pipeline.extensions.withProgress
import com.melroria.framework.common.managers.pipeline.extensions.withTransformation
import com.melroria.framework.common.models.AmbResponse
import com.melroria.framework.common.models.AmbType
import com.melroria.framework.common.protocols.LoginService
import com.melroria.framework.common.protocols.SharedCache
import com.melroria.framework.common.ui.base.DebounceController
import kotlinx.coroutines.rx2.await
import java.time.LocalDate
import java.time.LocalDateTime
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Dependencies are injected. texasBillingService is internal rather than private, so other code in
 * the same module can reach it; the rest stay private to this class.
 */
class BillingManagerImpl @Inject constructor(
    private val eventBus: EventBus,
    private val cache: SharedCache,
    internal val texasBillingService: TexasBillingService,
    private val commonSharedPreferences: CommonSharedPreferences,
    private val loginService: LoginService,
    private val authCaptureManager: AuthCaptureManager,
) : BillingManager {

    /**
     * One controller, built with a one-second duration, is shared by all ten methods that wrap
     * their work in requestAction, so those methods are debounced against each other rather than
     * each against itself.
     */
    private val debounceController = DebounceController(1.toDuration(DurationUnit.SECONDS))
    /**
     * Each key names one SharedCache entry. The load methods pass the matching key to withCache or
     * withCacheList, and clearCaches removes all eleven.
     */
    companion object {
        private const val CACHE_KEY_LOAD_PRE_PAY_ACCOUNT_DETAILS = "cacheKey_loadPrePayAccountDetails"
        private const val CACHE_KEY_LOAD_POST_PAY_ACCOUNT_DETAILS = "cacheKey_loadPostPayAccountDetails"
        private const val CACHE_KEY_LOAD_BILLING_HISTORY = "cacheKey_loadBillingHistory"
        private const val CACHE_KEY_LOAD_PAYMENT_HISTORY = "cacheKey_loadPaymentHistory"
        private const val CACHE_KEY_LOAD_PAYMENT_METHODS = "cacheKey_loadPaymentMethods"
        private const val CACHE_KEY_AMB_ELIGIBILITY = "cacheKey_ambElgibility"
        private const val CACHE_KEY_BILL_SUMMARY = "cacheKey_billSummary"
        private const val CACHE_KEY_DPP_ACTIVE_STATUS = "cacheKey_dppActiveStatus"
        private const val CACHE_KEY_DPP_PLAN_DETAILS = "cacheKey_dppPlanDetails"
        private const val CACHE_KEY_BILLING_OPTIONS = "cacheKey_billingOptions"
        private const val CACHE_KEY_PE_ELIGIBLE_STATUS = "cacheKey_peEligibleStatus"

    }
    /**
     * Removes every key declared in the companion object and is called from the onResult of most
     * mutating methods. A new cached load must add its key here, or its entry will outlive
     * payments and payment method changes.
     */
    override fun clearCaches() {
        cache.remove(CACHE_KEY_LOAD_BILLING_HISTORY)
        cache.remove(CACHE_KEY_LOAD_PAYMENT_HISTORY)
        cache.remove(CACHE_KEY_LOAD_PAYMENT_METHODS)
        cache.remove(CACHE_KEY_LOAD_POST_PAY_ACCOUNT_DETAILS)
        cache.remove(CACHE_KEY_LOAD_PRE_PAY_ACCOUNT_DETAILS)
        cache.remove(CACHE_KEY_AMB_ELIGIBILITY)
        cache.remove(CACHE_KEY_DPP_ACTIVE_STATUS)
        cache.remove(CACHE_KEY_DPP_PLAN_DETAILS)
        cache.remove(CACHE_KEY_BILL_SUMMARY)
        cache.remove(CACHE_KEY_BILLING_OPTIONS)
        cache.remove(CACHE_KEY_PE_ELIGIBLE_STATUS)
    }

    /**
     * Narrower than clearCaches: only the billing options entry is dropped, and account, history
     * and eligibility entries stay in place.
     */
    override fun clearBillingOptionCache() {
        cache.remove(CACHE_KEY_BILLING_OPTIONS)
    }

    /**
     * Cached under the pre-pay key. Besides going to the completion, a successful model is
     * published with postSticky so that subscribers registering later can still read the last
     * value.
     */
    override fun loadPrePayAccountDetails(completion: Completion<BillPrePayPageUiModel>?) {
        pipe<BillPrePayPageUiModel>()
            .withCache<BillPrePayPageUiModel>(
                CACHE_KEY_LOAD_PRE_PAY_ACCOUNT_DETAILS,
                cache
            )
            .withProgress()
            .runInBackground { texasBillingService.fetchPrePayAccountDetails().await() }
            .onResult {
                eventBus.postSticky(OnPrePayAccountDetailsLoaded(it))
            }
            .onCompletion(completion)
            .run()
    }

    /**
     * There is no cache key, so every call reaches the service.
     */
    override fun loadPrePayAutoPayDetails(completion: Completion<PrePayAutoPayDetails>?) {
        pipe<PrePayAutoPayDetails>()
            .withProgress()
            .runInBackground { texasBillingService.fetchPrePayAutoPayDetails().await() }
            .onCompletion(completion)
            .run()
    }


    /**
     * amount and toDate go to the service as given, nulls included. There is no cache key, and one
     * fixed key could not tell apart results for different arguments.
     */
    override fun loadPrePayCalendar(amount: Double?, toDate: LocalDate?, completion: Completion<PaymentCalendarUiModel>?) {
        pipe<PaymentCalendarUiModel>()
            .withProgress()
            .runInBackground { texasBillingService.fetchPrePayCalendar(amount, toDate).await() }
            .onCompletion(completion)
            .run()
    }

    /**
     * Same shape as loadPrePayAccountDetails but with the post-pay key and event.
     * fetchAmbEligibility takes a BillPostPayPageUiModel of this type and carries it into its
     * event.
     */
    override fun loadPostPayAccountDetails(completion: Completion<BillPostPayPageUiModel>?) {
        pipe<BillPostPayPageUiModel>()
            .withCache<BillPostPayPageUiModel>(
                CACHE_KEY_LOAD_POST_PAY_ACCOUNT_DETAILS,
                cache
            )
            .withProgress()
            .runInBackground {
                texasBillingService.fetchPostPayAccountDetails().await()
            }
            .onResult {
                eventBus.postSticky(OnPostPayAccountDetailsLoaded(it))
            }
            .onCompletion(completion)
            .run()
    }

    override fun loadBillingHistory(completion: Completion<List<BillHistory>>?) {
        // Both bounds are read from the clock when this method is called, not when the background
        // block runs. toLocalDate later drops the time, so the request spans whole days from
        // twelve months back through today.
        val endDate = LocalDateTime.now()
        // minusMonths keeps the day of month where it exists and otherwise clamps it to the last
        // day of the month, e.g. a call on February 29 starts the window on February 28 of the
        // prior year.
        val fromDate = LocalDateTime.now().minusMonths(12)
        // withCacheList is used because the result is a list. The cache key does not encode the
        // date window.
        pipe<List<BillHistory>>()
            .withCacheList<BillHistory>(
                CACHE_KEY_LOAD_BILLING_HISTORY,
                cache
            )
            .withProgress()
            .runInBackground {
                texasBillingService.fetchBillHistory(fromDate.toLocalDate(), endDate.toLocalDate())
                    .await()
            }
            .onCompletion(completion)
            .run()
    }

    /**
     * Uses the same twelve-month window as loadBillingHistory, with its own key, so the two lists
     * are cached under separate entries.
     */
    override fun loadPaymentHistory(completion: Completion<List<PaymentHistory>>?) {
        val endDate = LocalDateTime.now()
        val fromDate = LocalDateTime.now().minusMonths(12)
        pipe<List<PaymentHistory>>()
            .withCacheList<PaymentHistory>(
                CACHE_KEY_LOAD_PAYMENT_HISTORY,
                cache
            )
            .withProgress()
            .runInBackground {
                texasBillingService.fetchPaymentHistory(fromDate.toLocalDate(), endDate.toLocalDate())
                    .await()
            }
            .onCompletion(completion)
            .run()
    }

    /**
     * Cached. The payment, cancel, removal and update methods clear this entry through
     * clearCaches, so a changed method does not stay in the cached model.
     */
    override fun loadPaymentMethods(completion: Completion<PaymentMethodsUiModel>?) {
        pipe<PaymentMethodsUiModel>()
            .withCache<PaymentMethodsUiModel>(
                CACHE_KEY_LOAD_PAYMENT_METHODS,
                cache
            )
            .withProgress()
            .runInBackground {
                texasBillingService.fetchPaymentMethods().await()
            }
            .onCompletion(completion)
            .run()
    }

    override fun setupAutoPay(
        reloadAmount: Double?,
        thresholdAmount: Double?,
        paymentMethod: PaymentMethodUiModel,
        completion: Completion<AutoPayConfirmationDetails>?
    ) {
        // The pipe is built and run inside requestAction, so its progress, service call and
        // completion all depend on the debounce controller running the action.
        debounceController.requestAction {
            pipe<AutoPayConfirmationDetails>()
                .withProgress()
                .runInBackground {
                    // setupAutoPayAwait takes the payment method first, unlike this method's
                    // parameter order. Keep the two in step when editing either signature.
                    setupAutoPayAwait(
                        paymentMethod,
                        reloadAmount,
                        thresholdAmount
                    )
                }
                .withProfileRefresh(loginService = loginService)
                .onResult {
                    // A successful autopay setup clears every billing cache, so account details
                    // and payment methods are fetched fresh on the next load.
                    clearCaches()
                }
                .onCompletion(completion)
                .run()
        }
    }

    override fun submitBankAccountPayment(
        paymentAmount: Double?,
        careAmount: Double?,
        paymentDate: LocalDate?,
        paymentMethod: PaymentMethodUiModel?,
        completion: Completion<PaymentConfirmationDetails>?
    ) {
        // Debounced through the shared controller like every other payment submission.
        debounceController.requestAction {
            pipe<PaymentConfirmationDetails>()
                .withProgress()
                .runInBackground {
                    // Nullable amount, date and method are passed straight to the helper; no check
                    // is made here.
                    submitBankAccountPaymentAwait(
                        paymentAmount,
                        careAmount,
                        paymentDate,
                        paymentMethod
                    )
                }
                .onResult {
                    // After a successful payment all caches go, including payment history and
                    // account details, so the new payment shows on the next load.
                    clearCaches()
                }
                .onCompletion(completion)
                .run()
        }
    }

    override fun submitCreditCardPayment(
        paymentAmount: Double?,
        careAmount: Double?,
        paymentDate: LocalDate?,
        paymentMethod: PaymentMethodUiModel?,
        completion: Completion<PaymentConfirmationDetails>?
    ) {
        // Mirrors submitBankAccountPayment; only the helper awaited in the background differs.
        debounceController.requestAction {
            pipe<PaymentConfirmationDetails>()
                .withProgress()
                .runInBackground {
                    awaitCreditCardPayment(
                        paymentAmount,
                        careAmount,
                        paymentDate,
                        paymentMethod
                    )
                }
                .onResult {
                    clearCaches()
                }
                .onCompletion(completion)
                .run()
        }
    }

    /**
     * There is no cache and no debounce, so a new token is requested on every call.
     */
    override fun generatePaypalClientToken(completion: Completion<PaypalClientTokenResponse>?) {
        pipe<PaypalClientTokenResponse>()
            .withProgress()
            .runInBackground {
                texasBillingService.fetchPaypalClientToken().await()
            }
            .onCompletion(completion)
            .run()
    }

    /**
     * Unlike the other requests, this one has no withProgress step and no debounce. The work goes
     * to AuthCaptureManager, no cache is cleared, and the result goes straight to the completion.
     */
    override fun submitAuthAsPdf(authPdf: String, captureFrom: AuthCaptureAPIValues, completion: Completion<SubmitAuthAsPdfResponse>?) {
        pipe<SubmitAuthAsPdfResponse>()
            .runInBackground {
                authCaptureManager.submitAuthAsPdf(authPdf, captureFrom)
            }
            .onCompletion(completion)
            .run()
    }

    override fun submitPaypalPayment(
        paymentAmount: Double,
        payPalAuthId: String?,
        completion: Completion<PaypalSubmitResponse>?
    ) {
        // payPalAuthId may be null and is passed through unchanged to awaitPaypalPayment.
        debounceController.requestAction {
            pipe<PaypalSubmitResponse>()
                .withProgress()
                .runInBackground {
                    awaitPaypalPayment(paymentAmount, payPalAuthId)
                }
                .onResult {
                    clearCaches()
                }
                .onCompletion(completion)
                .run()
        }
    }

    override fun cancelPayment(paymentHistoryItem: PaymentHistory, completion: Completion<CancelScheduledPaymentResponse>?) {
        // The whole PaymentHistory item is handed to the helper rather than an identifier pulled
        // out here.
        debounceController.requestAction {
            pipe<CancelScheduledPaymentResponse>()
                .withProgress()
                .runInBackground {
                    awaitCancelPaymentResponse(
                        paymentHistoryItem
                    )
                }
                .onResult {
                    // Clearing all caches includes the payment history entry, so the cancelled
                    // payment is reloaded from the service.
                    clearCaches()
                }
                .onCompletion(completion)
                .run()
        }
    }

    override fun removePaymentMethod(
        method: PaymentMethodUiModel,
        completion: Completion<RemovePaymentMethodResponse>?
    ) {
        // Debounced; on success clearCaches drops the cached payment methods list along with every
        // other entry.
        debounceController.requestAction {
            pipe<RemovePaymentMethodResponse>()
                .withProgress()
                .runInBackground {
                    removePaymentMethodAwait(method)
                }
                .onResult {
                    clearCaches()
                }
                .onCompletion(completion)
                .run()
        }
    }

    override fun updatePaymentMethod(
        date: LocalDate?,
        method: PaymentMethodUiModel?,
        completion: Completion<UpdatePaymentMethodResponse>?
    ) {
        // Calls the service directly with the nullable date and method, without a local await
        // helper.
        debounceController.requestAction {
            pipe<UpdatePaymentMethodResponse>()
                .withProgress()
                .runInBackground {
                    texasBillingService.updatePaymentMethod(date, method).await()
                }
                .onResult {
                    clearCaches()
                }
                .onCompletion(completion)
                .run()
        }
    }

    override fun fetchAmbEligibility(
        uiModel: BillPostPayPageUiModel?,
        completion: Completion<OnAmbLoadedEvent>?
    ) {
        // The pipe is typed on AmbResponse while the completion expects OnAmbLoadedEvent.
        // withTransformation bridges the two types, so onResult and onCompletion receive the
        // converted event.
        pipe<AmbResponse>()
            .withCache<AmbResponse>(
                CACHE_KEY_AMB_ELIGIBILITY,
                cache
            )
            .withProgress()
            .runInBackground {
                texasBillingService.fetchAmbEligibility().await()
            }
            .withTransformation {
                // convertAmbResponse also writes the amb type into preferences, so that preference
                // is set by this step and not by onResult.
                convertAmbResponse(uiModel, it)
            }
            .onResult { model ->
                commonSharedPreferences.isAmbEnrolled = model.isEnrolled
                // isAmbEnrolled is stored first, then the event object itself is posted sticky
                // rather than wrapped in a separate loaded event.
                eventBus.postSticky(model)
            }
            .onCompletion(completion)
            .run()
    }

    /**
     * Unlike the other cached loads, withProgress is attached before withCache. This entry is also
     * the one that clearBillingOptionCache and updateBillingOptions remove.
     */
    override fun fetchBillingOptions(completion: Completion<BillingOptions>?) {
        pipe<BillingOptions>()
            .withProgress()
            .withCache<BillingOptions>(
                CACHE_KEY_BILLING_OPTIONS,
                cache
            )
            .runInBackground {
                texasBillingService.fetchBillingOptions().await()
            }
            .onResult {
                eventBus.postSticky(OnBillingOptionsLoaded(it))
            }
            .onCompletion(completion)
            .run()
    }

    override fun updateBillingOptions(
        currentPaperBill: Boolean,
        currentEBill: Boolean,
        newPaperBill: Boolean,
        newEBill: Boolean,
        isDisconnectionNoticePaperless: Boolean,
        contractExpiryNoticePref: Boolean,
        disconnectionNoticeText: String,
        contractExpiryNoticeContentLog: String,
        isDNPPrefUpdateRequired: Boolean,
        isCENPrefUpdateRequired: Boolean,
        isMonthlyBillPrefUpdateRequired: Boolean,
        completion: Completion<UpdateBillingOptions>?
    ) {
        // Debounced with the other mutations. isMonthlyBillPrefUpdateRequired is accepted by this
        // method but is not among the arguments handed to the helper.
        debounceController.requestAction {
            pipe<UpdateBillingOptions>()
                .withProgress()
                .runInBackground {
                    // The service is passed in explicitly along with the current and new paper and
                    // e-bill flags, the notice preferences and texts, and two update-required
                    // flags.
                    updateBillingOptionsAwait(
                        texasBillingService,
                        currentPaperBill,
                        currentEBill,
                        newPaperBill,
                        newEBill,
                        isDisconnectionNoticePaperless,
                        contractExpiryNoticePref,
                        disconnectionNoticeText,
                        contractExpiryNoticeContentLog,
                        isDNPPrefUpdateRequired,
                        isCENPrefUpdateRequired
                    )
                }
                .onResult {
                    // Only the billing options entry is dropped; account details, histories and
                    // eligibility entries stay cached.
                    cache.remove(CACHE_KEY_BILLING_OPTIONS)
                }
                .onCompletion(completion)
                .run()
        }
    }

    /**
     * There is no cache, so every call reaches the service.
     */
    override fun getBillWizard(completion: Completion<BillWizardDetails>?) {
        pipe<BillWizardDetails>()
            .withProgress()
            .runInBackground {
                texasBillingService.getBillWizard().await()
            }
            .onCompletion(completion)
            .run()
    }

    /**
     * Cached under the bill summary key, and the loaded details are posted sticky wrapped in
     * OnLineItemsOfPayBillDetailsLoaded.
     */
    override fun getBillSummary(completion: Completion<LineItemsOfPayBillDetails>?) {
        pipe<LineItemsOfPayBillDetails>()
            .withCache<LineItemsOfPayBillDetails>(
                CACHE_KEY_BILL_SUMMARY,
                cache
            )
            .withProgress()
            .runInBackground {
                texasBillingService.getBillSummary().await()
            }
            .onResult {
                eventBus.postSticky(OnLineItemsOfPayBillDetailsLoaded(it))
            }
            .onCompletion(completion)
            .run()
    }

    override fun getPaymentExtensionEligibility(
        eventType: String,
        completion: Completion<PaymentExtensionEligibility>?
    ) {
        // The cache key does not include eventType, so results for different eventType values
        // share one entry.
        pipe<PaymentExtensionEligibility>()
            .withCache<PaymentExtensionEligibility>(
                CACHE_KEY_PE_ELIGIBLE_STATUS,
                cache
            )
            .withProgress()
            .runInBackground {
                texasBillingService.getPaymentExtensionEligibility(eventType).await()
            }
            .onResult {
                // Stores only the eligible and active flags. Unlike savePaymentExtensionDetails,
                // it leaves paymentExtensionDate untouched and posts no status event.
                commonSharedPreferences.isPaymentExtensionEligible = it.isEligible
                commonSharedPreferences.isPaymentExtensionActive = it.isActive
            }
            .onCompletion(completion)
            .run()
    }

    override fun submitPaymentExtensionRequest(
        paymentExtensionAmount: Double,
        paymentExtensionDate: String?,
        completion: Completion<Boolean>?
    ) {
        debounceController.requestAction {
            pipe<Boolean>()
                .withProgress()
                .runInBackground {
                    awaitPaymentExtensionRequest(
                        paymentExtensionAmount,
                        paymentExtensionDate
                    )
                }
                .onResult {
                  // Caches are cleared and OnClearAlertsCache is posted, not sticky, only for a
                  // true result; a false result reaches the completion with every cache intact.
                  if (it == true) {
                    clearCaches()
                    eventBus.post(OnClearAlertsCache())
                  }
                }
                .onCompletion(completion)
                .run()
        }
    }

    override fun getDeferredPaymentPlanEligibility(
        eventType: String,
        completion: Completion<DeferredPaymentPlanEligibility>?
    ) {
        // The pipe is typed on PaymentAssistanceUiModel but the completion wants
        // DeferredPaymentPlanEligibility, so onCompletion cannot be attached. The completion is
        // instead called by hand from onResult and onError.
        pipe<PaymentAssistanceUiModel>()
            .withCache<PaymentAssistanceUiModel>(
                CACHE_KEY_DPP_ACTIVE_STATUS,
                cache
            )
            .withProgress()
            .runInBackground {
                texasBillingService.getDeferredPaymentPlanEligibilityCheck(eventType).await()
            }
            .onResult { response ->
                with(response.deferredPaymentPlanEligibility) {
                    // The deferred plan flags are copied into preferences before the completion is
                    // told, so readers of preferences see them first.
                    commonSharedPreferences.isDeferredPaymentPlanActive = isActive
                    commonSharedPreferences.isDeferredPaymentPlanEligible = isEligible
                }
                // The same response also carries payment extension eligibility. Its flags and date
                // are saved here, and a sticky status event may be posted.
                savePaymentExtensionDetails(response.paymentExtensionEligibility)
                // Only the deferred plan part reaches the caller; the payment extension part is
                // kept in preferences alone.
                completion?.onSuccess(response.deferredPaymentPlanEligibility)
            }.onError {
                // The failure carries only the throwable's message, which can be null; the
                // throwable itself is not passed on.
                completion?.onFailure(it.message)
            }
            .run()
    }

    override fun submitDeferredPaymentPlan(
        paymentAmount: Double?,
        paymentMethod: PaymentMethodUiModel?,
        dppAmountList: List<DppInstPlanDetailsList>?,
        completion: Completion<DeferredPaymentPlanSubmitDetails>?
    ) {
        // Debounced. The installment list, amount and method are sent straight to the service with
        // no local helper.
        debounceController.requestAction {
            pipe<DeferredPaymentPlanSubmitDetails>()
                .withProgress()
                .runInBackground {
                    texasBillingService.submitDeferredPaymentPlan(
                        paymentAmount,
                        paymentMethod,
                        dppAmountList
                    ).await()
                }
                .onResult {
                    // Unlike submitPaymentExtensionRequest, any successful result clears caches
                    // and posts OnClearAlertsCache, with no check on the value.
                    clearCaches()
                    eventBus.post(OnClearAlertsCache())
                }
                .onCompletion(completion)
                .run()
        }
    }

    override fun loadDppDetails(completion: Completion<DeferredPaymentPlanDetailResponse>?) {
        // This is the only cached load without withProgress. The plan details are posted sticky in
        // OnDeferredPaymentPlanDetailsLoaded.
        pipe<DeferredPaymentPlanDetailResponse>()
            .withCache<DeferredPaymentPlanDetailResponse>(
                CACHE_KEY_DPP_PLAN_DETAILS,
                cache
            )
            .runInBackground {
                texasBillingService.getDeferredPaymentPlanDetails().await()
            }
            .onResult {
                eventBus.postSticky(OnDeferredPaymentPlanDetailsLoaded(it))
            }
            .onCompletion(completion)
            .run()
    }

    /**
     * Builds the event that fetchAmbEligibility delivers and posts. It always writes the amb type
     * into preferences, so calling it has that side effect even when only the event is wanted.
     */
    private fun convertAmbResponse(
        uiModel: BillPostPayPageUiModel?,
        response: AmbResponse?,
    ): OnAmbLoadedEvent {
        // A null response yields a null amb type; preferences then get Empty, overwriting any
        // earlier value.
        val ambType = response?.getAmbType()
        commonSharedPreferences.ambType = ambType ?: AmbType.Empty
        // If the response is present but getAmbType returns null, preferences get Empty while the
        // event carries a null ambType, and enrolled and eligible are false.
        return if (response != null) {
            OnAmbLoadedEvent(
                false,
                uiModel,
                ambType?.isEnrolled ?: false,
                response.getAMBDetails(),
                response.ambProgramStatus,
                response.deferredAmount!!,
                ambType?.isEligible ?: false,
                response.ambAmount!!,
                response.ambBillAmount,
                ambType,
            )
        } else {
            // Fallback for a null response: the first argument is true only in this branch, the
            // three amounts are zero and the type is AmbType.Empty.
            OnAmbLoadedEvent(
                true,
                uiModel,
                false,
                null,
                null,
                0.0,
                false,
                0.0,
                0.0,
                AmbType.Empty,
            )
        }
    }

    /**
     * Called only from getDeferredPaymentPlanEligibility. It writes the eligible and active flags
     * and the extension date, overwriting earlier values each time.
     */
    private fun savePaymentExtensionDetails(peEligibility: PaymentExtensionEligibility) {
        commonSharedPreferences.isPaymentExtensionEligible = peEligibility.isEligible
        commonSharedPreferences.isPaymentExtensionActive = peEligibility.isActive
        commonSharedPreferences.paymentExtensionDate = peEligibility.extensionDate

        // The status event is posted only when the extension is active; an inactive result posts
        // nothing.
        if (peEligibility.isActive){
            eventBus.postSticky(OnPaymentExtensionStatusUpdate())
        }
    }
}
