/*
 * Full-screen outage popup that takes its title, message, button label and closeability from
 * intent extras, shows them, and logs two analytics events. When not closeable it hides the header
 * and ignores Back. The button's action is picked by comparing its visible label with two string
 * resources. localConfig, analyticsTrackingManager and eventBus are inherited fields filled by the
 * context-available injection that Hilt_AppActiveOutageActivity sets up.
 */
package com.melroria.framework.common.ui;

import analytics.events.AnalyticsPageNames;
import analytics.framework.models.PageDescriptor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zenvivik.common.util.EdenUtils;
import com.melroria.framework.common.R;
import com.melroria.framework.common.analytics.ActionName;
import com.melroria.framework.common.databinding.PopupSingleErrorBinding;
import com.melroria.framework.common.ui.utils.UIUtils;

public class AppActiveOutageActivity extends Hilt_AppActiveOutageActivity {


    private PopupSingleErrorBinding binding;
    /**
     * Starts true; only an "isCloseable" extra can turn it off.
     */
    Boolean isCloseable = true;

    @Override
    protected PageDescriptor getAnalyticsPageName() {
        return AnalyticsPageNames.INSTANCE.getServerOutages();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        binding = PopupSingleErrorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.incHeaderView.setListener(this);
        // This default shows unless the intent supplies btnText, which then replaces it.
        binding.btnPrimary.setText(R.string.ok);

        Intent appIntent = getIntent();
        if (appIntent != null) {
            Bundle bundle = appIntent.getExtras();
            if (bundle != null) {
                String errorTitle = bundle.getString("errorTitle");
                String errorMessage = bundle.getString("errorMessage");
                // Example: support phone "5550100" and message "Call 5550100 today" give "Call
                // {{Phone}}5550100{{/Phone}} today"; String.replace wraps every occurrence.
                String defaultCompanyNumber = localConfig.getSupportPhone();
                if (!EdenUtils.isEmpty(errorMessage) && errorMessage.contains(defaultCompanyNumber)) {
                    errorMessage = errorMessage.replace(defaultCompanyNumber,
                            "{{Phone}}" + defaultCompanyNumber + "{{/Phone}}");
                }

                String btnText = bundle.getString("btnText");

                binding.tvErrorTitle.setText(errorTitle);
                binding.tvErrorMsg.setText(errorMessage);
                if (btnText != null) {
                    binding.btnPrimary.setText(btnText);
                }

                // Checking containsKey keeps the default true when the extra is absent, because
                // getBoolean alone would return false.
                if (bundle.containsKey("isCloseable")) {
                    isCloseable = bundle.getBoolean("isCloseable");
                }
                // The message is tracked after phone wrapping, so analytics receives the wrapped
                // text.
                analyticsTrackingManager.trackEvent(ActionName.VISITOR_MESSAGES, errorMessage);
                analyticsTrackingManager.trackEvent(ActionName.APP_OUTAGE);
            }
        }

        // INVISIBLE hides the header but keeps its space in the layout, unlike GONE.
        if (!isCloseable)
            binding.incHeaderView.setVisibility(View.INVISIBLE);

        binding.btnPrimary.setOnClickListener(view -> {
            // A custom btnText that matches neither resource string leaves the button with no
            // action.
            if (binding.btnPrimary.getText().equals(getString(R.string.ok))) {
                finish();

            } else if (binding.btnPrimary.getText().equals(getString(R.string.call_support))) {
                UIUtils.callDefaultSupport(this);
            }
        });
    }

    @Override
    protected void onPause() {

        // The event bus is released on every pause, before the superclass's pause handling.
        eventBus.release();
        super.onPause();
    }


    /**
     * Back button press is ignored unless this screen is closeable.
     */
    @Override
    public void onBackPressed() {
        if(isCloseable)
            super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared after destruction so the activity no longer holds the inflated view tree.
        binding = null;
    }
}
