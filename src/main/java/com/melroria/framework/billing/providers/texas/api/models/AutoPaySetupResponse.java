/*
 * Holds the result of an auto-pay enrollment call. Gson maps the service's two success-flag keys
 * onto clearer field names, and one derived getter combines the two flags into a single answer.
 */
package com.melroria.framework.billing.providers.texas.api.models;

import com.google.gson.annotations.SerializedName;
import com.melroria.framework.common.models.BaseResponse;

public class AutoPaySetupResponse extends BaseResponse {
    /**
     * Gson fills this from the JSON key isCCAutoPaySuccess, and the next field from
     * isBankAutoPaySuccess; both stay strings, so callers compare text.
     */
    @SerializedName("isCCAutoPaySuccess")
    private String creditCardAutoPayResult;
    @SerializedName("isBankAutoPaySuccess")
    private String bankAutoPayResult;
    @SerializedName("confirmationNumber")
    private String confirmationNumber;

    public String getCreditCardAutoPayResult() {
        return creditCardAutoPayResult;
    }

    public String getBankAutoPayResult() {
        return bankAutoPayResult;
    }

    /**
     * Returns "true" when either flag is exactly "true" (case-sensitive; a null flag is harmless
     * because the literal is the receiver), otherwise "false". For example, bank "false" and card
     * "true" give "true", and both null give "false".
     */
    public String getEmailConfirmationSuccess() {
        if ("true".equals(bankAutoPayResult) || "true".equals(creditCardAutoPayResult)) {
            return "true";
        }
        return "false";
    }

    public String getConfirmationNumber() {
        return confirmationNumber;
    }

    public void setCreditCardAutoPayResult(String creditCardAutoPayResult) {
        this.creditCardAutoPayResult = creditCardAutoPayResult;
    }

    public void setBankAutoPayResult(String bankAutoPayResult) {
        this.bankAutoPayResult = bankAutoPayResult;
    }

    public void setConfirmationNumber(String confirmationNumber) {
        this.confirmationNumber = confirmationNumber;
    }
}
