/*
 * Hosts the payment screens. On creation it inflates its layout, restarts the "flow_payment" user
 * flow on the injected monitor and asks the user session for the profile record. The record's
 * pre-pay flag decides which payment fragment fills the container. Every page change here and in
 * the payment pages uses that one container and back stack, and onBackPressed unwinds it through
 * the root entry named BACK_STACK_ROOT. The flow is abandoned on a back press, and it is completed
 * in onDestroy when the activity is finishing and the flow is still active.
 */
package com.melroria.framework.billing.ui.payment;

import analytics.framework.models.PageDescriptor;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.view.MenuProvider;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.melroria.framework.billing.R;
import com.melroria.framework.billing.databinding.ActivityPaymentBinding;
import com.melroria.framework.billing.ui.payment.postpay.PostPayPaymentFragment;
import com.melroria.framework.billing.ui.payment.prepay.PrePayPaymentFragment;
import com.melroria.framework.common.events.OnRequestDashboardEvent;
import com.melroria.framework.common.performance.UserFlowMonitor;
import com.melroria.framework.common.ui.account.ProfileAccountRecord;
import com.melroria.framework.common.ui.base.BaseActivity;

import java.util.Collections;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Entry point of the payment screens. Hosts the pre-pay or post-pay payment
 * fragment and tracks the payment user flow.
 */
@AndroidEntryPoint
public class PaymentActivity extends Hilt_PaymentActivity {

    /**
     * Back stack name given to the first payment fragment, so onBackPressed can pop back to and
     * including it.
     */
    public static final String BACK_STACK_ROOT = "PaymentActivityRootFragment";
    private ActivityPaymentBinding binding;

    /**
     * Set by PaymentActivity_MembersInjector, and read in onCreate only after super.onCreate has
     * run.
     */
    @Inject
    UserFlowMonitor userFlowMonitor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPaymentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // A flow that is still active at creation, as after recreation, is abandoned before a
        // fresh one starts, so new steps go to the new flow.
        if (userFlowMonitor.isFlowActive("flow_payment")) {
            userFlowMonitor.abandonFlow("flow_payment", "activity_recreated", null);
        }
        userFlowMonitor.startFlow("flow_payment", null, Collections.emptyMap());
        recordPaymentFlowStep("payment_screen_shown");
        // loadScreen is called back with the profile record and picks the fragment.
        userSession.getProfileAccountRecord(this::loadScreen);
    }

    @Override
    protected PageDescriptor getAnalyticsPageName() {
        return null;
    }

    /**
     * Empty override, so menu providers registered through this overload are not added.
     */
    @Override
    public void addMenuProvider(@NonNull MenuProvider provider, @NonNull LifecycleOwner owner, @NonNull Lifecycle.State state) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Checks the {@link ProfileAccountRecord} to redirect to the correct
     * page
     *
     * @param profileAccountRecord {@link ProfileAccountRecord}
     */
    private void loadScreen(ProfileAccountRecord profileAccountRecord) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        PaymentBasePageFragment fragment;
        if (profileAccountRecord.isPrePay()) {
            fragment = PrePayPaymentFragment.newInstance();
            recordPaymentFlowStep("prepay_fragment_loaded");
        } else {
            fragment = PostPayPaymentFragment.newInstance();
            recordPaymentFlowStep("postpay_fragment_loaded");
        }
        // Replacing rather than adding keeps one page in the container. The entry is named
        // BACK_STACK_ROOT so a back press can pop it inclusively.
        fragmentManager.beginTransaction()
                .setReorderingAllowed(true)
                .replace(R.id.bill_screen_container, fragment, fragment.getClass().getSimpleName())
                .addToBackStack(BACK_STACK_ROOT)
                .commit();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so that later getIntent calls return it instead of the launching
        // one.
        setIntent(intent);
    }

    @Override
    public void onBackPressed() {
        int backStackEntryCount = getSupportFragmentManager().getBackStackEntryCount();

        if (userFlowMonitor.isFlowActive("flow_payment")) {
            userFlowMonitor.abandonFlow("flow_payment", "user_pressed_back", null);
        }

        // With one entry (the root page) or two (the root plus an update or remove page pushed by
        // the base fragment), everything down to and including the root is popped. With zero or
        // more than two entries the dashboard is requested instead. super.onBackPressed then runs
        // in both cases.
        if (backStackEntryCount == 1 || backStackEntryCount == 2) {
            getSupportFragmentManager().popBackStack(BACK_STACK_ROOT, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } else {
            eventBus.post(new OnRequestDashboardEvent());
        }
        super.onBackPressed();
    }

    /**
     * Completes the payment flow when the activity is finishing.
     */
    @Override
    protected void onDestroy() {
        // Only a real finish completes the flow, not a recreation, which onCreate handles by
        // abandoning it.
        if (isFinishing() && userFlowMonitor.isFlowActive("flow_payment")) {
            userFlowMonitor.completeFlow("flow_payment", Collections.emptyMap());
        }
        super.onDestroy();
    }

    private void recordPaymentFlowStep(@NonNull String stepName) {
        userFlowMonitor.recordFlowStep("flow_payment", stepName, Collections.emptyMap());
    }
}
