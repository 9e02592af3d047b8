/*
 * Shows the payment method selected in the activity-scoped PaymentViewModel and removes it through
 * BillingManager when the remove button is tapped. onResume reads the selection and fills in the
 * nickname and card type, and onViewCreated wires the button. A confirmed deletion records the
 * flow confirmation, has the view model reload payment methods and pops this fragment. A response
 * without delete status, or a failed call, shows an error dialog.
 */
package com.melroria.framework.billing.ui.payment;

import analytics.events.AnalyticsFlowNames;
import analytics.events.AnalyticsPageNames;
import analytics.events.CommonAnalyticsEvents;
import analytics.framework.models.PageDescriptor;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.melroria.framework.billing.R;
import com.melroria.framework.billing.databinding.FragmentBillRemovePaymentMethodBinding;
import com.melroria.framework.billing.managers.BillingManager;
import com.melroria.framework.billing.providers.texas.api.models.RemovePaymentMethodResponse;
import com.melroria.framework.common.CommonLibraryComponent;
import com.melroria.framework.common.Completion;
import com.melroria.framework.common.ViewExtensions;
import com.melroria.framework.common.helpers.DialogHelper;
import com.melroria.framework.common.helpers.EventBus;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class RemovePaymentMethodFragment extends Hilt_RemovePaymentMethodFragment {

    @Inject
    EventBus               eventBus;
    @Inject
    BillingManager         billingManager;
    /**
     * Copied from the view model's selection in onResume, sent to removePaymentMethod, and cleared
     * after a confirmed deletion.
     */
    private PaymentMethodUiModel paymentMethod;
    private PaymentViewModel     paymentViewModel;

    /**
     * Set in onCreateView and nulled in onDestroyView, so view access is only valid between those
     * two calls.
     */
    private FragmentBillRemovePaymentMethodBinding binding = null;

    @Override
    protected PageDescriptor getAnalyticsPageName() {
        return AnalyticsPageNames.INSTANCE.getRemovePaymentMethodScreen();
    }

    public static RemovePaymentMethodFragment newInstance() {
        return new RemovePaymentMethodFragment();
    }

    @Override
    public @Nullable View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Starts the remove-expired-payment-method analytics flow each time the view is created,
        // before inflating the layout.
        this.getBaseActivity().analyticsTrackingManager.trackFlowStarted(AnalyticsFlowNames.INSTANCE.getRemoveExpiredPaymentMethod(), true);
        binding = FragmentBillRemovePaymentMethodBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentActivity activity = getActivity();
        // The fragment must be attached with a live activity before the activity-scoped lookup
        // runs.
        if (isAdded() && activity != null) {
            // Scoped to baseActivity, so this shares state with the same activity's
            // PaymentViewModel; running on every resume re-reads the current selection when the
            // user comes back.
            paymentViewModel = new ViewModelProvider(baseActivity).get(PaymentViewModel.class);
            initializeUi();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.incCloseHeader.setListener(this);

        binding.buttonRemovePaymentMethod.setOnClickListener(v -> {
            executeRemove();
        });
    }

    /**
     * Sends the method that onResume last read.
     */
    public void executeRemove() {
        billingManager.removePaymentMethod(paymentMethod, new Completion<RemovePaymentMethodResponse>() {
            @Override
            public void onSuccess(RemovePaymentMethodResponse completed) {
                // The call can succeed while the server reports no deletion, and that case shows
                // the generic error dialog instead of closing.
                if (completed.isDeleteStatus()) {
                    CommonAnalyticsEvents.INSTANCE.flowConfirmation(AnalyticsFlowNames.INSTANCE.getRemoveExpiredPaymentMethod().getNewFlowName())
                            .record(CommonLibraryComponent.get().analyticsContext());
                    // The local copy is cleared, then refreshPaymentMethods clears the view
                    // model's selection and reloads, and only then does the fragment leave the
                    // back stack.
                    paymentMethod = null;
                    paymentViewModel.refreshPaymentMethods(baseActivity);
                    closeFragment();
                } else {
                    DialogHelper.showMessageDialog(getBaseActivity(),
                            R.string.generic_error_title, R.string.generic_error);
                }
            }

            @Override
            public void onFailure(String errorCode) {
               // Passes the raw error code to DialogHelper to build the dialog.
               DialogHelper.showErrorDialogFromContentPackage(baseActivity, errorCode);
            }
        });
    }

    private void initializeUi() {
        // Reads the current value once instead of observing, so a selection changed while this
        // screen stays resumed is not shown.
        paymentMethod = paymentViewModel.getSelectedPaymentMethod().getValue();
        if (paymentMethod != null) {
            binding.tvCreditCardNickname.setText(paymentMethod.getDisplayNameWithDigits());

            String cardType = paymentMethod.getCardType();
            // An empty or null card type leaves the type view as the layout set it; the exact
            // string UNKNOWN hides it, and any other value is shown.
            if (!TextUtils.isEmpty(cardType)) {
                if (!cardType.equals("UNKNOWN")) {
                    binding.tvCreditCardType.setVisibility(View.VISIBLE);
                    binding.tvCreditCardType.setText(cardType);
                } else {
                    binding.tvCreditCardType.setVisibility(View.GONE);
                }
            }
        }
    }

    private void closeFragment() {
        // popBackStackImmediate pops synchronously; nothing happens when the fragment has no
        // manager.
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            fragmentManager.popBackStackImmediate();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Dropping the binding stops the fragment from holding on to the destroyed view tree.
        binding = null;
    }

    @Override
    public void initMaskingViews() {
        super.initMaskingViews();
        ViewExtensions.enableMasking(binding.tvCreditCardNickname);
        ViewExtensions.enableMasking(binding.tvCreditCardType);
    }
}
