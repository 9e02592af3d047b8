/*
 * Shows a solar registration page in a WebView and reports the outcome to analytics. onCreate
 * starts two flows, tracks the page, sets up the WebView and asks the user session for the account
 * record. That record's callback builds the registration URL from config and the account id, then
 * loads it. Back and the header button both run exit, which reads the page's body text, records
 * success only if a confirmation string appears, and then finishes.
 */
package com.melroria.framework.solar.ui;

import analytics.enums.DeviceType;
import analytics.events.AnalyticsFlowNames;
import analytics.events.AnalyticsPageNames;
import analytics.events.CommonAnalyticsEvents;
import analytics.framework.models.PageDescriptor;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.solraren.android.api.CsWebViewManager;
import com.melroria.framework.common.analytics.AnalyticsHelper;
import com.melroria.framework.common.models.UserSession;
import com.melroria.framework.common.ui.account.ProfileAccountRecord;
import com.melroria.framework.solar.R;
import com.melroria.framework.solar.databinding.ActivitySolarRegistrationBinding;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class SolarRegistrationActivity extends Hilt_SolarRegistrationActivity {

    /**
     * This field hides the same-named field of the base activity. It is the one read in onCreate,
     * and the injector fills it separately from the inherited one.
     */
    @Inject
    UserSession userSession;

    private ActivitySolarRegistrationBinding binding;

    @Override
    protected PageDescriptor getAnalyticsPageName() {
        return AnalyticsPageNames.INSTANCE.getSolarEnphaseRegistrationlogin();
    }


    /**
     * Left empty on purpose, because onCreate tracks the page explicitly instead.
     */
    @Override
    protected void trackAnalyticsPageName() {
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both flows start together, the first with true and the second with false. On success,
        // exit completes them with the same pair of flags.
        analyticsTrackingManager.trackFlowStarted(AnalyticsFlowNames.INSTANCE.getSolarRegistration(), true);
        analyticsTrackingManager.trackFlowStarted(AnalyticsFlowNames.INSTANCE.getSolarAccountLink(), false);

        analyticsTrackingManager.trackPage(getAnalyticsPageName());

        binding = ActivitySolarRegistrationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.incHeaderView.setListener(this);
        // The record may arrive after onDestroy has nulled the binding. In that case the callback
        // returns without touching the WebView.
        userSession.getProfileAccountRecord((ProfileAccountRecord accountRecord) -> {
            if (binding == null) {
                return;
            }

            // The remote template is filled by position: client id, then the local redirect URL,
            // then the user's account id. The template's placeholders must appear in that order.
            String url = String.format(remoteAppConfigRepository.getSolarEnphaseRegisterSiteUrl(),
                    remoteAppConfigRepository.getSolarEnphaseClientId(), localConfig.getSolarEnphaseRedirectSiteUrl(),
                    accountRecord.getUserAccountId());

            CsWebViewManager.injectEventTrackingInterface(binding.wvSolar);
            binding.wvSolar.loadUrl(url);

        });


        binding.wvSolar.getSettings().setJavaScriptEnabled(true);
        binding.wvSolar.getSettings().setDefaultTextEncodingName("utf-8");
        binding.wvSolar.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.wvSolar.getSettings().setSaveFormData(false);

        binding.wvSolar.setHorizontalScrollBarEnabled(false);
        binding.wvSolar.getSettings().setLoadWithOverviewMode(true);
        binding.wvSolar.getSettings().setUseWideViewPort(true);
        CsWebViewManager.injectEventTrackingInterface(binding.wvSolar);
        // Intercepts navigation. tel: links go to whatever app handles ACTION_VIEW for that URI,
        // and http links are reloaded over https. Any other URL falls through to the default
        // handling, which lets the WebView load it.
        binding.wvSolar.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Uri uri = request.getUrl();

                if (uri != null) {
                    if (uri.toString().startsWith("tel:")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(uri.toString()));
                        startActivity(intent);
                        // Returning true stops the WebView from loading the tel: URI itself, and
                        // the reload keeps it on its current page.
                        view.reload();
                        return true;
                    } else if (uri.toString().startsWith("http://")) {
                        view.loadUrl(uri.toString().replace("http://", "https://"));
                        return true;
                    }
                }
                return super.shouldOverrideUrlLoading(view, request);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        exit();
    }

    @Override
    public void onHeaderButtonClicked(String buttonTag) {
        exit();
    }


    /**
     * The JavaScript result arrives asynchronously as the body's text. Success requires the
     * confirmation string to appear in that text, and anything else is tracked as failure. The
     * activity finishes either way. If the binding is already null, nothing is tracked and finish
     * is not called here.
     */
    private void exit() {
        if (binding != null) {
            binding.wvSolar.evaluateJavascript("document.getElementsByTagName('body')[0].innerText",
                    bodyText -> {

                        // Call to get the content inside BODY tag to check if registration was a success
                        if (bodyText.contains(getBaseContext().getResources().getString(R.string.solar_registration_confirm))) {
                            analyticsTrackingManager.trackFlowCompleted(
                                    AnalyticsFlowNames.INSTANCE.getSolarRegistration(), true
                            );
                            analyticsTrackingManager.trackFlowCompleted(
                                    AnalyticsFlowNames.INSTANCE.getSolarAccountLink(), false
                            );
                            analyticsTrackingManager.trackSmartDeviceInteraction(
                                    DeviceType.Solar, AnalyticsHelper.LINK_SUCCESSFUL.toString(), true
                            );
                            CommonAnalyticsEvents.INSTANCE.getSolarRegistrationConfirm().record(analyticsContext);
                            analyticsTrackingManager.trackPage(AnalyticsPageNames.INSTANCE.getSolarIntegrationConfirmationScreen());
                        } else {
                            analyticsTrackingManager.trackPage(AnalyticsPageNames.INSTANCE.getSolarIntegrationFailureScreen());
                        }
                        finish();
                    }
            );
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared so that a late account callback sees null and skips its WebView work.
        binding = null;
    }

}
