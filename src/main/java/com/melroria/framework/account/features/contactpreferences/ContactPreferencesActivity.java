/*
 * Loads and saves the account's contact preferences through one chain of callbacks: the profile
 * record first, then the mobile number, then its text-alert eligibility, and only then the stored
 * preference values, which showPreferences turns into rows. Because each step runs inside the
 * previous callback, rows are built only after the record and the phone fields are set. Rows
 * report edits through changeListener, which keeps the update button in step with hasChanges, and
 * submitPreferences merges every row's data into one request. An OptInOutUpdated event sets one
 * opt flag and reruns the whole chain.
 */
package com.melroria.framework.account.features.contactpreferences;

import analytics.events.AnalyticsPageNames;
import analytics.framework.models.PageDescriptor;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.melroria.framework.account.R;
import com.melroria.framework.account.databinding.ActivityContactPreferencesBinding;
import com.melroria.framework.account.events.OnPhoneNumberLoaded;
import com.melroria.framework.account.events.OptInOutUpdated;
import com.melroria.framework.account.features.contactpreferences.preferences.ContactPreference;
import com.melroria.framework.account.managers.AlertPreferencesManager;
import com.melroria.framework.account.model.SmsOptinEligibilityResponse;
import com.melroria.framework.account.model.UpdatePrefsResponse;
import com.melroria.framework.account.model.UserConversionDetails;
import com.melroria.framework.common.CommonSharedPreferences;
import com.melroria.framework.common.Completion;
import com.melroria.framework.common.helpers.DialogHelper;
import com.melroria.framework.common.managers.AccountServicesManager;
import com.melroria.framework.common.models.UserSession;
import com.melroria.framework.common.ui.account.ProfileAccountRecord;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import kotlin.Unit;

import org.greenrobot.eventbus.Subscribe;

/**
 * Contact preferences: the mobile number and its SMS state, then the alert, notice and marketing
 * preferences of ContactPreferencesConfigs (prepay or postpay), read from and saved to the API.
 * The public fields are what the preference rows read.
 */
@AndroidEntryPoint
public class ContactPreferencesActivity extends Hilt_ContactPreferencesActivity {

    @Inject
    UserSession userSession;
    @Inject
    public AlertPreferencesManager manager;
    @Inject
    AccountServicesManager accountServicesManager;
    @Inject
    CommonSharedPreferences commonSharedPreferences;

    /** Mobile number of the account, "" when it has none. */
    public String phoneNumber = "";
    /**
     * True when phoneNumber is non-empty; set together with it in checkSmsEligibility.
     */
    public boolean phoneAvailable = false;
    /** The number can take text alerts. */
    public boolean phoneEligible = false;
    /** The number is not signed up for text alerts yet. */
    public boolean canOptIn = false;
    /** The number is signed up for text alerts. */
    public boolean canOptOut = false;
    /** Set after an opt-in: every text alert is switched on and saved so. */
    public boolean enableAllSmsValue = false;
    /** Set after an opt-out: every text alert is switched off. */
    public boolean disableAllSmsValue = false;

    /**
     * Set in onCreate and cleared in onDestroy, so callbacks arriving after destroy find it null
     * and skip the views.
     */
    private ActivityContactPreferencesBinding binding;
    /**
     * Profile record from the latest load; showPreferences waits for it to pick the prepay or
     * postpay config.
     */
    private ProfileAccountRecord record;
    /**
     * Rows of the current load, refilled by showPreferences; empty before the first load.
     */
    private final List<ContactPreference> preferences = new ArrayList<>();

    /**
     * The edited row first records whether it now differs from its loaded value; then every other
     * row that also implements the listener is told, and last the button is re-evaluated.
     */
    private final ContactPreference.OnPreferenceChangeListener changeListener = preference -> {
        preference.setPreferenceChanges(preference.hasPreferenceChanged());
        for (ContactPreference other : preferences) {
            if (other != preference && other instanceof ContactPreference.OnPreferenceChangeListener) {
                ((ContactPreference.OnPreferenceChangeListener) other).onPreferenceChanged(preference);
            }
        }
        updateButtonEnabled();
    };

    @NonNull
    @Override
    protected PageDescriptor getAnalyticsPageName() {
        return AnalyticsPageNames.INSTANCE.getContactPreferencesScreen();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityContactPreferencesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.incHeaderView.setListener(this);
        binding.updateButton.setOnClickListener(v -> submitPreferences());
        binding.cancelButton.setOnClickListener(v -> finish());
        // Runs before anything loads, while preferences is empty and both opt flags are false, so
        // hasChanges is false and the button starts disabled.
        updateButtonEnabled();
        loadPreferences();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    /**
     * True when any shown preference has a text (SMS) alert selected.
     */
    public boolean getHasTextOptionsSelected() {
        for (ContactPreference preference : preferences) {
            // Hidden rows are ignored, so a text option selected in a row that is not shown does
            // not count.
            if (preference.isVisible() && preference.hasTextPreferenceSelected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * An opt-in or opt-out made on the SMS screens switches every text alert on or off and reloads.
     */
    @Subscribe
    public void onOptInOutUpdated(OptInOutUpdated event) {
        // Removing the sticky copy means the event is handled once and is not delivered again on a
        // later registration.
        eventBus.removeStickyEvent(OptInOutUpdated.class);
        // Exactly one of the two flags becomes true, which alone makes hasChanges true and enables
        // the button after the reload.
        enableAllSmsValue = event.isOptedIn();
        disableAllSmsValue = !event.isOptedIn();
        loadPreferences();
    }

    private void loadPreferences() {
        userSession.getProfileAccountRecord(profileAccountRecord -> {
            record = profileAccountRecord;
            manager.fetchUserConversionProcess(new Completion<UserConversionDetails>() {
                @Override
                public void onSuccess(UserConversionDetails completed) {
                }

                @Override
                public void onFailure(String errorCode) {
                }
            });
            accountServicesManager.loadPhoneNumber(new Completion<String>() {
                @Override
                public void onSuccess(String completed) {
                    // The number is taken from the sticky OnPhoneNumberLoaded event, not from the
                    // completion value; no event or no number gives "".
                    OnPhoneNumberLoaded loaded = eventBus.getStickyEvent(OnPhoneNumberLoaded.class);
                    String mobile = loaded != null ? loaded.getCellPhoneNumber() : null;
                    checkSmsEligibility(mobile != null ? mobile : "");
                }

                @Override
                public void onFailure(String errorCode) {
                    // A failed number load is treated as no number, so the preferences still load.
                    checkSmsEligibility("");
                }
            });
        });
    }

    private void checkSmsEligibility(String mobile) {
        // Eligibility flags are reset first so a reload does not keep values from the previous
        // run.
        phoneNumber = mobile;
        phoneAvailable = !mobile.isEmpty();
        phoneEligible = false;
        canOptIn = false;
        canOptOut = false;
        // Without a number there is nothing to check, so it goes straight to the preference values
        // with all three flags false.
        if (!phoneAvailable) {
            fetchPreferences();
            return;
        }
        manager.fetchSmsOptinEligibility(mobile, mobile, new Completion<SmsOptinEligibilityResponse>() {
            @Override
            public void onSuccess(SmsOptinEligibilityResponse completed) {
                phoneEligible = completed.isMobilePhoneEligibleForTextAlerts();
                canOptIn = completed.isOptInEligible();
                canOptOut = completed.isOptOutEligible();
                fetchPreferences();
            }

            @Override
            public void onFailure(String errorCode) {
                fetchPreferences();
            }
        });
    }

    private void fetchPreferences() {
        manager.fetchAlertPreferences(new Completion<Map<String, Object>>() {
            @Override
            public void onSuccess(Map<String, Object> completed) {
                showPreferences(completed);
            }

            @Override
            public void onFailure(String errorCode) {
                // Only an error dialog appears; rows and views from an earlier load stay as they
                // were.
                DialogHelper.showErrorDialogFromContentPackage(ContactPreferencesActivity.this, errorCode);
            }
        });
    }

    private void showPreferences(Map<String, Object> allPreferencesData) {
        // Skips the update when the activity was destroyed or no record is known yet.
        if (binding == null || record == null) {
            return;
        }
        preferences.clear();
        // A fresh row list is built on each load from the config the record selects, and each row
        // is given this activity.
        preferences.addAll(record.isPrePay()
                ? ContactPreferencesConfigsKt.prepayConfig(this)
                : ContactPreferencesConfigsKt.postpayConfig(this));
        // Old views are cleared so a reload, such as after an opt event, does not add the rows
        // twice.
        binding.llPreferences.removeAllViews();
        // Every row, shown or hidden, is filled from the API map and wired before any view is
        // made; the second loop adds views for visible rows only.
        for (ContactPreference preference : preferences) {
            preference.initFromApi(allPreferencesData);
            preference.setOnPreferenceChangeListener(changeListener);
            preference.setOnPreferenceSubmitListener(this::submitPreferences);
        }
        for (ContactPreference preference : preferences) {
            if (preference.isVisible()) {
                binding.llPreferences.addView(preference.createCustomView(binding.llPreferences, record));
            }
        }
        updateButtonEnabled();
    }

    /**
     * True when any row differs from its loaded value or an opt-in or opt-out is waiting to be
     * saved.
     */
    private boolean hasChanges() {
        for (ContactPreference preference : preferences) {
            if (preference.hasPreferenceChanged()) {
                return true;
            }
        }
        return enableAllSmsValue || disableAllSmsValue;
    }

    private void updateButtonEnabled() {
        if (binding != null) {
            binding.updateButton.setEnabled(hasChanges());
        }
    }

    /**
     * Validates every shown preference, then sends the values of all of them in one update.
     */
    public void submitPreferences() {
        // Row data is merged with putAll, so when two rows give the same key the later row in the
        // list wins.
        Map<String, Object> request = new HashMap<>();
        for (ContactPreference preference : preferences) {
            // The first visible row that fails validation stops the submit with nothing sent;
            // hidden rows are not validated, but their data is still included.
            if (preference.isVisible() && !preference.validate()) {
                return;
            }
            request.putAll(preference.getApiData());
        }
        manager.updateAlertPreferences(request, new Completion<UpdatePrefsResponse>() {
            @Override
            public void onSuccess(UpdatePrefsResponse completed) {
                // Both opt flags are cleared after a save so they no longer count as changes.
                enableAllSmsValue = false;
                disableAllSmsValue = false;
                analyticsTrackingManager.trackPage(AnalyticsPageNames.INSTANCE.getAccountAlertsSettingsUpdateConfirmScreen());
                DialogHelper.showMessageDialog(ContactPreferencesActivity.this, R.string.success,
                        R.string.contact_preferences_updated, () -> {
                            finish();
                            return Unit.INSTANCE;
                        });
            }

            @Override
            public void onFailure(String errorCode) {
                // The flags and row edits are kept, so the user can submit again.
                DialogHelper.showErrorDialogFromContentPackage(ContactPreferencesActivity.this, errorCode);
            }
        });
    }
}
