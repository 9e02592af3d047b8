package com.melroria.framework.billing.providers.texas.api.models;

import com.melroria.framework.common.models.BaseResponse;

/**
 * Response model for a card expiration date update; updateStatus is "Success" when the card was
 * changed.
 */
public class UpdatePaymentMethodResponse extends BaseResponse {
    private String updateStatus;

    public String getUpdateStatus() {
        return updateStatus;
    }

    public void setUpdateStatus(String updateStatus) {
        this.updateStatus = updateStatus;
    }
}
