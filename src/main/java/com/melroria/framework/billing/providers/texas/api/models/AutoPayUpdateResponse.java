/*
 * Carries the outcome of an auto-pay change as three string values (success flag, confirmation
 * number and email flag) with plain getters and setters and no conversion.
 */
package com.melroria.framework.billing.providers.texas.api.models;

import com.melroria.framework.common.models.BaseResponse;

public class AutoPayUpdateResponse extends BaseResponse {
    /**
     * The flags are kept as text with no boolean getter, so each caller decides which strings
     * count as success.
     */
    private String updateSuccessFlag;
    private String updateConfNumber;
    private String emailSuccessFlag;

    public String getUpdateSuccessFlag() {
        return updateSuccessFlag;
    }

    public String getEmailSuccessFlag() {
        return emailSuccessFlag;
    }

    public String getUpdateConfNumber() {
        return updateConfNumber;
    }

    public void setUpdateSuccessFlag(String updateSuccessFlag) {
        this.updateSuccessFlag = updateSuccessFlag;
    }

    public void setEmailSuccessFlag(String emailSuccessFlag) {
        this.emailSuccessFlag = emailSuccessFlag;
    }

    public void setUpdateConfNumber(String updateConfNumber) {
        this.updateConfNumber = updateConfNumber;
    }
}
