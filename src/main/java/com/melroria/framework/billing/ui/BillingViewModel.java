/*
 * Backs the billing screens with LiveData that callers observe: account alerts, pre-pay and
 * post-pay page models, bill and payment history, TouPlanAlert presence and deferred payment plan
 * state. Each getter starts an asynchronous load through AccountServicesManager, BillingManager or
 * UserSession and returns a LiveData that the load later fills with postValue. On failure the load
 * posts null, or false for the Boolean ones. The three alert LiveData are created and loaded only
 * on their first request, while the other getters reload on every call. Bill and payment history
 * loads pass through a 500 ms debounce, so a burst of calls becomes one fetch, and bill history
 * callers may also queue completions that the next fetch answers.
 */
package com.melroria.framework.billing.ui;

import androidx.lifecycle.MutableLiveData;

import com.zenvivik.common.util.EdenUtils;
import com.melroria.framework.billing.alerts.DepositOnHoldAlert;
import com.melroria.framework.billing.alerts.DisconnectionAlert;
import com.melroria.framework.billing.alerts.SubjectToDisconnectionAlert;
import com.melroria.framework.billing.alerts.TouPlanAlert;
import com.melroria.framework.billing.managers.BillingManager;
import com.melroria.framework.billing.providers.texas.api.models.DeferredPaymentPlanDetailResponse;
import com.melroria.framework.billing.providers.texas.services.models.BillHistory;
import com.melroria.framework.billing.providers.texas.services.models.DeferredPaymentPlanEligibility;
import com.melroria.framework.billing.providers.texas.services.models.PaymentHistory;
import com.melroria.framework.billing.ui.tab.BillPostPayPageUiModel;
import com.melroria.framework.billing.ui.tab.BillPrePayPageUiModel;
import com.melroria.framework.common.Completion;
import com.melroria.framework.common.exceptions.ExceptionTracker;
import com.melroria.framework.common.helpers.AppLogger;
import com.melroria.framework.common.managers.AccountServicesManager;
import com.melroria.framework.common.models.UserSession;
import com.melroria.framework.common.ui.accountalert.AccountAlert;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class BillingViewModel extends BillingBaseViewModel {
    private MutableLiveData<DisconnectionAlert> disconnectionAlert;
    private MutableLiveData<SubjectToDisconnectionAlert> subjectToDisconnectionAlert;
    private MutableLiveData<DepositOnHoldAlert> depositOnHoldAlert;
    /**
     * Created on the first bill history load. Once non-null, its debounced subscription to
     * BillingManager stays in place, and later loads only push events into it.
     */
    private PublishSubject<Object> subjectBillHistory;
    /**
     * Created on the first payment history load. Later loads only emit into the subscription set
     * up at that point.
     */
    private PublishSubject<Object> subjectPaymentHistory;
    private MutableLiveData<Boolean> isTou = new MutableLiveData<>();

    private final MutableLiveData<BillPrePayPageUiModel> prePayUiModel = new MutableLiveData<>();
    private final MutableLiveData<BillPostPayPageUiModel> postPayUiModel = new MutableLiveData<>();
    private final MutableLiveData<List<BillHistory>> billHistory = new MutableLiveData<>();
    /**
     * Completions waiting for the next bill history fetch. Callers add to it and the
     * BillingManager callback drains it, so both sides synchronize on the list itself.
     */
    private final List<Completion<List<BillHistory>>> pendingBillHistoryCompletions = new ArrayList<>();
    private final MutableLiveData<List<PaymentHistory>> paymentHistory = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isDppActive = new MutableLiveData<>();
    private final MutableLiveData<DeferredPaymentPlanDetailResponse> dppDownPaymentDetails = new MutableLiveData<>();

    /**
     * The injector supplies the session and both managers. The userSession, billingManager and
     * accountServicesManager fields used below come from the base class.
     */
    @Inject
    public BillingViewModel(
            UserSession userSession,
            BillingManager billingManager,
            AccountServicesManager accountServicesManager) {
        super(userSession, billingManager, accountServicesManager);
    }

    /**
     * The LiveData and its single load are created on the first call only, so refresh matters only
     * then. Later calls return the same LiveData without reloading, whatever refresh is.
     */
    public MutableLiveData<DisconnectionAlert> getDisconnectionAlert(boolean refresh) {
        if (disconnectionAlert == null) {
            disconnectionAlert = new MutableLiveData<>();
            loadDisconnectionAlert(refresh);
        }
        return disconnectionAlert;
    }

    /**
     * Follows the same load-once rule as getDisconnectionAlert, but the alerts are loaded without
     * a refresh.
     */
    public MutableLiveData<SubjectToDisconnectionAlert> getSubjectToDisconnectionAlert() {
        if (subjectToDisconnectionAlert == null) {
            subjectToDisconnectionAlert = new MutableLiveData<>();
            loadSubjectToDisconnectionAlert();
        }
        return subjectToDisconnectionAlert;
    }

    /**
     * Follows the same lazy, load-once rule as getDisconnectionAlert, and refresh is honoured only
     * on the first call.
     */
    public MutableLiveData<DepositOnHoldAlert> getDepositOnHoldAlert(boolean refresh) {
        if (depositOnHoldAlert == null) {
            depositOnHoldAlert = new MutableLiveData<>();
            loadDepositOnHoldAlert(refresh);
        }
        return depositOnHoldAlert;
    }

    /**
     * Every call starts a new BillingManager load but returns the same LiveData, so repeated calls
     * can post again to existing observers.
     */
    public MutableLiveData<BillPrePayPageUiModel> getPrePayUiModel() {
        loadPrePay();
        return prePayUiModel;
    }

    public MutableLiveData<BillPostPayPageUiModel> getPostPayUiModel() {
        loadPostPay();
        return postPayUiModel;
    }

    /**
     * Passes no completion, so this only nudges the debounced fetch, and the result arrives only
     * through the returned LiveData.
     */
    public MutableLiveData<List<BillHistory>> getBillHistory() {
        loadBillHistory(null);
        return billHistory;
    }

    /**
     * Reloads the alerts without refresh on each call and posts true only when a TouPlanAlert is
     * among them. On failure it logs and tracks the error code and posts false rather than null.
     */
    public MutableLiveData<Boolean> getIsTou() {
        accountServicesManager.loadAlerts(false, new Completion<List<AccountAlert>>() {
            @Override
            public void onSuccess(List<AccountAlert> completed) {
                TouPlanAlert alert = accountServicesManager.getAlertByType(TouPlanAlert.class);
                isTou.postValue(alert != null);
            }

            @Override
            public void onFailure(String errorCode) {
                AppLogger.trackErrorCode(errorCode);
                ExceptionTracker.INSTANCE.addErrorCode(errorCode, true);
                isTou.postValue(false);
            }
        });
        return isTou;
    }

    /**
     * Uses the posted bill history when there is one; otherwise it queues a completion on the
     * debounced fetch, so the answer waits at least 500 ms and may be shared with other callers. A
     * null posted after a failed fetch counts as no history and starts another fetch.
     */
    public void getLatestBill(Completion<BillHistory> onLoaded) {
        if (billHistory == null || billHistory.getValue() == null) {
            loadBillHistory(new Completion<List<BillHistory>>() {
                @Override
                public void onSuccess(List<BillHistory> completed) {
                    callbackLatestBill(completed, onLoaded);
                }

                @Override
                public void onFailure(String errorCode) {
                    onLoaded.onFailure(errorCode);
                }
            });
        } else {
            callbackLatestBill(billHistory.getValue(), onLoaded);
        }
    }

    /**
     * Sorts a copy, newest billing date first, so the list held by the LiveData keeps its order,
     * then returns the head. Of two bills, the one with the later billing date is returned. An
     * empty or absent list is reported as a failure.
     */
    private void callbackLatestBill(List<BillHistory> billHistories, Completion<BillHistory> onLoaded) {
        if (!EdenUtils.isEmpty(billHistories)) {
            List<BillHistory> history = new ArrayList<>(billHistories);
            Collections.sort(history, (h1, h2) -> h2.getBillingDate().compareTo(h1.getBillingDate()));
            onLoaded.onSuccess(history.get(0));
        } else {
            onLoaded.onFailure("");
        }
    }

    /**
     * Every call nudges the debounced payment history fetch and returns the same LiveData.
     */
    public MutableLiveData<List<PaymentHistory>> getPaymentHistory() {
        loadPaymentHistory();
        return paymentHistory;
    }

    /**
     * On success the matching alert is looked up among those AccountServicesManager has loaded and
     * posted as found, which may be null. On failure the error is logged and tracked and null is
     * posted. The other two alert loaders follow the same pattern.
     */
    private void loadDisconnectionAlert(boolean refresh) {
        accountServicesManager.loadAlerts(refresh, new Completion<List<AccountAlert>>() {
            @Override
            public void onSuccess(List<AccountAlert> completed) {
                DisconnectionAlert alert = accountServicesManager.getAlertByType(DisconnectionAlert.class);
                disconnectionAlert.postValue(alert);
            }

            @Override
            public void onFailure(String errorCode) {
                AppLogger.trackErrorCode(errorCode);
                ExceptionTracker.INSTANCE.addErrorCode(errorCode, true);
                disconnectionAlert.postValue(null);
            }
        });
    }

    private void loadSubjectToDisconnectionAlert() {
        accountServicesManager.loadAlerts(false, new Completion<List<AccountAlert>>() {
            @Override
            public void onSuccess(List<AccountAlert> completed) {
                SubjectToDisconnectionAlert alert = accountServicesManager.getAlertByType(SubjectToDisconnectionAlert.class);
                subjectToDisconnectionAlert.postValue(alert);
            }

            @Override
            public void onFailure(String errorCode) {
                AppLogger.trackErrorCode(errorCode);
                ExceptionTracker.INSTANCE.addErrorCode(errorCode, true);
                subjectToDisconnectionAlert.postValue(null);
            }
        });
    }

    private void loadDepositOnHoldAlert(boolean refresh) {
        accountServicesManager.loadAlerts(refresh, new Completion<List<AccountAlert>>() {
            @Override
            public void onSuccess(List<AccountAlert> completed) {
                DepositOnHoldAlert alert = accountServicesManager.getAlertByType(DepositOnHoldAlert.class);
                depositOnHoldAlert.postValue(alert);
            }

            @Override
            public void onFailure(String errorCode) {
                AppLogger.trackErrorCode(errorCode);
                ExceptionTracker.INSTANCE.addErrorCode(errorCode, true);
                depositOnHoldAlert.postValue(null);
            }
        });
    }

    /**
     * Failures are recorded only with ExceptionTracker, not AppLogger, and null is posted, so
     * observers must treat null as a failed load.
     */
    private void loadPrePay() {
        billingManager.loadPrePayAccountDetails(new Completion<BillPrePayPageUiModel>() {
            @Override
            public void onSuccess(BillPrePayPageUiModel completed) {
                prePayUiModel.postValue(completed);
            }

            @Override
            public void onFailure(String errorCode) {
                ExceptionTracker.INSTANCE.addErrorCode(errorCode);
                prePayUiModel.postValue(null);
            }
        });
    }

    /**
     * Failures are handled the same way as in loadPrePay: tracked, then null is posted.
     */
    private void loadPostPay() {
        billingManager.loadPostPayAccountDetails(new Completion<BillPostPayPageUiModel>() {
            @Override
            public void onSuccess(BillPostPayPageUiModel completed) {
                postPayUiModel.postValue(completed);
            }

            @Override
            public void onFailure(String errorCode) {
                ExceptionTracker.INSTANCE.addErrorCode(errorCode);
                postPayUiModel.postValue(null);
            }
        });
    }

    /**
     * The debounced pipeline is built only once; each call's onLoaded is queued and invoked when
     * the next fetch completes.
     */
    private void loadBillHistory(final Completion<List<BillHistory>> onLoaded) {
        // Quiet period in milliseconds. Calls at 0 ms and 300 ms produce a single fetch at about
        // 800 ms, once 500 ms pass with no newer event.
        final int timeout = 500;
        // The completion is queued before the event is emitted so it can't miss the fetch this
        // call triggers. It is answered by whichever fetch completes next, which may be one
        // already in flight.
        if (onLoaded != null) {
            synchronized (pendingBillHistoryCompletions) {
                pendingBillHistoryCompletions.add(onLoaded);
            }
        }
        if (subjectBillHistory == null) {
            subjectBillHistory = PublishSubject.create();
            // Only the debounced event reaches BillingManager, so overlapping requests from
            // several screens make one network call.
            debounceSubject(timeout, subjectBillHistory, obj ->
                    billingManager.loadBillingHistory(new Completion<List<BillHistory>>() {
                        @Override
                        public void onSuccess(List<BillHistory> completed) {
                            // The LiveData is posted before the queued completions run, and each
                            // completion gets the same list.
                            billHistory.postValue(completed);
                            // Draining under the lock means each queued completion runs exactly
                            // once, and it runs outside the lock.
                            for (Completion<List<BillHistory>> pending : takePendingBillHistoryCompletions()) {
                                pending.onSuccess(completed);
                            }
                        }

                        @Override
                        public void onFailure(String errorCode) {
                            AppLogger.trackErrorCode(errorCode);
                            ExceptionTracker.INSTANCE.addErrorCode(errorCode, true);
                            billHistory.postValue(null);
                            for (Completion<List<BillHistory>> pending : takePendingBillHistoryCompletions()) {
                                pending.onFailure(errorCode);
                            }
                        }
                    })
            );
        }
        // Each call emits a fresh event, which restarts the 500 ms debounce timer.
        subjectBillHistory.onNext(new Object());
    }

    /**
     * Copies and clears under the lock so callers iterate without holding it. Completions added
     * afterwards wait for the following fetch.
     */
    private List<Completion<List<BillHistory>>> takePendingBillHistoryCompletions() {
        synchronized (pendingBillHistoryCompletions) {
            List<Completion<List<BillHistory>>> taken = new ArrayList<>(pendingBillHistoryCompletions);
            pendingBillHistoryCompletions.clear();
            return taken;
        }
    }

    private void loadPaymentHistory() {
        final int timeout = 500;
        if (subjectPaymentHistory == null) {
            subjectPaymentHistory = PublishSubject.create();
            // The fetch waits for UserSession to deliver the profile account record before asking
            // BillingManager for payment history.
            debounceSubject(timeout, subjectPaymentHistory, obj ->
                    userSession.getProfileAccountRecord((profileAccountRecord) ->
                            billingManager.loadPaymentHistory(new Completion<List<PaymentHistory>>() {
                                @Override
                                public void onSuccess(List<PaymentHistory> completed) {
                                    paymentHistory.postValue(completed);
                                }

                                @Override
                                public void onFailure(String errorCode) {
                                    AppLogger.trackErrorCode(errorCode);
                                    ExceptionTracker.INSTANCE.addErrorCode(errorCode, true);
                                    paymentHistory.postValue(null);
                                }
                            })
                    )
            );
        }
        subjectPaymentHistory.onNext(new Object());
    }

    /**
     * Each call queries eligibility with the "dashboard" argument and posts the plan's active
     * flag; failures post false.
     */
    public MutableLiveData<Boolean> isDeferredPaymentPlanActive() {
        billingManager.getDeferredPaymentPlanEligibility("dashboard", new Completion<DeferredPaymentPlanEligibility>() {
            @Override
            public void onSuccess(DeferredPaymentPlanEligibility completed) {
                isDppActive.postValue(completed.isActive());
            }

            @Override
            public void onFailure(String errorCode) {
                AppLogger.trackErrorCode(errorCode);
                ExceptionTracker.INSTANCE.addErrorCode(errorCode);
                isDppActive.postValue(false);
            }
        });
        return isDppActive;
    }

    /**
     * Reloads the details on every call into the same LiveData, and a failure posts null.
     */
    public MutableLiveData<DeferredPaymentPlanDetailResponse> getDppPaymentDetails() {
        billingManager.loadDppDetails(new Completion<DeferredPaymentPlanDetailResponse>() {
            @Override
            public void onSuccess(DeferredPaymentPlanDetailResponse completed) {
                dppDownPaymentDetails.postValue(completed);
            }

            @Override
            public void onFailure(String errorCode) {
                AppLogger.trackErrorCode(errorCode);
                ExceptionTracker.INSTANCE.addErrorCode(errorCode);
                dppDownPaymentDetails.postValue(null);
            }
        });
        return dppDownPaymentDetails;
    }

    /**
     * Drops events until timeout milliseconds pass with none newer, then hands the last one to
     * onNext. The subscription it creates is returned as the Disposable.
     */
    private Disposable debounceSubject(final int timeout, final Subject<? super Object> subject, Consumer<? super Object> onNext) {
        return subject
                .debounce(timeout, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .subscribe(onNext);
    }
}
