/*
 * Reports whether a scheduled payment was cancelled and gives its confirmation number. Gson maps
 * the service's key names onto these fields.
 */
package com.melroria.framework.billing.providers.texas.api.models;

import com.google.gson.annotations.SerializedName;
import com.melroria.framework.common.models.BaseResponse;

public class CancelScheduledPaymentResponse extends BaseResponse {
    /**
     * A boxed Boolean, so it is null when the JSON key is absent. Unboxing a null result to
     * boolean throws NullPointerException.
     */
    @SerializedName("cancelPaymentSuccess")
    private Boolean cancelSuccess;
    @SerializedName("cancelPaymentConfNumber")
    private String confirmationNumber;

    public Boolean getCancelSuccess() {
        return this.cancelSuccess;
    }

    /**
     * Returns the same field as getCancelSuccess; there is no separate email flag.
     */
    public Boolean getCancelEmailSuccess() {
        return this.cancelSuccess;
    }

    public String getConfirmationNumber() {
        return this.confirmationNumber;
    }

    public void setCancelSuccess(Boolean cancelSuccess) {
        this.cancelSuccess = cancelSuccess;
    }

    public void setConfirmationNumber(String confirmationNumber) {
        this.confirmationNumber = confirmationNumber;
    }
}
