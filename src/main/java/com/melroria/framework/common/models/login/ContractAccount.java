/*
 * Read-only view of one contract account: its ids, service address, contract dates, plan and
 * payment flags, a parallel set of gas fields, and the holder's name and contact details. Only
 * getters are declared, so how each value is filled, and whether it may be null, is left to the
 * implementing class.
 */
package com.melroria.framework.common.models.login;

import java.time.LocalDate;

public interface ContractAccount {

  String getContractAccountId();

  String getAccountAddressLine1();

  String getAccountAddressLine2();

  LocalDate getContractEndDate();

  LocalDate getContractStartDate();

  String getEsId();

  String getContractId();

  String getContractAccountName();

  boolean isElectricityAccount();

  /**
   * The electricity and gas flags are separate methods; nothing here makes them exclusive.
   */
  boolean isGasAccount();

  String getGasProviderId();

  String getGasContractAccountId();

  String getGasContractId();

  String getGasTdspCode();

  String getGasAccountNumber();

  boolean isTouPlan();

  String getTdspCode();

  boolean isPredictable12();

  LocalDate getAutoPayPaymentExpiryDate();

  String getCheckDigit();

  String getProviderId();

  String getServiceStatus();

  boolean isAutoPay();

  boolean isPrePay();

  String getAccountNumber();

  String getPlanName();

  String getBpId();

  String getAppContractAccountKey();

  String getFirstName();

  String getLastName();

  String getStrReferralId();

  String getRewardId();

  String getEmailAddress();

  String getPhoneNumber();
}
