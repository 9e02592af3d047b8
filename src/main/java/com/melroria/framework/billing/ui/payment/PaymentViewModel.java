/*
 * Holds the state of a payment screen as LiveData: amounts, dates, the selected payment method,
 * PrePay auto-pay settings and the PayPal client token. Payment methods and auto-pay details load
 * lazily from BillingManager on the first getter call. Results are posted back from Completion
 * callbacks, and a failure logs the error code and posts null. getPaymentMethods can also return a
 * mapped stream that appends add-new credit card and bank account entries. refreshPaymentMethods
 * clears the selection and starts a fresh load into new LiveData objects;
 * RemovePaymentMethodFragment reads the selection from an activity-scoped instance and calls this
 * after a deletion.
 */
package com.melroria.framework.billing.ui.payment;

import android.content.Context;
import android.content.res.Resources;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.melroria.framework.billing.R;
import com.melroria.framework.billing.managers.BillingManager;
import com.melroria.framework.billing.providers.texas.api.models.PaypalClientTokenResponse;
import com.melroria.framework.billing.providers.texas.services.models.PaymentMethod;
import com.melroria.framework.billing.providers.texas.services.models.PrePayAutoPayDetails;
import com.melroria.framework.billing.ui.BillingBaseViewModel;
import com.melroria.framework.common.Completion;
import com.melroria.framework.common.exceptions.ExceptionTracker;
import com.melroria.framework.common.helpers.AppLogger;
import com.melroria.framework.common.helpers.DateHelper;
import com.melroria.framework.common.managers.AccountServicesManager;
import com.melroria.framework.common.models.UserSession;
import com.melroria.framework.common.ui.base.BaseActivity;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import kotlin.jvm.functions.Function1;

public class PaymentViewModel extends BillingBaseViewModel {

    /**
     * Null until the first getPaymentMethods call, which is how that getter knows to build the
     * streams and start a load; refreshPaymentMethods nulls it again to force a new load.
     */
    private        MutableLiveData<PaymentMethodsUiModel>  paymentMethods;
    /**
     * Mapped view of paymentMethods that only computes while observed; each emission copies the
     * loaded list and appends the two add-new entries.
     */
    private        LiveData<PaymentMethodsUiModel>         paymentMethodsWithNew;
    private        MutableLiveData<PrePayAutoPayDetails>   prePayAutoPayDetails;
    /**
     * Reload and threshold amounts start unset; their getters put 0 in on first read so observers
     * get a number.
     */
    private final  MutableLiveData<Double>                 prePayAutoPayReloadAmount    = new MutableLiveData<>();
    private final  MutableLiveData<Double>                 prePayAutoPayThresholdAmount = new MutableLiveData<>();
    private final  MutableLiveData<PaymentCalendarUiModel> prePayPaymentCalendar        = new MutableLiveData<>();
    /**
     * Starts at 0, unlike paymentAmount and the two dates, which stay null until their setters
     * run.
     */
    private final  MutableLiveData<Double>                 totalAmountDue               = new MutableLiveData<>(0d);
    private final  MutableLiveData<Double>                 paymentAmount                = new MutableLiveData<>();
    private final  MutableLiveData<LocalDate>              paymentDate                  = new MutableLiveData<>();
    private final  MutableLiveData<LocalDate>              dueDate                      = new MutableLiveData<>();
    private final  MutableLiveData<PaymentMethodUiModel>   selectedPaymentMethod        = new MutableLiveData<>();
    /**
     * Public and also returned as mutable by getPaypalErrorCode, so callers can both set and
     * observe it; starts as an empty string.
     */
    public final   MutableLiveData<String>                 paypalErrorCode              = new MutableLiveData<>("");
    /**
     * Null until loadPaypalClientToken finishes, and a failed load also posts null.
     */
    private final  MutableLiveData<PaypalClientTokenResponse> paypalClientTokenResponse = new MutableLiveData<>(null);
    private final  MutableLiveData<Double>                 careAmount        = new MutableLiveData<>(0d);
    /**
     * Written with postValue, so isPayPalPaymentMethod can still return the old value right after
     * setPayPalPaymentMethod on the main thread.
     */
    private final  MutableLiveData<Boolean>                payPalPaymentMethod     = new MutableLiveData<>(false);

    @Inject
    public PaymentViewModel(
          UserSession          userSession,
          BillingManager       billingManager,
          AccountServicesManager accountServicesManager
    ) {
        super(userSession, billingManager, accountServicesManager);
    }

    /**
     * The first call builds both streams and starts one load, and later calls only choose which
     * stream to return. The Context from that first call is kept by the map function and supplies
     * the add-new titles on every later emission. Example: a load of two saved cards gives
     * paymentMethods two items and paymentMethodsWithNew four.
     */
    public LiveData<PaymentMethodsUiModel> getPaymentMethods(Context context, boolean includeNewPaymentMethodItems) {
        if (paymentMethods == null) {
            paymentMethods = new MutableLiveData<>();
            paymentMethodsWithNew = Transformations.map(paymentMethods, (Function1<PaymentMethodsUiModel, PaymentMethodsUiModel>) (PaymentMethodsUiModel model) -> {
                // A failed load posts null, which maps to an empty list with both payment kinds
                // allowed and no add-new entries.
                if (model == null) {
                    return new PaymentMethodsUiModel(true, true, new ArrayList<>());
                } else {
                    // Copying the list keeps the model held by paymentMethods unchanged when the
                    // two entries are appended.
                    List<PaymentMethodUiModel> list = new ArrayList<>(model.getPaymentMethods());
                    list.add(createNewCreditCardPaymentMethod(context));
                    list.add(createNewBankAccountPaymentMethod(context));
                    return new PaymentMethodsUiModel(model.isBankPaymentAllowed(), model.isCreditCardPaymentAllowed(), list);
                }
            });
            // The load starts after the map is wired, so its posted result reaches both streams.
            loadPaymentMethods();
        }
        if (includeNewPaymentMethodItems) {
            return paymentMethodsWithNew;
        } else {
            return paymentMethods;
        }
    }

    /**
     * Lazily creates the LiveData and starts one load; later calls return the same object without
     * reloading, and it holds null after a failed load.
     */
    public LiveData<PrePayAutoPayDetails> getPrePayAutoPayDetails() {
        if (prePayAutoPayDetails == null) {
            prePayAutoPayDetails = new MutableLiveData<>();
            loadPrePayAutoPayDetails();
        }
        return prePayAutoPayDetails;
    }

    /**
     * Every call starts a new request for the given amount and date and returns the same shared
     * LiveData, so the last posted result is what observers see.
     */
    public LiveData<PaymentCalendarUiModel> getPrePayPaymentCalendar(Double totalAmountDue, LocalDate dueDate) {
        loadPrePayCalendar(totalAmountDue, dueDate);
        return this.prePayPaymentCalendar;
    }

    /**
     * Puts 0 in on first read so observers don't start with null; a setter passed null can still
     * store null later.
     */
    public LiveData<Double> getPrePayAutoPayReloadAmount() {
        if (prePayAutoPayReloadAmount.getValue() == null) {
            prePayAutoPayReloadAmount.setValue(0d);
        }
        return prePayAutoPayReloadAmount;
    }

    public LiveData<Double> getPrePayAutoPayThresholdAmount() {
        if (prePayAutoPayThresholdAmount.getValue() == null) {
            prePayAutoPayThresholdAmount.setValue(0d);
        }
        return prePayAutoPayThresholdAmount;
    }

    public void setTotalAmountDue(Double totalAmountDue) {
        this.totalAmountDue.setValue(totalAmountDue);
    }

    public void setPaymentAmount(Double paymentAmount) {
        this.paymentAmount.setValue(paymentAmount);
    }

    /**
     * Converts through DateHelper.from so both overloads feed the same LocalDate stream.
     */
    public void setPaymentDate(Date paymentDate) {
        this.setPaymentDate(DateHelper.from(paymentDate));
    }

    public void setPaymentDate(LocalDate paymentDate) {
        this.paymentDate.setValue(paymentDate);
    }

    public void setDueDate(LocalDate dueDate) {
        this.dueDate.setValue(dueDate);
    }

    public void setPrePayAutoPayReloadAmount(Double prePayAutoPayReloadAmount) {
        this.prePayAutoPayReloadAmount.setValue(prePayAutoPayReloadAmount);
    }

    /**
     * Order matters: the selection is cleared first, then the field is nulled so getPaymentMethods
     * takes its first-call branch, builds new LiveData and starts a new load. Callers must call
     * getPaymentMethods again to observe the new stream.
     */
    public void refreshPaymentMethods(Context context) {
        // The cast picks the UI-model overload, since a bare null would be ambiguous between the
        // two setSelectedPaymentMethod overloads.
        setSelectedPaymentMethod((PaymentMethodUiModel) null);
        paymentMethods = null;
        getPaymentMethods(context, false);
    }

    public void setPrePayAutoPayThresholdAmount(Double prePayAutoPayThresholdAmount) {
        this.prePayAutoPayThresholdAmount.setValue(prePayAutoPayThresholdAmount);
    }

    /**
     * Converts the service model through PaymentMethodUiModel.from before storing it.
     */
    public void setSelectedPaymentMethod(PaymentMethod selectedPaymentMethod) {
        this.selectedPaymentMethod.setValue(PaymentMethodUiModel.from(selectedPaymentMethod));
    }

    public void setSelectedPaymentMethod(PaymentMethodUiModel selectedPaymentMethod) {
        this.selectedPaymentMethod.setValue(selectedPaymentMethod);
    }

    public void setCareAmount(Double careAmount) {
        this.careAmount.setValue(careAmount);
    }

    /**
     * postValue lets the callbacks run off the main thread; on failure null is posted, which the
     * mapped stream turns into the empty model.
     */
    private void loadPaymentMethods() {
        billingManager.loadPaymentMethods(new Completion<PaymentMethodsUiModel>() {
            @Override
            public void onSuccess(PaymentMethodsUiModel uiMethods) {
                paymentMethods.postValue(uiMethods);
            }

            @Override
            public void onFailure(String errorCode) {
                AppLogger.trackErrorCode(errorCode);
                paymentMethods.postValue(null);
            }
        });
    }

    /**
     * Both outcomes go through setPaypalClientToken, so getPaypalClientTokenResponse observers get
     * the token or null; failures are reported with the activity through ExceptionTracker rather
     * than AppLogger.
     */
    public void loadPaypalClientToken(BaseActivity baseActivity) {
        billingManager.generatePaypalClientToken(new Completion<PaypalClientTokenResponse>() {
            @Override
            public void onSuccess(PaypalClientTokenResponse paypalClientTokenResponse) {
                PaymentViewModel.this.setPaypalClientToken(paypalClientTokenResponse);
            }

            @Override
            public void onFailure(String errorCode) {
                ExceptionTracker.logError(errorCode, baseActivity);
                PaymentViewModel.this.setPaypalClientToken(null);
            }
        });
    }

    private void loadPrePayAutoPayDetails() {
        billingManager.loadPrePayAutoPayDetails(new Completion<PrePayAutoPayDetails>() {
            @Override
            public void onSuccess(PrePayAutoPayDetails completed) {
                prePayAutoPayDetails.postValue(completed);
            }

            @Override
            public void onFailure(String errorCode) {
                AppLogger.trackErrorCode(errorCode);
                prePayAutoPayDetails.postValue(null);
            }
        });
    }

    /**
     * On failure the logged null replaces any calendar posted by an earlier call.
     */
    private void loadPrePayCalendar(Double totalAmountDue, LocalDate dueDate) {
        billingManager.loadPrePayCalendar(totalAmountDue, dueDate, new Completion<PaymentCalendarUiModel>() {
            @Override
            public void onSuccess(PaymentCalendarUiModel paymentCalendarUiModel) {
                prePayPaymentCalendar.postValue(paymentCalendarUiModel);
            }

            @Override
            public void onFailure(String errorCode) {
                AppLogger.trackErrorCode(errorCode);
                prePayPaymentCalendar.postValue(null);
            }
        });
    }

    public LiveData<Double> getTotalAmountDue() {
        return totalAmountDue;
    }

    public LiveData<Double> getPaymentAmount() {
        return paymentAmount;
    }

    public LiveData<LocalDate> getPaymentDate() {
        return paymentDate;
    }

    public LiveData<LocalDate> getDueDate() {
        return dueDate;
    }

    public LiveData<PaymentMethodUiModel> getSelectedPaymentMethod() {
        return selectedPaymentMethod;
    }

    /**
     * Same lazy default as the auto-pay amounts: 0 on first read if nothing was set.
     */
    public LiveData<Double> getCareAmount() {
        if (careAmount.getValue() == null) {
            careAmount.setValue(0d);
        }

        return careAmount;
    }

    /**
     * Builds a placeholder entry with no account data, flagged as a new credit card and titled
     * from string resources; getPaymentMethods appends it after the saved methods.
     */
    public static PaymentMethodUiModel createNewCreditCardPaymentMethod(Context context) {
        PaymentMethodUiModel option = new PaymentMethodUiModel();
        Resources resources = context.getResources();
        option.setCreditCard(true);
        option.setNickName(resources.getString(R.string.add_new_credit_card_title));
        option.setNewCreditCard(true);

        return option;
    }

    /**
     * Bank counterpart of createNewCreditCardPaymentMethod, appended last by getPaymentMethods.
     */
    public static PaymentMethodUiModel createNewBankAccountPaymentMethod(Context context) {
        Resources resources = context.getResources();
        PaymentMethodUiModel option = new PaymentMethodUiModel();
        option.setBankAccount(true);
        option.setNickName(resources.getString(R.string.add_new_bank_account_title));
        option.setNewBankAccount(true);

        return option;
    }

    public MutableLiveData<String> getPaypalErrorCode() {
        return paypalErrorCode;
    }

    /**
     * Starts false, but returns null if setPayPalPaymentMethod was passed null.
     */
    public Boolean isPayPalPaymentMethod() {
        return payPalPaymentMethod.getValue();
    }

    public void setPayPalPaymentMethod(Boolean paypalPaymentMethod) {
        payPalPaymentMethod.postValue(paypalPaymentMethod);
    }

    /**
     * postValue lets the BillingManager callback in loadPaypalClientToken call this from a
     * background thread.
     */
    public void setPaypalClientToken(PaypalClientTokenResponse paypalClientToken) {
        paypalClientTokenResponse.postValue(paypalClientToken);
    }

    public MutableLiveData<PaypalClientTokenResponse> getPaypalClientTokenResponse() {
        return paypalClientTokenResponse;
    }
}
