/*
 * Reads one string flag from a bank payment call and exposes it as three boolean views.
 */
package com.melroria.framework.billing.providers.texas.api.models;

import com.melroria.framework.common.models.BaseResponse;

public class PayByBankResponse extends BaseResponse {
    private String bankPaymentSuccess;

    /**
     * All three checks test the same field and return true only for the exact string "true"; null
     * or any other text yields false.
     */
    public boolean isBankAccountSaved() {
        return "true".equals(bankPaymentSuccess);
    }

    public boolean isConfirmationEmailSuccessful() {
        return "true".equals(bankPaymentSuccess);
    }

    public boolean isPaymentSuccessful() {
        return "true".equals(bankPaymentSuccess);
    }
}
