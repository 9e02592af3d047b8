/*
 * Holds the result of a paperless billing options update, made mainly through from, which turns
 * the API response's flags into booleans with DataHelper.isTruthy and copies the confirmation
 * number and error code unchanged. Only updateSuccess and appErrorCode have getters, and equals,
 * hashCode and toString all use just updateSuccess, emailSuccess and confirmationNumber.
 */
package com.melroria.framework.billing.providers.texas.services.models;

import com.melroria.framework.billing.providers.texas.api.models.UpdatePaperlessOptionsResponse;
import com.melroria.framework.common.helpers.DataHelper;

import java.util.Objects;

public class UpdateBillingOptions {
    /**
     * Package access and not final, so code in the same package can change these fields after
     * construction.
     */
    boolean updateSuccess;
    boolean emailSuccess;
    String confirmationNumber;
    boolean updateDisconnectionSuccess;
    String appErrorCode;

    /**
     * Stores each argument as given; the two Strings may be null.
     */
    public UpdateBillingOptions(
            boolean updateSuccess,
            boolean emailSuccess,
            String confirmationNumber,
            boolean updateDisconnectionSuccess,
            String appErrorCode
    ) {
        this.updateSuccess = updateSuccess;
        this.emailSuccess = emailSuccess;
        this.confirmationNumber = confirmationNumber;
        this.updateDisconnectionSuccess = updateDisconnectionSuccess;
        this.appErrorCode = appErrorCode;
    }

    /**
     * The response is dereferenced at once, so a null response throws NullPointerException.
     */
    public static UpdateBillingOptions from(UpdatePaperlessOptionsResponse response) {
        return new UpdateBillingOptions(
                DataHelper.isTruthy(response.getUpdateSuccessFlag()),
                DataHelper.isTruthy(response.getEmailSuccessFlag()),
                response.getUpdateConfNumber(),
                DataHelper.isTruthy(response.getUpdateDisconnectionSuccessFlag()),
                response.getAppErrorCode()
        );
    }

    public boolean isUpdateSuccess() {
        return updateSuccess;
    }

    public String getAppErrorCode() {
        return appErrorCode;
    }

    @Override
    public String toString() {
        // Leaves out updateDisconnectionSuccess and appErrorCode.
        return "UpdateBillingOptions{" +
                "updateSuccess=" + updateSuccess +
                ", emailSuccess=" + emailSuccess +
                ", confirmationNumber='" + confirmationNumber + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UpdateBillingOptions that = (UpdateBillingOptions) o;
        // Two results that differ only in updateDisconnectionSuccess or appErrorCode compare
        // equal, e.g. (true, true, "A", false, null) equals (true, true, "A", true, "E1").
        return updateSuccess == that.updateSuccess &&
                emailSuccess == that.emailSuccess &&
                Objects.equals(confirmationNumber, that.confirmationNumber);
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal instances hash alike.
        return Objects.hash(updateSuccess, emailSuccess, confirmationNumber);
    }
}
