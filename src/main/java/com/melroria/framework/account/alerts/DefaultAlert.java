/*
 * Builds an account alert whose title, message and up to three buttons all come from strings
 * passed to the constructor. The constructor splits a comma-separated key list into primary,
 * secondary and tertiary button keys. Each of the three text getters and three click handlers then
 * passes its stored key to one of two private switches. getButtonText turns a known key, in any
 * letter case, into a localized label and otherwise shows the key itself. handleButtonClick maps
 * the same keys to actions: opening the website, calling support, posting events on the activity's
 * event bus, or hiding the alert.
 */
package com.melroria.framework.account.alerts;

import android.content.Context;

import com.zenvivik.common.util.EdenUtils;
import com.melroria.framework.account.R;
import com.melroria.framework.account.features.paymentlocations.ui.PaymentLocationsActivity;
import com.melroria.framework.common.events.OnRequestEditEmailAddress;
import com.melroria.framework.common.events.OnRequestPayBillEvent;
import com.melroria.framework.common.events.StartActivityEvent;
import com.melroria.framework.common.ui.accountalert.AccountAlert;
import com.melroria.framework.common.ui.base.BaseActivity;
import com.melroria.framework.common.ui.utils.UIUtils;

import java.util.Locale;

public class DefaultAlert extends AccountAlert {

    /**
     * Raw button keys read by both switches. An empty key matches no case, so the button gets
     * empty text and its click does nothing.
     */
    protected String contentPackagePrimaryButton = "";
    protected String contentPackageSecondaryButton = "";
    protected String contentPackageTertiaryButton = "";

    /**
     * The numeric arguments to the base constructor are all zero, and the title and message come
     * from the content-package fields set here. Example: "paynow,paymentlocation" sets primary to
     * paynow, secondary to paymentlocation and tertiary to the empty string.
     */
    public DefaultAlert(String code, String alertTitle, String alertDescription, String buttonKeys) {
        super(code, 0, 0, 0, 0, 0);

        this.contentPackageTitle = alertTitle;
        this.contentPackageMessage = alertDescription;

        // Button keys arrive as a comma-separated list: primary, secondary and optional tertiary
        if (!EdenUtils.isEmpty(buttonKeys) && buttonKeys.contains(",")) {
            // A list with exactly one comma yields two entries and an empty tertiary key; a
            // trailing empty entry is kept by split, so "paynow," gives an empty secondary key.
            String[] buttons = buttonKeys.split(",", -1);
            // Because the string contains a comma and split keeps empty entries, the array always
            // has at least two elements, so index 1 is always present. Entries past the third are
            // ignored. Entries are not trimmed: "paynow, website" gives " website", which matches
            // no case and is shown as typed.
            this.contentPackagePrimaryButton = buttons[0];
            this.contentPackageSecondaryButton = buttons[1];
            this.contentPackageTertiaryButton = buttons.length > 2 ? buttons[2] : "";
        } else {
            // Otherwise the whole value becomes the primary key unchanged, and the other two keys
            // keep their empty defaults.
            this.contentPackagePrimaryButton = buttonKeys;
        }
    }

    /**
     * Each getter and handler only forwards its stored key. A new key must therefore be added to
     * both switches, or it will show a label with no action, or act under its raw text.
     */
    @Override
    public String getPrimaryButtonText(Context passedContext) {
        return getButtonText(passedContext, this.contentPackagePrimaryButton);
    }

    @Override
    public String getSecondaryButtonText(Context passedContext) {
        return getButtonText(passedContext, this.contentPackageSecondaryButton);
    }

    @Override
    public String getTertiaryButtonText(Context passedContext) {
        return getButtonText(passedContext, this.contentPackageTertiaryButton);
    }

    @Override
    public void handlePrimaryButtonClick(BaseActivity passedActivity) {
        handleButtonClick(passedActivity, this.contentPackagePrimaryButton);
    }

    @Override
    public void handleSecondaryButtonClick(BaseActivity passedActivity) {
        handleButtonClick(passedActivity, this.contentPackageSecondaryButton);
    }

    @Override
    public void handleTertiaryButtonClick(BaseActivity passedActivity) {
        handleButtonClick(passedActivity, this.contentPackageTertiaryButton);
    }

    /**
     * Lower-casing with the default locale lets "PayNow" and "paynow" reach the same case. Any
     * other text from the key list is returned as-is and shown as the label.
     */
    private String getButtonText(Context passedContext, String passedButtonCode) {
        switch (passedButtonCode.toLowerCase(Locale.getDefault())) {
            case "website": {
                return passedContext.getString(R.string.visit_reliant_website);
            }
            case "phone": {
                return passedContext.getString(R.string.call_support);
            }
            case "paynow": {
                return passedContext.getString(R.string.pay_now);
            }
            case "paymentlocation": {
                return passedContext.getString(R.string.payment_locations);
            }
            case "updateemail": {
                return passedContext.getString(R.string.update_account_profile);
            }
            case "keepemail": {
                return passedContext.getString(R.string.keep_email_address);
            }
            default: {
                return passedButtonCode;
            }
        }
    }

    /**
     * Uses the same key set as getButtonText. A key that matches no case, including the empty
     * string, does nothing.
     */
    private void handleButtonClick(BaseActivity passedActivity, String passedButtonCode) {
        switch (passedButtonCode.toLowerCase(Locale.getDefault())) {
            case "website": {
                UIUtils.openDefaultWebsite(passedActivity);
                break;
            }
            case "phone": {
                UIUtils.callDefaultSupport(passedActivity);
                break;
            }
            case "paynow": {
                // Paying is handed to whatever listens for OnRequestPayBillEvent on the activity's
                // bus, with the argument "accountAlert".
                passedActivity.eventBus.post(new OnRequestPayBillEvent("accountAlert"));
                break;
            }
            case "paymentlocation": {
                passedActivity.eventBus.post(new StartActivityEvent(passedActivity, PaymentLocationsActivity.class));
                break;
            }
            case "updateemail": {
                passedActivity.eventBus.post(new OnRequestEditEmailAddress(passedActivity));
                break;
            }
            case "keepemail": {
                // Only this key acts on the alert itself, marking the object returned by getAlert
                // as hidden rather than posting an event or calling a UIUtils helper.
                this.getAlert().setHidden(true);
            }
        }
    }

}
