/*
 * Carries an SMS opt-in eligibility reply: two raw eligibility strings plus the inherited
 * BaseResponse error state. The opt-in and opt-out accessors read those strings through
 * DataHelper.isTruthy, while the text-alert check reads only the inherited app error fields. The
 * three answers are therefore independent of one another.
 */
package com.melroria.framework.account.model;

import com.melroria.framework.common.helpers.DataHelper;
import com.melroria.framework.common.models.BaseResponse;

import java.util.Objects;

public class SmsOptinEligibilityResponse extends BaseResponse {

    private String evOptinEligible;

    private String evOptoutEligible;

    public SmsOptinEligibilityResponse() {
    }

    /**
     * True only when there is no app error and the app error code is not the ineligible one; a
     * null code counts as eligible.
     */
    public boolean isMobilePhoneEligibleForTextAlerts() {
        return
                !hasAppError()
                        &&
                        !"optInOptOutInEligible".equals(getAppErrorCode());
    }

    public boolean isOptInEligible() {
        // Re-evaluated from the stored string on every call, so a later setEvOptinEligible changes
        // the answer; the same holds for opt-out below.
        return DataHelper.isTruthy(evOptinEligible);
    }

    public boolean isOptOutEligible() {
        return DataHelper.isTruthy(evOptoutEligible);
    }

    public String getEvOptinEligible() {
        return evOptinEligible;
    }

    public String getEvOptoutEligible() {
        return evOptoutEligible;
    }

    public void setEvOptinEligible(String evOptinEligible) {
        this.evOptinEligible = evOptinEligible;
    }

    public void setEvOptoutEligible(String evOptoutEligible) {
        this.evOptoutEligible = evOptoutEligible;
    }

    @Override
    public String toString() {
        return "SmsOptinEligibilityResponse{" +
                "evOptinEligible='" + evOptinEligible + '\'' +
                ", evOptoutEligible='" + evOptoutEligible + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SmsOptinEligibilityResponse that = (SmsOptinEligibilityResponse) o;
        // Compares only the two eligibility strings and ignores the inherited error state that
        // drives isMobilePhoneEligibleForTextAlerts, so two equal objects can still give different
        // text-alert answers.
        return Objects.equals(evOptinEligible, that.evOptinEligible) &&
                Objects.equals(evOptoutEligible, that.evOptoutEligible);
    }

    @Override
    public int hashCode() {
        return Objects.hash(evOptinEligible, evOptoutEligible);
    }
}
