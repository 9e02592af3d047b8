/*
 * Turns an autopay update response into a Single. The Single either emits filled-in confirmation
 * details or carries the error from BillingLibraryUtil.mapErrorCode. from checks the error code
 * first and the update success flag second, and fills the details only when both checks pass.
 */
package com.melroria.framework.billing.providers.texas.services.models;

import com.melroria.framework.billing.BillingLibraryUtil;
import com.melroria.framework.billing.providers.texas.api.models.AutoPayUpdateResponse;
import com.melroria.framework.common.helpers.DataHelper;

import io.reactivex.Single;

public class AutoPayConfirmationDetails extends BillingServiceResponse {
  private boolean success = false;
  private boolean confirmationEmailSuccess = false;
  private String confirmationNumber;

  public static Single<AutoPayConfirmationDetails> from(AutoPayUpdateResponse autoPayUpdateResponse) {
    // A non-null error code takes priority, so none of the response flags are read in that case.
    if (autoPayUpdateResponse.errorCode() != null) {
      return BillingLibraryUtil.mapErrorCode(autoPayUpdateResponse.errorCode());
    }

    AutoPayConfirmationDetails confirmationDetails = new AutoPayConfirmationDetails();

    // Without a truthy update flag, the update counts as failed even when there is no error code.
    // In that case mapErrorCode gets null.
    if (!DataHelper.isTruthy(autoPayUpdateResponse.getUpdateSuccessFlag())) {
      return BillingLibraryUtil.mapErrorCode(null);
    }

    confirmationDetails.setSuccess(true);
    // The email flag is reported on its own, so a successful update can still come back with
    // confirmationEmailSuccess false.
    confirmationDetails.setConfirmationEmailSuccess(DataHelper.isTruthy(autoPayUpdateResponse.getEmailSuccessFlag()));
    confirmationDetails.setConfirmationNumber(autoPayUpdateResponse.getUpdateConfNumber());
    return Single.just(confirmationDetails);
  }

  public AutoPayConfirmationDetails () {}

  public boolean isSuccess() {
    return success;
  }

  public boolean isConfirmationEmailSuccess() {
    return confirmationEmailSuccess;
  }

  public String getConfirmationNumber() {
    return confirmationNumber;
  }

  public void setSuccess(boolean success) {
    this.success = success;
  }

  public void setConfirmationEmailSuccess(boolean confirmationEmailSuccess) {
    this.confirmationEmailSuccess = confirmationEmailSuccess;
  }

  public void setConfirmationNumber(String confirmationNumber) {
    this.confirmationNumber = confirmationNumber;
  }

}
