/*
 * Holds one payment method, bank account or credit card, in the form the payment screens display,
 * and builds it from the billing provider's models. The static from(PaymentMethodsResponse) walks
 * every pay account in an API response, copies it into the service-layer PaymentMethod, converts
 * that through from(PaymentMethod) into this UI model, sorts the results with the default method
 * first and wraps them in a PaymentMethodsUiModel with bank and card permission flags. The display
 * helpers build labels from the stored fields: the card brand comes from a code found in cvv or
 * cardType, and the display name falls back to a generic label when no nickname is set.
 */
package com.melroria.framework.billing.ui.payment;

import analytics.enums.PaymentMethod;

import com.zenvivik.common.util.EdenUtils;
import com.melroria.framework.billing.providers.texas.api.models.PaymentMethodsResponse;
import com.melroria.framework.common.helpers.DateHelper;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import kotlin.Pair;

public class PaymentMethodUiModel {
  private String uuid;
  private boolean autopay;
  private boolean bankAccount;
  private boolean checked;
  private boolean creditCard;
  private boolean creditCardAboutToExpire;
  private boolean creditCardExpired;
  /**
   * These defaults, and the empty-string defaults below, last only for instances built with the
   * no-argument constructor and left unfilled; from(PaymentMethod) overwrites every one of them
   * with the source's values, null included.
   */
  private boolean newBankAccount = false;
  private boolean newCreditCard = false;
  private boolean saveMethod = false;
  private LocalDate expirationDate;
  private String bankAccountLastThree = "";
  private String bankAccountToken = "";
  private String bankRoutingNumber = "";
  private String cardType;
  private String creditCardFirstTwo = "";
  private String creditCardLastFour = "";
  private String creditCardToken;
  private String cvv;
  private String expirationDateFormatted = "";
  private String nameOfAccount;
  private String nickName;
  private String zipCode;
  private String paymentAccountId;
  private String infoSource;
  private boolean defaultPayment = false;

  /**
   * Joins display name, masked digits and formatted expiration with single spaces; for a credit
   * card with no nickname, brand code 001 and last four 1234, the result starts with My Visa Card
   * ****1234, followed by the expiration text.
   */
  public String getDisplayNameWithDigits() {
    return String.format("%s %s %s", getDisplayName(), getLastDigits(), this.getExpirationDateFormatted());
  }

  public String getLastDigits() {
    // Bank account is checked first, so a method flagged as both shows the bank digits; a method
    // flagged as neither yields just ****.
    return String.format("****%s", isBankAccount() ? getBankAccountLastThree() : isCreditCard() ? getCreditCardLastFour() : "");
  }

  /**
   * Returns the short brand label used in display names; it differs from the analytics label for
   * code 002, which is Master here and Mastercard there.
   */
  public String getCardTypeName() {

    String maybeCardType;

    // The card brand code may arrive in either the cvv or the cardType field.
    if (this.cvv == null) {
      // With a null cvv the result is empty even when cardType holds a brand code, because
      // cardType is consulted only on the non-null branch.
      return "";
    } else {
      if (cardType == null) {
        // Normalizes a null cardType to empty in the field itself, so calling this getter changes
        // what getCardType returns afterwards.
        cardType = "";
      }
      // The checks run in this order and either field can match, so cvv 001 with cardType 004
      // gives Visa.
      if (this.cvv.equalsIgnoreCase("001") || cardType.equalsIgnoreCase("001")) {
        maybeCardType = "Visa";
      } else if (this.cvv.equalsIgnoreCase("002") || cardType.equalsIgnoreCase("002")) {
        maybeCardType = "Master";
      } else if (this.cvv.equalsIgnoreCase("004") || cardType.equalsIgnoreCase("004")) {
        maybeCardType = "Discover";
      } else if (this.cvv.equalsIgnoreCase("005") || cardType.equalsIgnoreCase("005")) {
        maybeCardType = "Amex";
      } else {
        // Any code outside the four matched ones, including empty, gives an empty label, which
        // makes getDisplayName produce My  Card with two spaces.
        maybeCardType = "";
      }


      return maybeCardType;
    }
  }

  /**
   * Same lookup as getCardTypeName, but pairs the brand name with an analytics PaymentMethod
   * category: Credit for any recognised brand code, Unknown with an empty name otherwise,
   * including when cvv is null.
   */
  public Pair<PaymentMethod, String> getCardTypeAnalytics() {

    Pair<PaymentMethod, String> maybeCardType;

    // The card brand code may arrive in either the cvv or the cardType field.
    if (this.cvv == null) {
      return new Pair<>(PaymentMethod.Unknown, "");
    } else {
      if (cardType == null) {
        // Like the display lookup, this writes an empty string back into cardType when it was
        // null.
        cardType = "";
      }
      if (this.cvv.equalsIgnoreCase("001") || cardType.equalsIgnoreCase("001")) {
        maybeCardType = new Pair<>(PaymentMethod.Credit, "Visa");
      } else if (this.cvv.equalsIgnoreCase("002") || cardType.equalsIgnoreCase("002")) {
        maybeCardType = new Pair<>(PaymentMethod.Credit, "Mastercard");
      } else if (this.cvv.equalsIgnoreCase("004") || cardType.equalsIgnoreCase("004")) {
        maybeCardType = new Pair<>(PaymentMethod.Credit, "Discover");
      } else if (this.cvv.equalsIgnoreCase("005") || cardType.equalsIgnoreCase("005")) {
        maybeCardType =  new Pair<>(PaymentMethod.Credit, "Amex");
      } else {
        maybeCardType =  new Pair<>(PaymentMethod.Unknown, "");
      }
      return maybeCardType;
    }
  }

  public String getDisplayName() {
    // A nickname that EdenUtils.isEmpty treats as empty triggers the generated label; bank account
    // again wins over credit card when both flags are set.
    if (EdenUtils.isEmpty(nickName)) {
      if (isBankAccount()) {
        return "My Bank Account";
      } else if (isCreditCard()) {
        return String.format("My %s Card", getCardTypeName());
      } else {
        return "My Account";
      }
    } else {
      return nickName;
    }
  }

  /**
   * Copies each field one-to-one from the service model; flags and derived values such as
   * isCreditCard, isCreditCardExpired and getExpirationDateStr are taken as that model reports
   * them, with no logic added here.
   */
  public static PaymentMethodUiModel from(com.melroria.framework.billing.providers.texas.services.models.PaymentMethod paymentMethod) {
    PaymentMethodUiModel method = new PaymentMethodUiModel();
    method.setUuid(paymentMethod.getUuid());
    method.setAutopay(paymentMethod.isAutoPay());
    method.setBankAccount(paymentMethod.isBankAccount());
    method.setBankAccountLastThree(paymentMethod.getBankAccountLastThree());
    method.setBankAccountToken(paymentMethod.getBankAccountNumberToken());
    method.setBankRoutingNumber(paymentMethod.getBankAccountRoutingNumber());
    method.setCardType(paymentMethod.getCardType());
    method.setCreditCard(paymentMethod.isCreditCard());
    method.setCreditCardAboutToExpire(paymentMethod.isCreditCardAboutToExpire());
    method.setCreditCardExpired(paymentMethod.isCreditCardExpired());
    method.setCreditCardFirstTwo(paymentMethod.getCreditCardFirstTwo());
    method.setCreditCardLastFour(paymentMethod.getCreditCardLastFour());
    method.setCreditCardToken(paymentMethod.getCreditCardToken());
    method.setCvv(paymentMethod.getCvv());
    // The date is converted only when present, so a missing date leaves expirationDate null while
    // expirationDateFormatted is still copied as-is.
    if (paymentMethod.getExpirationDate() != null) {
      method.setExpirationDate(DateHelper.from(paymentMethod.getExpirationDate()));
    }
    method.setExpirationDateFormatted(paymentMethod.getExpirationDateStr());
    method.setNameOfAccount(paymentMethod.getNameOfAccount());
    method.setNickName(paymentMethod.getNickName());
    method.setZipCode(paymentMethod.getZipCode());
    method.setNewCreditCard(paymentMethod.isNewCreditCard());
    method.setNewBankAccount(paymentMethod.isNewBankAccount());
    method.setSaveMethod(paymentMethod.isSaveMethod());
    method.setInfoSource(paymentMethod.getInfoSource());
    method.setPaymentAccountId(paymentMethod.getPaymentAccountId());
    method.setDefaultPayment(paymentMethod.isDefaultPayment());
    return method;
  }

  /**
   * Overloads from by argument type and returns the list wrapper rather than a single method; an
   * empty pay-account list gives an empty list that still carries both permission flags.
   */
  public static PaymentMethodsUiModel from(PaymentMethodsResponse source) {
    List<PaymentMethodUiModel> paymentMethods = new ArrayList<>();
    for (PaymentMethodsResponse.PaymentMethod paymentMethod : source.getPayAccounts()) {
      // Each API entry is first mapped into the service PaymentMethod so that the single-item from
      // above does the UI conversion; expiration month and year are handed over separately, and
      // the UI fields later read that model's own expiration getters.
      com.melroria.framework.billing.providers.texas.services.models.PaymentMethod method =
          new com.melroria.framework.billing.providers.texas.services.models.PaymentMethod();
      method.setUuid(paymentMethod.getUuid());
      // The API nickname is written to both the account nickname and the nickname of the service
      // model.
      method.setAccountNickName(paymentMethod.getNickName());
      method.setBankAccountLastThree(paymentMethod.getLastThreeDigitsBankAccount());
      method.setBankAccountNumberToken(paymentMethod.getBankAccountNoToken());
      method.setBankAccountRoutingNumber(paymentMethod.getRoutingNo());
      method.setCardName(paymentMethod.getCardName());
      method.setCardType(paymentMethod.getCardType());
      method.setCreditCardFirstTwo(paymentMethod.getFirstTwoDigitsCC());
      method.setCreditCardLastFour(paymentMethod.getLastFourDigitsCC());
      method.setCreditCardToken(paymentMethod.getCreditCardNoToken());
      method.setCvv(paymentMethod.getCvv());
      method.setExpirationMonth(paymentMethod.getExpirationMonth());
      method.setExpirationYear(paymentMethod.getExpirationYear());
      method.setInfoSource(paymentMethod.getInfoSource());
      method.setNameOfAccount(paymentMethod.getNameOnAccount());
      method.setNickName(paymentMethod.getNickName());
      method.setPaymentAccountId(paymentMethod.getPaymentAccountID());
      method.setPaymentType(paymentMethod.getPaymentType());
      method.setVerifyCard(paymentMethod.getVerifyCard());
      method.setZipCode(paymentMethod.getZipCode());
      method.setDefaultPayment(paymentMethod.getDefaultPayAccountFlag());

      PaymentMethodUiModel uiModel = from(method);
      paymentMethods.add(uiModel);
    }

    // Stream sorting of a list is stable and the comparator puts true before false, so the default
    // method moves to the front while the rest keep their API order; accounts A, B (default), C
    // come out as B, A, C.
    List<PaymentMethodUiModel> sortedPaymentMethods = paymentMethods.stream()
        .sorted((o1, o2)
            -> Boolean.compare(o2.isDefaultPayment(), o1.isDefaultPayment()))
        .collect(Collectors.toList());

    // The response statuses are inverted: a true nca status disables bank payments and a true ncca
    // status disables card payments.
    boolean allowBankPayment = !source.getNcaStatus();
    boolean allowCreditPayment = !source.getNccaStatus();

    return new PaymentMethodsUiModel(allowBankPayment, allowCreditPayment, sortedPaymentMethods);
  }


  public String getUuid() {
    return uuid;
  }

  public boolean isAutopay() {
    return autopay;
  }

  public boolean isBankAccount() {
    return bankAccount;
  }

  public boolean isChecked() {
    return checked;
  }

  public boolean isCreditCard() {
    return creditCard;
  }

  public boolean isCreditCardAboutToExpire() {
    return creditCardAboutToExpire;
  }

  public boolean isCreditCardExpired() {
    return creditCardExpired;
  }

  public boolean isNewBankAccount() {
    return newBankAccount;
  }

  public boolean isNewCreditCard() {
    return newCreditCard;
  }

  public boolean isSaveMethod() {
    return saveMethod;
  }

  public boolean isDefaultPayment() {
    return defaultPayment;
  }

  public LocalDate getExpirationDate() {
    return expirationDate;
  }

  public String getBankAccountLastThree() {
    return bankAccountLastThree;
  }

  public String getBankAccountToken() {
    return bankAccountToken;
  }

  public String getBankRoutingNumber() {
    return bankRoutingNumber;
  }

  public String getCardType() {
    return cardType;
  }

  public String getCreditCardFirstTwo() {
    return creditCardFirstTwo;
  }

  public String getCreditCardLastFour() {
    return creditCardLastFour;
  }

  public String getCreditCardToken() {
    return creditCardToken;
  }

  public String getCvv() {
    return cvv;
  }

  public String getExpirationDateFormatted() {
    return expirationDateFormatted;
  }

  public String getNameOfAccount() {
    return nameOfAccount;
  }

  public String getNickName() {
    return nickName;
  }

  public String getZipCode() {
    return zipCode;
  }

  public String getPaymentAccountId() {
    return paymentAccountId;
  }

  public String getInfoSource() {
    return infoSource;
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }

  public void setAutopay(boolean autopay) {
    this.autopay = autopay;
  }

  public void setBankAccount(boolean bankAccount) {
    this.bankAccount = bankAccount;
  }

  public void setChecked(boolean checked) {
    this.checked = checked;
  }

  public void setCreditCard(boolean creditCard) {
    this.creditCard = creditCard;
  }

  public void setCreditCardAboutToExpire(boolean creditCardAboutToExpire) {
    this.creditCardAboutToExpire = creditCardAboutToExpire;
  }

  public void setCreditCardExpired(boolean creditCardExpired) {
    this.creditCardExpired = creditCardExpired;
  }

  public void setNewBankAccount(boolean newBankAccount) {
    this.newBankAccount = newBankAccount;
  }

  public void setNewCreditCard(boolean newCreditCard) {
    this.newCreditCard = newCreditCard;
  }

  public void setSaveMethod(boolean saveMethod) {
    this.saveMethod = saveMethod;
  }

  public void setExpirationDate(LocalDate expirationDate) {
    this.expirationDate = expirationDate;
  }

  public void setBankAccountLastThree(String bankAccountLastThree) {
    this.bankAccountLastThree = bankAccountLastThree;
  }

  public void setBankAccountToken(String bankAccountToken) {
    this.bankAccountToken = bankAccountToken;
  }

  public void setBankRoutingNumber(String bankRoutingNumber) {
    this.bankRoutingNumber = bankRoutingNumber;
  }

  public void setCardType(String cardType) {
    this.cardType = cardType;
  }

  public void setCreditCardFirstTwo(String creditCardFirstTwo) {
    this.creditCardFirstTwo = creditCardFirstTwo;
  }

  public void setCreditCardLastFour(String creditCardLastFour) {
    this.creditCardLastFour = creditCardLastFour;
  }

  public void setCreditCardToken(String creditCardToken) {
    this.creditCardToken = creditCardToken;
  }

  public void setCvv(String cvv) {
    this.cvv = cvv;
  }

  public void setExpirationDateFormatted(String expirationDateFormatted) {
    this.expirationDateFormatted = expirationDateFormatted;
  }

  public void setNameOfAccount(String nameOfAccount) {
    this.nameOfAccount = nameOfAccount;
  }

  public void setNickName(String nickName) {
    this.nickName = nickName;
  }

  public void setZipCode(String zipCode) {
    this.zipCode = zipCode;
  }

  public void setPaymentAccountId(String paymentAccountId) {
    this.paymentAccountId = paymentAccountId;
  }

  public void setInfoSource(String infoSource) {
    this.infoSource = infoSource;
  }

  public void setDefaultPayment(boolean defaultPayment) {
    this.defaultPayment = defaultPayment;
  }
}
