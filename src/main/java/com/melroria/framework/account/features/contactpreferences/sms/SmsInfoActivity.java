/*
 * Shows the text-alert information screen, choosing a prepaid or postpaid section from the
 * signed-in profile and filling the terms, terms-of-use and privacy text from string resources.
 * onCreate builds the view binding and requests the profile record; onDestroy clears the binding,
 * which the profile callback checks before touching any view.
 */
package com.melroria.framework.account.features.contactpreferences.sms;

import analytics.events.AnalyticsPageNames;
import analytics.framework.models.PageDescriptor;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.melroria.framework.account.R;
import com.melroria.framework.account.databinding.ActivitySmsInfoBinding;
import com.melroria.framework.common.models.UserSession;

import javax.inject.Inject;

public class SmsInfoActivity extends Hilt_SmsInfoActivity {

    private ActivitySmsInfoBinding binding;

    @Inject
    UserSession userSession;

    @Override
    protected PageDescriptor getAnalyticsPageName() {
        return AnalyticsPageNames.INSTANCE.getTextAlertsFAQsAccountalertsOnDemand();
    }

    @Override
    public void addMenuProvider(MenuProvider provider, LifecycleOwner owner, Lifecycle.State state) {
        // Menu providers are ignored on this screen.
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivitySmsInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.incHeaderView.setListener(this);

        // After the callback exactly one of the two sections is visible: prepaid when isPrePay()
        // is true, postpaid otherwise. If the callback runs after onDestroy has nulled binding, it
        // returns without touching views.
        userSession.getProfileAccountRecord(profileAccountRecord -> {
            if (binding == null) {
                return;
            }
            if (profileAccountRecord.isPrePay()){
                binding.infoPrepay.setVisibility(View.VISIBLE);
                binding.infoPostpay.setVisibility(View.GONE);
            } else {
                binding.infoPrepay.setVisibility(View.GONE);
                binding.infoPostpay.setVisibility(View.VISIBLE);
            }
        });

        binding.tvSmsSmstac.setText(getString(R.string.reliant_account_alerts_sms_terms_conditions));
        binding.tvSmsTac.setText(getString(R.string.reliant_account_alerts_terms_of_use));
        binding.tvSmsPrivacyPolicy.setText(getString(R.string.reliant_account_alerts_privacy_policy_link));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared so the view tree is not held after destroy; the profile callback treats this
        // null as its signal to stop.
        binding = null;
    }
}
