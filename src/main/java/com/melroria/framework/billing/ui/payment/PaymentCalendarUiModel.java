/*
 * Converts a prepay calendar response, whose amounts and dates arrive as strings, into a value
 * object for the payment screen. The static from method parses each amount to a double and each
 * date with the API date formatter, staging them in a PrePayCalendarDetails. It then copies those
 * values into a new model and substitutes the caller's current date for any date that came back
 * null. The model is plain mutable state with getters and setters, and equals and hashCode cover
 * all seven fields.
 */
package com.melroria.framework.billing.ui.payment;

import com.melroria.framework.billing.providers.texas.api.models.PrePayCalendarResponse;
import com.melroria.framework.billing.providers.texas.services.TexasBillingServiceImpl;
import com.melroria.framework.billing.providers.texas.services.models.PrePayCalendarDetails;
import com.melroria.framework.common.helpers.DateHelper;
import com.melroria.framework.common.helpers.NumberUtils;

import java.time.LocalDate;
import java.util.Objects;

public class PaymentCalendarUiModel {

  private boolean amountInvalid;
  private LocalDate fromDate;
  private LocalDate toDate;
  private double amount;
  private double averageCost;
  private double fourWeekAverage;
  private double twoWeekAverage;

  /**
   * The currentDate argument serves only as a fallback date; for example, a response whose toDate
   * yields null gives a model whose toDate equals currentDate while fromDate keeps its parsed
   * value.
   */
  public static PaymentCalendarUiModel from(
      PrePayCalendarResponse source,
      LocalDate currentDate
  ) {

    // Values are staged in a PrePayCalendarDetails first, and the model below is filled only from
    // its typed getters, not from the response strings.
    PrePayCalendarDetails details = new PrePayCalendarDetails();
    details.setAmount(NumberUtils.safeParseDouble(source.getAmount()));
    details.setAverageCost(NumberUtils.safeParseDouble(source.getAvgCost()));
    details.setFourWeekAverage(NumberUtils.safeParseDouble(source.getFourWeekValue()));
    details.setTwoWeekAverage(NumberUtils.safeParseDouble(source.getTwoWeekValue()));

    details.setFromDate(DateHelper.formattedStringToLocalDate(
        source.getFromDate(),
            TexasBillingServiceImpl.API_DATE_FORMATTER
    ));

    details.setToDate(DateHelper.formattedStringToLocalDate(
            source.getToDate(),
            TexasBillingServiceImpl.API_DATE_FORMATTER
    ));
    // Only the exact, case-sensitive error code amountInvalid sets the flag; a null or any other
    // code leaves the details flag as it was.
    String errorCode = source.errorCode();
    if (errorCode != null && errorCode.equals("amountInvalid")) {
      details.setAmountInvalid(true);
    }

    PaymentCalendarUiModel uiModel = new PaymentCalendarUiModel();
    uiModel.setAmountInvalid(details.isAmountInvalid());
    // A null date from the helper falls back to currentDate, so both dates in the returned model
    // are non-null whenever currentDate is.
    uiModel.setFromDate(details.getFromDate() == null ? currentDate : details.getFromDate());
    uiModel.setToDate(details.getToDate() == null ? currentDate : details.getToDate());
    uiModel.setAmount(details.getAmount());
    uiModel.setAverageCost(details.getAverageCost());
    uiModel.setFourWeekAverage(details.getFourWeekAverage());
    uiModel.setTwoWeekAverage(details.getTwoWeekAverage());

    return uiModel;
  }


  public boolean isAmountInvalid() {
    return amountInvalid;
  }

  public LocalDate getFromDate() {
    return fromDate;
  }

  public LocalDate getToDate() {
    return toDate;
  }

  public double getAmount() {
    return amount;
  }

  public double getAverageCost() {
    return averageCost;
  }

  public double getFourWeekAverage() {
    return fourWeekAverage;
  }

  public double getTwoWeekAverage() {
    return twoWeekAverage;
  }

  public void setAmountInvalid(boolean amountInvalid) {
    this.amountInvalid = amountInvalid;
  }

  public void setFromDate(LocalDate fromDate) {
    this.fromDate = fromDate;
  }

  public void setToDate(LocalDate toDate) {
    this.toDate = toDate;
  }

  public void setAmount(double amount) {
    this.amount = amount;
  }

  public void setAverageCost(double averageCost) {
    this.averageCost = averageCost;
  }

  public void setFourWeekAverage(double fourWeekAverage) {
    this.fourWeekAverage = fourWeekAverage;
  }

  public void setTwoWeekAverage(double twoWeekAverage) {
    this.twoWeekAverage = twoWeekAverage;
  }

  @Override
  public String toString() {
    return "PaymentCalendarUiModel{" +
        "amountInvalid=" + amountInvalid +
        ", fromDate=" + fromDate +
        ", toDate=" + toDate +
        ", amount=" + amount +
        ", averageCost=" + averageCost +
        ", fourWeekAverage=" + fourWeekAverage +
        ", twoWeekAverage=" + twoWeekAverage +
        '}';
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    PaymentCalendarUiModel that = (PaymentCalendarUiModel) o;
    // Double.compare is used instead of == so two NaN values count as equal and 0.0 differs from
    // -0.0, which matches how the boxed doubles hash in hashCode.
    return amountInvalid == that.amountInvalid &&
        Double.compare(that.amount, amount) == 0 &&
        Double.compare(that.averageCost, averageCost) == 0 &&
        Double.compare(that.fourWeekAverage, fourWeekAverage) == 0 &&
        Double.compare(that.twoWeekAverage, twoWeekAverage) == 0 &&
        Objects.equals(fromDate, that.fromDate) &&
        Objects.equals(toDate, that.toDate);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the seven fields that equals compares; a field added to one must be added to
    // the other to keep them consistent.
    return Objects.hash(amountInvalid, fromDate, toDate, amount, averageCost, fourWeekAverage, twoWeekAverage);
  }
}
