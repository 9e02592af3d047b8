/*
 * Holds a card payment's confirmation id and a single success string. The raw getter returns that
 * string and three boolean checks interpret it.
 */
package com.melroria.framework.billing.providers.texas.api.models;

import com.melroria.framework.common.models.BaseResponse;

public class PayByCreditCardResponse extends BaseResponse {
    private String confirmationId;
    private String success;

    public String getConfirmationId() {
        return confirmationId;
    }

    public String getPaymentSuccess() {
        return success;
    }

    /**
     * Like the two checks below, this returns true only when success is exactly "true"; null gives
     * false.
     */
    public boolean isConfirmationEmailSuccessful() {
        return "true".equals(success);
    }

    public boolean isPaymentSuccessful() {
        return "true".equals(success);
    }

    public boolean isCreditCardSaved() {
        return "true".equals(success);
    }
}
