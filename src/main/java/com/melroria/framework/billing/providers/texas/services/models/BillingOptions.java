/*
 * Carries billing preferences read from the paperless options response. These are three booleans
 * for paper bill, eBill and ePlan, plus two notice preferences kept as the raw response strings.
 * Equality and hashing look only at the three booleans.
 */
package com.melroria.framework.billing.providers.texas.services.models;

import com.melroria.framework.billing.providers.texas.api.models.GetPaperlessOptionsResponse;
import com.melroria.framework.common.helpers.DataHelper;

public class BillingOptions {

  /**
   * These fields are package-private, so other classes in this package can read or change them
   * directly without the getters.
   */
  boolean paperBill;
  boolean eBill;
  boolean ePlan;
  String isDisconnectionNoticePaperless;
  String isContractExpiryNoticePref;

  public BillingOptions(boolean paperBill, boolean eBill, boolean ePlan,String isDisconnectionNoticePaperless,String isContractExpiryNoticePref){

    this.paperBill = paperBill;
    this.eBill = eBill;
    this.ePlan = ePlan;
    this.isDisconnectionNoticePaperless = isDisconnectionNoticePaperless;
    this.isContractExpiryNoticePref = isContractExpiryNoticePref;
  }

  public static BillingOptions from(GetPaperlessOptionsResponse billHistoryResponse){

    // ePlan is not read from a field of its own; it is derived from the eBill flag. A "Y" in
    // either case gives true, which becomes the string "true" and then passes through
    // DataHelper.isTruthy. The eBill flag must be non-null here, because equalsIgnoreCase is
    // called on it.
    boolean epFlag = (billHistoryResponse.getEBillFlag().equalsIgnoreCase("Y"))? true : false;
    return new BillingOptions(DataHelper.isTruthy(billHistoryResponse.getPaperBillFlag()),
               DataHelper.isTruthy(billHistoryResponse.getEBillFlag()),DataHelper.isTruthy(String.valueOf(epFlag)),
               billHistoryResponse.getDisconnectionNoticeFlag(),
               billHistoryResponse.getContractExpiryNoticePref()
               );
  }

  public boolean isPaperBill() {
    return this.paperBill;
  }

  public boolean isEBill() {
    return this.eBill;
  }

  public boolean isEPlan() {
    return this.ePlan;
  }

  public String isDisconnectionNoticePaperless(){
    return this.isDisconnectionNoticePaperless;
  }

  public String isContractExpiryNoticePref() {
    return isContractExpiryNoticePref;
  }

  @Override
  public boolean equals(final Object o) {
    // Two options with the same three booleans compare equal even when their notice strings
    // differ. canEqual lets a subclass refuse equality with a plain BillingOptions.
    if (o == this) return true;
    if (!(o instanceof BillingOptions)) return false;
    final BillingOptions other = (BillingOptions) o;
    if (!other.canEqual((Object) this)) return false;
    if (this.isPaperBill() != other.isPaperBill()) return false;
    if (this.isEBill() != other.isEBill()) return false;
    if (this.isEPlan() != other.isEPlan()) return false;
    return true;
  }

  protected boolean canEqual(final Object other) {
    return other instanceof BillingOptions;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses only the booleans, to match equals. Each step multiplies by 59 and adds 79 for true or
    // 97 for false, so all three true gives ((1·59+79)·59+79)·59+79 = 485118.
    result = result * 59 + (this.isPaperBill() ? 79 : 97);
    result = result * 59 + (this.isEBill() ? 79 : 97);
    result = result * 59 + (this.isEPlan() ? 79 : 97);
    return result;
  }

  public String toString() {
    // Prints the contract expiry preference under the label isCENPrefUpdate and leaves out the
    // disconnection notice string.
    return "BillingOptions(paperBill=" + this.isPaperBill() + ", eBill=" + this.isEBill() + ", ePlan=" + this.isEPlan() + ", isCENPrefUpdate="+ this.isContractExpiryNoticePref();
  }
}
