/*
 * Reports as a single boolean whether a stored payment account was deleted.
 */
package com.melroria.framework.billing.providers.texas.api.models;

import com.google.gson.annotations.SerializedName;
import com.melroria.framework.common.models.BaseResponse;

public class RemovePaymentMethodResponse extends BaseResponse {
    /**
     * Gson reads this from deletePayAccountStatus. Because it is a primitive, it stays false when
     * that key is missing.
     */
    @SerializedName("deletePayAccountStatus")
    private boolean deleteStatus;

    public boolean isDeleteStatus() {
        return deleteStatus;
    }

    public void setDeleteStatus(boolean deleteStatus) {
        this.deleteStatus = deleteStatus;
    }
}
