/*
 * Result of a plan swap request: its status, IDOC number and submission date, each kept as a raw
 * string, in addition to what BaseResponse carries.
 */
package com.melroria.framework.common.models.ocs;

import com.melroria.framework.common.models.BaseResponse;

public class SwapConfirmation extends BaseResponse {

  private String swapStatus;
  private String swapIDOCNumber;
  /**
   * The date stays a String; no parsing or format check happens here.
   */
  private String swapSubmittedDate;

  public String getSwapStatus() {
    return swapStatus;
  }

  public String getSwapIDOCNumber() {
    return swapIDOCNumber;
  }

  public String getSwapSubmittedDate() {
    return swapSubmittedDate;
  }

  public void setSwapStatus(String swapStatus) {
    this.swapStatus = swapStatus;
  }

  public void setSwapIDOCNumber(String swapIDOCNumber) {
    this.swapIDOCNumber = swapIDOCNumber;
  }

  public void setSwapSubmittedDate(String swapSubmittedDate) {
    this.swapSubmittedDate = swapSubmittedDate;
  }
}
