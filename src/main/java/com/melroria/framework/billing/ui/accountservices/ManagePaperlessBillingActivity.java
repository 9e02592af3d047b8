/*
 * Lets the user choose paper or paperless delivery for monthly bills, disconnection notices and
 * contract expiry notices, and then sends that choice to the server. On each resume the screen
 * takes the current options from a sticky OnBillingOptionsLoaded event, or fetches them through
 * BillingManager. initializeUi then fills in the email and address, sets the listeners and checks
 * each radio group to match the stored options. Changing a radio shows the submit button. The
 * shared click listener works out which notice preferences differ from the stored ones and sends
 * one update request. A successful update stores the enrollment flag, posts new sticky options,
 * records analytics and closes the screen after a dialog. Failures show an error dialog.
 */
package com.melroria.framework.billing.ui.accountservices;

import analytics.events.AnalyticsFlowNames;
import analytics.events.AnalyticsPageNames;
import analytics.events.CommonAnalyticsEvents;
import analytics.framework.models.PageDescriptor;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.melroria.framework.account.events.OnLoginContactInformation;
import com.melroria.framework.account.features.contactpreferences.preferences.OfficialNoticeFragment;
import com.melroria.framework.account.features.updateprofile.UpdateProfileActivity;
import com.melroria.framework.billing.BillingSharedPreferences;
import com.melroria.framework.billing.R;
import com.melroria.framework.billing.databinding.ActivityManagePaperlessBillingBinding;
import com.melroria.framework.billing.events.OnBillingOptionsLoaded;
import com.melroria.framework.billing.managers.BillingManager;
import com.melroria.framework.billing.providers.texas.services.models.BillingOptions;
import com.melroria.framework.billing.providers.texas.services.models.UpdateBillingOptions;
import com.melroria.framework.common.AuthCaptureAPIValues;
import com.melroria.framework.common.CommonLibraryComponent;
import com.melroria.framework.common.Completion;
import com.melroria.framework.common.ViewExtensions;
import com.melroria.framework.common.analytics.AnalyticsTrackingManager;
import com.melroria.framework.common.events.OnRequestEditBillingAddressEvent;
import com.melroria.framework.common.events.OnRequestEditEmailAddress;
import com.melroria.framework.common.events.StartActivityEvent;
import com.melroria.framework.common.helpers.AppLogger;
import com.melroria.framework.common.helpers.DataHelper;
import com.melroria.framework.common.helpers.DialogHelper;
import com.melroria.framework.common.helpers.PdfUtils;
import com.melroria.framework.common.models.UserSession;
import com.melroria.framework.common.ui.base.BaseActivity;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import kotlin.Unit;

import org.greenrobot.eventbus.Subscribe;

/**
 * Update paperless billing main screen.
 */
@AndroidEntryPoint
public class ManagePaperlessBillingActivity extends Hilt_ManagePaperlessBillingActivity {
    /**
     * Never reassigned in this class; it is passed as-is to setTypeface for the email field and
     * the monthly bill radio buttons.
     */
    private Typeface tf = null;

    /**
     * Fetches the current billing options, sends the update request and submits the captured PDF.
     */
    @Inject
    BillingManager billingManager;

    /**
     * Provides the profile record whose email and billing address fill the account info fields.
     */
    @Inject
    UserSession userSession;

    /**
     * Receives the paperless enrollment flag after a successful update.
     */
    @Inject
    BillingSharedPreferences preferences;

    @Inject
    AnalyticsTrackingManager analyticsTrackingManager;

    /**
     * The options as they stood when the screen loaded, taken from the sticky event or a fetch.
     * The success path posts a new object instead of replacing this field, so
     * onSaveButtonClickAnalytics compares the new selections against these old values.
     */
    private BillingOptions billingOptions;

    /**
     * Set to null in onDestroy. The null checks in captureBillingOptionScreen, initializeUi and
     * onSaveButtonClickAnalytics guard callbacks that arrive after that.
     */
    private ActivityManagePaperlessBillingBinding binding;

    /**
     * Set to this in onCreate, so that anonymous callbacks can pass the activity to dialogs and
     * call finish on it.
     */
    private BaseActivity context;

    /**
     * Reports the error with the third trackError argument always false.
     */
    private void errorAnalytics(String errorCode, String errorMessage) {
        analyticsTrackingManager.trackError(errorCode, errorMessage, false);
    }

    /**
     * Renders the root view into a PDF string and submits it with no completion. An empty string
     * means nothing is sent. It runs at the start of every onSuccess, even when the result is null
     * or reports failure.
     */
    private void captureBillingOptionScreen() {
        //capture billing option screen on update alerts
        if (binding != null) {
            String authPDF = PdfUtils.INSTANCE.captureAuthAsPdf(binding.getRoot(), "billing_options_capture");
            if (!authPDF.isEmpty()) {
                billingManager.submitAuthAsPdf(authPDF, AuthCaptureAPIValues.ECENeDisco, null);
            }
        }
    }

    /**
     * Shared by the submit, edit email and edit address views, and dispatches on view identity.
     * Other views fall through with no action.
     */
    private View.OnClickListener mClickListener = new View.OnClickListener() {
        public void onClick(View view) {

            if (view == null) {
                return;
            }

            if (view == binding.btnUpdatePaperlessBilling) {

                boolean isDNPPrefUpdateRequired; // Flag to check if the disconnection notice preference update API is required
                boolean isCENPrefUpdateRequired; // Flag to check if the contract expiry notice update API is required

                // Determine if the disconnection notice update is necessary based on user selection
                if (billingOptions.isDisconnectionNoticePaperless().isEmpty())  {
                    // No stored preference yet, so any checked option counts as a change. For
                    // example, an empty value with neither radio checked gives false, and nothing
                    // is requested for this notice.
                    isDNPPrefUpdateRequired = binding.disconnectionRadioMailOnly.isChecked() || binding.disconnectionRadioPaperless.isChecked();
                } else {
                    // A change exists when Mail Only is checked while the stored value is truthy,
                    // or when it is unchecked while the stored value is not. For example, a truthy
                    // stored value with Mail Only checked compares true == true, so an update is
                    // required.
                    isDNPPrefUpdateRequired = binding.disconnectionRadioMailOnly.isChecked() == DataHelper.isTruthy(billingOptions.isDisconnectionNoticePaperless());
                }


                // Determine if the contract notice update is necessary based on user selection
                if (billingOptions.isContractExpiryNoticePref().isEmpty()) {
                    isCENPrefUpdateRequired = binding.contractExpiryNoticeRadioMailOnly.isChecked() || binding.contractExpiryNoticeRadioPaperless.isChecked();
                } else {
                    // Same rule as the disconnection notice: Mail Only checked equals the stored
                    // value being truthy means the selection differs from what is stored.
                    isCENPrefUpdateRequired = binding.contractExpiryNoticeRadioMailOnly.isChecked() == DataHelper.isTruthy(billingOptions.isContractExpiryNoticePref());
                }

                // Hidden before the request is sent; only a later radio change in one of the three
                // groups shows it again.
                binding.btnUpdatePaperlessBilling.setVisibility(View.GONE);

                // Determine preference update values based on whether disconnection/contract notice updates are required
                String disconnectionNoticePrefUpdate = isDNPPrefUpdateRequired ? binding.disconnectionRadioMailOnly.isChecked() ?
                        remoteAppConfigRepository.getDisconnectionNoticeMailOnlyLog()
                        : binding.disconnectionRadioPaperless.isChecked() ?
                            remoteAppConfigRepository.getDisconnectionNoticePaperlessLog() :
                            "null" : "null";

                // Paperless is tested first here and Mail Only first for the disconnection value,
                // but each picks its remote-config log text for the checked option. When no update
                // is required, or neither option is checked, the literal string "null" is sent.
                String contractExpiryNoticePrefUpdate = isCENPrefUpdateRequired ? binding.contractExpiryNoticeRadioPaperless.isChecked() ?
                        remoteAppConfigRepository.getContractExpiryNoticePaperlessLog()
                        : binding.contractExpiryNoticeRadioMailOnly.isChecked() ?
                            remoteAppConfigRepository.getContractExpiryNoticeMailOnlyLog() :
                            "null" : "null";


                // Send updated billing options to API
                    billingManager.updateBillingOptions(
                            billingOptions.isPaperBill(),
                            billingOptions.isEBill(),
                            binding.monthlyBillRadioMailOnly.isChecked(),
                            binding.monthlyBillRadioPaperless.isChecked(),
                            binding.disconnectionRadioPaperless.isChecked(),
                            binding.contractExpiryNoticeRadioPaperless.isChecked(),
                            disconnectionNoticePrefUpdate,
                            contractExpiryNoticePrefUpdate,
                            isDNPPrefUpdateRequired,
                            isCENPrefUpdateRequired,
                            false,
                            new Completion<UpdateBillingOptions>() {
                                // Runs for every answer the server returns; a null result or
                                // isUpdateSuccess false is still handled as an error.
                                @Override
                                public void onSuccess(UpdateBillingOptions result) {
                                    // Capture the billing screen
                                    captureBillingOptionScreen();

                                    if (result == null) {
                                        errorAnalytics("Error", getString(R.string.account_paperless_error_message));
                                        DialogHelper.showCustomErrorDialog(
                                                context,
                                                R.string.account_paperless_error_title,
                                                R.string.account_paperless_error_message,
                                                null
                                        );
                                    } else {
                                        // Only a confirmed update changes local state. The sticky
                                        // event built below replaces the cached options, so the
                                        // next onResume shows the new selections without a fetch.
                                        if (result.isUpdateSuccess()) {
                                            // Save current paperless status to shared preferences
                                            preferences.setPaperlessEnrolled(binding.monthlyBillRadioPaperless.isChecked());

                                            // Notify bus event of updated billing options
                                            eventBus.postSticky(
                                                    new OnBillingOptionsLoaded(
                                                            new BillingOptions(
                                                                    binding.monthlyBillRadioMailOnly.isChecked(),
                                                                    binding.monthlyBillRadioPaperless.isChecked(),
                                                                    billingOptions.isEPlan(),
                                                                    binding.disconnectionRadioPaperless.isChecked() ? "Y" : "N",
                                                                    binding.contractExpiryNoticeRadioPaperless.isChecked() ? "Y" : "N"
                                                            )
                                                    )
                                            );

                                            // Called before billingOptions is replaced, so the old
                                            // stored values decide which enroll or unenroll events
                                            // are recorded.
                                            onSaveButtonClickAnalytics(isDNPPrefUpdateRequired, isCENPrefUpdateRequired);

                                            // Show success dialog and finish screen
                                            DialogHelper.showCustomErrorDialog(
                                                    context,
                                                    R.string.account_paperless_options_success_title,
                                                    R.string.account_paperless_options_success,
                                                    () -> {
                                                        // The screen closes only when the success dialog is
                                                        // dismissed.
                                                        context.finish();
                                                        return Unit.INSTANCE;
                                                    }
                                            );
                                        } else {
                                            // After this dialog is dismissed, a known app error
                                            // code maps to content text in the inline error panel.
                                            // Without a code the panel is left as it was; with a
                                            // code but no text it is hidden.
                                            DialogHelper.showCustomErrorDialog(
                                                    context,
                                                    R.string.account_paperless_error_title,
                                                    R.string.account_paperless_error_message,
                                                    () -> {
                                                        if (result.getAppErrorCode() != null) {
                                                            String Error = context.getContentPackage().findContentError(result.getAppErrorCode());
                                                            if (Error != null && !Error.isEmpty()) {
                                                                binding.paperlessErrorLayout.setVisibility(View.VISIBLE);
                                                                binding.errorDescription.setText(Error);
                                                                errorAnalytics(result.getAppErrorCode(), Error);
                                                            } else {
                                                                binding.paperlessErrorLayout.setVisibility(View.GONE);
                                                            }
                                                        }
                                                        return Unit.INSTANCE;
                                                    }
                                            );
                                        }
                                    }
                                }

                                // Transport or API failures log the code, report it with the
                                // generic paperless message and show the same error dialog. The
                                // submit button stays hidden until a radio changes.
                                @Override
                                public void onFailure(String errorCode) {
                                    AppLogger.trackErrorCode(errorCode);
                                    errorAnalytics(errorCode, getString(R.string.account_paperless_error_message));
                                    DialogHelper.showCustomErrorDialog(
                                            context,
                                            R.string.account_paperless_error_title,
                                            R.string.account_paperless_error_message,
                                            null
                                    );
                                }
                            }
                    );
            } else if (view == binding.editEmail) {
                // The edit requests carry this activity so that the bus handler can start the edit
                // flow from it.
                eventBus.post(new OnRequestEditEmailAddress(context));
            } else if (view == binding.editAddress) {
                eventBus.post(new OnRequestEditBillingAddressEvent(context));
            }
        }
    };

    @Override
    protected PageDescriptor getAnalyticsPageName() {
        // No page descriptor is given; page views are tracked by the explicit trackPage calls in
        // initializeUi and onSaveButtonClickAnalytics.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setContentView and before any onResume work, because
        // initializeUi and the click listener read it.
        binding = ActivityManagePaperlessBillingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Header button taps come back to onHeaderButtonClicked with a string tag.
        binding.incCloseHeader.setListener(this);
        context = this;
    }

    /**
     * Runs on every resume, so returning from an edit screen rebuilds the UI from the latest
     * sticky options.
     */
    @Override
    protected void onResume() {
        super.onResume();

        // A sticky event left by an earlier load or by a successful update here avoids a new
        // fetch.
        OnBillingOptionsLoaded optionsLoaded = eventBus.getStickyEvent(OnBillingOptionsLoaded.class);
        if (optionsLoaded != null) {
            billingOptions = optionsLoaded.getBillingOptions();
            initializeUi();
        } else {
            // The fetch is started on a new thread; its callbacks call initializeUi or finish the
            // screen.
            new Thread(() -> billingManager.fetchBillingOptions(new Completion<BillingOptions>() {
                @Override
                public void onSuccess(BillingOptions completed) {
                    billingOptions = completed;
                    initializeUi();
                }

                @Override
                public void onFailure(String errorCode) {
                    // Without billing options the screen cannot be filled in, so it shows an error
                    // and finishes.
                    DialogHelper.showErrorDialog(context, R.string.billing_option_api_failure_message);
                    context.finish();
                }
            })).start();
        }
    }

    @Override
    public void onHeaderButtonClicked(String tag) {
        // Only the "back" tag is handled; any other tag is ignored.
        if (tag.equals("back") && (!isDestroyed() || !isFinishing())) {
            finish();
        }
    }

    @Override
    public void addMenuProvider(@NonNull MenuProvider provider, @NonNull LifecycleOwner owner, @NonNull Lifecycle.State state) {

    }

    /**
     * Initializes the UI elements: shows the disconnection notice section depending on the remote feature flag,
     * fills in the account information and sets the listeners and the current selections of the radio groups.
     */
    private void initializeUi() {

        // Returns early when the options arrive after onDestroy has cleared the binding.
        if (binding == null) {
            return;
        }

        //Disconnection Language
        if (remoteAppConfigRepository.getEDisconnectFeatureFlag()) {
            binding.edisconnectLayout.setVisibility(View.VISIBLE);
        } else {
            binding.edisconnectLayout.setVisibility(View.GONE);
        }
        binding.tvDisconnectionNoticeSubheader.setText(getString(R.string.account_disconnection_notices_subtitle));
        binding.tvAccountInfoEmail.setTypeface(tf);

        //Error handler close button.
        binding.closeError.setOnClickListener(view -> {
            binding.paperlessErrorLayout.setVisibility(View.GONE);
        });

        // Dialog - Pop-up message for users to learn more about what the messages mean
        binding.infoIcon.setOnClickListener(view -> {
            analyticsTrackingManager.trackPage(AnalyticsPageNames.INSTANCE.getAccountAlertsOfficialNoticeInformationScreen());
            OfficialNoticeFragment.Companion.newInstance().show(getSupportFragmentManager(), "officialNoticeFragment");
        });

        // All remaining setup, including the listeners and the initial radio selections, happens
        // inside this callback once the profile record is delivered.
        userSession.getProfileAccountRecord(profileAccountRecord -> {
            binding.tvAccountInfoEmail.setText(profileAccountRecord.getEmailAddress());
            binding.tvAccountInfoAddress.setText(profileAccountRecord.getBillingAddress());

            binding.btnCancel.setOnClickListener(view -> context.finish());

            binding.editEmail.setOnClickListener(mClickListener);
            binding.editAddress.setOnClickListener(mClickListener);

            // Create a listener for the submit button
            binding.btnUpdatePaperlessBilling.setOnClickListener(mClickListener);

            // Set the fonts for the new tree-free billing radio buttons
            binding.monthlyBillRadioPaperless.setTypeface(tf);
            binding.monthlyBillRadioMailOnly.setTypeface(tf);

            // Set listener on new radio button group
            binding.monthlyBillRadioGroup.setOnCheckedChangeListener(
                    (radioGroup, i) -> {
                        if (i == R.id.monthly_bill_radioPaperless) {
                            // Show the submit button once a delivery option is selected
                            binding.btnUpdatePaperlessBilling.setVisibility(View.VISIBLE);
                        } else if (i == R.id.monthly_bill_radioMailOnly) {
                            binding.btnUpdatePaperlessBilling.setVisibility(View.VISIBLE);
                        }
                    });

            // Set listener on disconnection radio button group
            binding.disconnectionRadioGroup.setOnCheckedChangeListener(
                    (radioGroup, i) -> {
                        // Same rule as the monthly bill group: any real selection shows the submit
                        // button.
                        if (i == R.id.disconnection_radioPaperless) {
                            binding.btnUpdatePaperlessBilling.setVisibility(View.VISIBLE);
                        } else if (i == R.id.disconnection_radioMailOnly) {
                            binding.btnUpdatePaperlessBilling.setVisibility(View.VISIBLE);
                        }
                    });

            // Set listener on Contract Expiry Notice Radio Button group
            binding.contractExpiryNoticeRadioGroup.setOnCheckedChangeListener(
                    (radioGroup, i) -> {
                        // Same rule as the other two groups.
                        if (i == R.id.contract_expiry_notice_radioPaperless) {
                            binding.btnUpdatePaperlessBilling.setVisibility(View.VISIBLE);
                        } else if (i == R.id.contract_expiry_notice_radioMailOnly) {
                            binding.btnUpdatePaperlessBilling.setVisibility(View.VISIBLE);
                        }
                    });

            // User is paperless if:
            // A) They are on an e-plan.
            // B) They receive e-bills and no paper bills.
            if (billingOptions.isEPlan() || (billingOptions.isEBill() && !billingOptions.isPaperBill())) {
                binding.monthlyBillRadioGroup.check(R.id.monthly_bill_radioPaperless);
            } else {
                binding.monthlyBillRadioGroup.check(R.id.monthly_bill_radioMailOnly);
            }

            //Check disconnection radio options
            if (billingOptions.isDisconnectionNoticePaperless().isEmpty())  {
                binding.disconnectionRadioGroup.clearCheck();
            } else if (billingOptions.isDisconnectionNoticePaperless().equalsIgnoreCase("Y")) {
                binding.disconnectionRadioGroup.check(R.id.disconnection_radioPaperless);
            } else {
                binding.disconnectionRadioGroup.check(R.id.disconnection_radioMailOnly);
            }
            //Check Contract Expiry Notice Radio options
            if (billingOptions.isContractExpiryNoticePref().isEmpty()) {
                // Same mapping as the disconnection group: empty clears, "Y" selects Paperless,
                // and anything else selects Mail Only.
                binding.contractExpiryNoticeRadioGroup.clearCheck();
            } else if (billingOptions.isContractExpiryNoticePref().equalsIgnoreCase("Y")) {
                binding.contractExpiryNoticeRadioGroup.check(R.id.contract_expiry_notice_radioPaperless);
            } else {
                binding.contractExpiryNoticeRadioGroup.check(R.id.contract_expiry_notice_radioMailOnly);
            }

            // Hide submit button until something is changed
            binding.btnUpdatePaperlessBilling.setVisibility(View.GONE);

        });

		/* analytics - paperless billing flow initiated and
		 * already enrolled screen.
		 */
        CommonAnalyticsEvents.INSTANCE
                .flowInitiated(AnalyticsFlowNames.INSTANCE.getPaperlessBilling())
                .record(CommonLibraryComponent.get().analyticsContext());
        // Both the flow-initiated event and this page view are recorded on every initializeUi
        // call, which happens on each resume.
        analyticsTrackingManager.trackPage(AnalyticsPageNames.INSTANCE.getTreeFreeBillingScreenAlreadyEnrolled());

        // Masks the email and address text views.
        ViewExtensions.enableMasking(binding.tvAccountInfoAddress);
        ViewExtensions.enableMasking(binding.tvAccountInfoEmail);

    }

    /**
     * Records the confirmation flow, then one event per real transition. Each transition is judged
     * against the old billingOptions, and the notice events are only considered when that notice's
     * update was required.
     */
    private void onSaveButtonClickAnalytics(boolean isDNPPrefUpdateRequired, boolean isCENPrefUpdateRequired) {
        if (binding != null) {
            /* Analytics - Paperless Billing - Screen
             * 1) Ebill Confirm
             * 2) Total Ebill Confirm
             * 3) Paperless Billing Unenroll Pending
             * 4) Paperless Disconnect Confirm
             * 5) Paperless Disconnect Unenroll
             * 6) Paperless Ecen Confirm
             * 7) Paperless Ecen Unenroll
             * 8) Paperless Billing Confirm Page
             */
            CommonAnalyticsEvents.INSTANCE
                    .flowConfirmation(AnalyticsFlowNames.INSTANCE.getPaperlessBilling().getNewFlowName())
                    .record(CommonLibraryComponent.get().analyticsContext());

            //bill collection method paperless
            if (binding.monthlyBillRadioPaperless.isChecked()) {
                // Paperless chosen while the old options had a paper bill records both the e-bill
                // confirm and total e-bill confirm events. If paper bill was already false,
                // nothing is recorded here.
                if (billingOptions.isPaperBill()) {
                    CommonAnalyticsEvents.INSTANCE
                            .getEbillConfirm()
                            .record(CommonLibraryComponent.get().analyticsContext());
                    CommonAnalyticsEvents.INSTANCE
                            .getTotalEbillConfirm()
                            .record(CommonLibraryComponent.get().analyticsContext());
                }
            } else {
                //bill collection method mail only(disenroll)
                if (billingOptions.isEBill()) {
                    // Mail Only chosen while the old options had e-bill records the unenroll
                    // pending event.
                    CommonAnalyticsEvents.INSTANCE
                            .getPaperlessBillingUnenrollPending()
                            .record(CommonLibraryComponent.get().analyticsContext());
                }
            }

            //Disconnection
            if (isDNPPrefUpdateRequired) {
                // For example, stored "N" with Paperless now checked records a disconnect confirm.
                // A stored empty value matches neither "N" nor "Y", so nothing is recorded.
                if (binding.disconnectionRadioPaperless.isChecked()) {
                    //disconnection paperless (enrolled)
                    if (billingOptions.isDisconnectionNoticePaperless().equalsIgnoreCase("N")) {
                        CommonAnalyticsEvents.INSTANCE
                                .getPaperlessDisconnectConfirm()
                                .record(CommonLibraryComponent.get().analyticsContext());
                    }
                } else {
                    //disconnection mail only (disenroll)
                    if (billingOptions.isDisconnectionNoticePaperless().equalsIgnoreCase("Y")) {
                        CommonAnalyticsEvents.INSTANCE
                                .getPaperlessDisconnectUnenroll()
                                .record(CommonLibraryComponent.get().analyticsContext());
                    }
                }
            }

            //Ecen
            if (isCENPrefUpdateRequired) {
                // For example, stored "Y" with Mail Only now checked records an e-CEN unenroll. An
                // empty stored value records nothing.
                if (binding.contractExpiryNoticeRadioPaperless.isChecked()) {
                    //ecen paperless (enrolled)
                    if (billingOptions.isContractExpiryNoticePref().equalsIgnoreCase("N")) {
                        CommonAnalyticsEvents.INSTANCE
                                .getPaperlessEcenConfirm()
                                .record(CommonLibraryComponent.get().analyticsContext());
                    }
                } else {
                    //ecen mail only (disenroll)
                    if (billingOptions.isContractExpiryNoticePref().equalsIgnoreCase("Y")) {
                        CommonAnalyticsEvents.INSTANCE
                                .getPaperlessEcenUnenroll()
                                .record(CommonLibraryComponent.get().analyticsContext());
                    }
                }
            }
            // The confirm page view is recorded whenever the binding is still present, whatever
            // events were recorded above.
            analyticsTrackingManager.trackPage(AnalyticsPageNames.INSTANCE.getBillPaperlessConfirm());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the binding lets late callbacks detect that the screen is gone through their
        // null checks.
        binding = null;
    }

    /**
     * Turns a login contact information event into a request to start UpdateProfileActivity from
     * the activity the event carries.
     */
    @Subscribe
    public void onEvent(OnLoginContactInformation event) {
        eventBus.post(
                new StartActivityEvent(
                        event.getBaseActivity(),
                        UpdateProfileActivity.class
                )
        );
    }
}
