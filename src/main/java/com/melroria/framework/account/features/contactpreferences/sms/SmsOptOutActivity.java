/*
 * Asks the user to confirm removing SMS alerts for one phone number passed in the launching
 * intent. onCreate reads the number, strips its hyphens, shows it in a formatted message and wires
 * two buttons. removeClicked sends an opt-out request through AlertPreferencesManager and, on
 * success, posts an OptInOutUpdated(false) event and closes; cancelClicked just closes.
 */
package com.melroria.framework.account.features.contactpreferences.sms;

import analytics.events.AnalyticsPageNames;
import analytics.framework.models.PageDescriptor;

import android.os.Bundle;

import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.dynatrace.android.callback.Callback;
import com.melroria.framework.account.R;
import com.melroria.framework.account.databinding.ActivitySmsOptOutBinding;
import com.melroria.framework.account.events.OptInOutUpdated;
import com.melroria.framework.account.managers.AlertPreferencesManager;
import com.melroria.framework.account.model.UpdateSmsOptinEligibilityResponse;
import com.melroria.framework.common.Completion;
import com.melroria.framework.common.ViewExtensions;
import com.melroria.framework.common.helpers.DialogHelper;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.ui.utils.UIUtils;

import javax.inject.Inject;

public class SmsOptOutActivity extends Hilt_SmsOptOutActivity {

    /**
     * Intent extra key under which callers pass the phone number; hyphens in the value are
     * accepted and stripped.
     */
    public static final String PHONE_NUMBER_EXTRA = "PHONE_NUMBER_EXTRA";
    private ActivitySmsOptOutBinding binding;
    /**
     * The number with hyphens removed, set in onCreate and sent to the manager by removeClicked.
     */
    private String phoneNumber;

    @Inject EventBus eventBus;

    @Inject
    AlertPreferencesManager manager;

    @Override
    protected PageDescriptor getAnalyticsPageName() {
        return AnalyticsPageNames.INSTANCE.getSmsOptoutAccountAlertSettings();
    }

    @Override
    public void addMenuProvider(MenuProvider provider, LifecycleOwner owner, Lifecycle.State state) {
        // Menu providers are ignored on this screen.
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivitySmsOptOutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.incHeaderView.setListener(this);

        // Hyphens are removed before the number is used for both display and the request. For
        // example, "555-010-0199" becomes "5550100199", which formatPhoneNumber then lays out for
        // the message.
        phoneNumber = UIUtils.requiredString(this, PHONE_NUMBER_EXTRA).replace("-", "");
        String msg = getString(R.string.reliant_accountalerts_opt_out_message, UIUtils.formatPhoneNumber(phoneNumber));
        binding.optoutLine1.setText(msg);

        // Click handlers are wrapped in Dynatrace user action tracking.
        binding.optoutRemove.setOnClickListener(v -> {
            // The finally block makes onClick_exit run even when the handler throws, so each enter
            // is paired with an exit.
            Callback.onClick_enter(v);
            try {
                removeClicked();
            } finally {
                Callback.onClick_exit();
            }
        });
        binding.optoutCancel.setOnClickListener(v -> {
            Callback.onClick_enter(v);
            try {
                cancelClicked();
            } finally {
                Callback.onClick_exit();
            }
        });

        ViewExtensions.enableMasking(binding.optoutLine1);
    }

    public void removeClicked() {

        // Passing false requests an opt-in state of off, which is the opt-out.
        manager.updateSmsOptinStatus(phoneNumber, false, new Completion<UpdateSmsOptinEligibilityResponse>() {
            @Override
            public void onSuccess(UpdateSmsOptinEligibilityResponse completed) {
                // Posted with postSticky before finish, so the new state is announced before this
                // screen closes.
                eventBus.postSticky(new OptInOutUpdated(false));

                finish();
            }

            @Override
            public void onFailure(String errorCode) {
                // On failure the screen stays open behind an error dialog for the returned code,
                // so the user can still retry or cancel.
                DialogHelper.showErrorDialogFromContentPackage(SmsOptOutActivity.this, errorCode);

            }
        });
    }

    public void cancelClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding = null;
    }
}
