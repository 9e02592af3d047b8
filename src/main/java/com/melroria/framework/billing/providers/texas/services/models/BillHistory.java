/*
 * Holds one past bill (billing date, total due and a link to view it) and converts a bill history
 * response into a list of these. from walks the response's previous-bill entries in order. It
 * parses each date with the year-month-day pattern and each amount with
 * NumberUtils.safeParseDouble.
 */
package com.melroria.framework.billing.providers.texas.services.models;

import com.zenvivik.common.util.EdenUtils;
import com.melroria.framework.billing.providers.texas.api.models.BillHistoryResponse;
import com.melroria.framework.common.helpers.DateHelper;
import com.melroria.framework.common.helpers.NumberUtils;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

public class BillHistory {
  private LocalDate billingDate;
  private double totalDueAmount;
  private String viewBillUrl;

  public BillHistory() {

  }

  public LocalDate getBillingDate() {
    return billingDate;
  }

  public double getTotalDueAmount() {
    return totalDueAmount;
  }

  public String getViewBillUrl() {
    return viewBillUrl;
  }

  public void setBillingDate(LocalDate billingDate) {
    this.billingDate = billingDate;
  }

  public void setTotalDueAmount(double totalDueAmount) {
    this.totalDueAmount = totalDueAmount;
  }

  public void setViewBillUrl(String viewBillUrl) {
    this.viewBillUrl = viewBillUrl;
  }

  public static List<BillHistory> from(BillHistoryResponse billHistoryResponse) {

    // This list is returned even when the response has no previous bills, so callers get an empty
    // list from this method rather than null.
    List<BillHistory> billHistoryList = new ArrayList<>();
    if (!EdenUtils.isEmpty(billHistoryResponse.getPreviousBillHistoryResponseList())) {
      for (BillHistoryResponse.BillHistory bill : billHistoryResponse.getPreviousBillHistoryResponseList()) {
        BillHistory billHistory = new BillHistory();

        // The date text has to match yyyy-MM-dd: a four-digit year, then a two-digit month and
        // day, separated by hyphens.
        billHistory.setBillingDate(DateHelper.formattedStringToLocalDate(
            bill.getBillingDate(), "yyyy-MM-dd"));

        // Goes through NumberUtils.safeParseDouble rather than Double.parseDouble. The field is a
        // primitive double, so the stored total can never be null.
        billHistory
            .setTotalDueAmount(NumberUtils.safeParseDouble(bill.getTotalDueAmount()));

        billHistory.setViewBillUrl(bill.getViewBillURL());

        billHistoryList.add(billHistory);
      }
    }

    return billHistoryList;
  }
}
