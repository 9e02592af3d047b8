/*
 * Mutable carrier for the inputs of a bank payment: date, amount, account holder name, account
 * token, last three account digits, routing number, an optional nickname and whether to save the
 * account. It has no equals, hashCode or toString, so instances compare by identity and print as
 * class name plus hash code.
 */
package com.melroria.framework.billing.providers.texas.services.models;

import java.time.LocalDate;

public class SubmitBankPaymentRequest {
    /**
     * Defaults to false when the setter is never called.
     */
    private boolean saveAccount;
    private LocalDate paymentDate;
    /**
     * Boxed, so it stays null until set.
     */
    private Double paymentAmount;
    private String nameOfAccount;
    private String bankAccountLastThree;
    private String bankAccountToken;
    private String bankRoutingNumber;
    private String nickName;

    public boolean isSaveAccount() {
        return saveAccount;
    }

    public LocalDate getPaymentDate() {
        return paymentDate;
    }

    /**
     * Returns null when never set, and unboxing that into a double throws NullPointerException.
     */
    public Double getPaymentAmount() {

        return paymentAmount;
    }

    public String getNameOfAccount() {
        return nameOfAccount;
    }

    /**
     * Kept as a String, so leading zeros survive; no length or digit check is made here.
     */
    public String getBankAccountLastThree() {
        return bankAccountLastThree;
    }

    public String getBankAccountToken() {
        return bankAccountToken;
    }

    public String getBankRoutingNumber() {
        return bankRoutingNumber;
    }

    public String getNickName() {
        return nickName;
    }

    public void setSaveAccount(boolean saveAccount) {
        this.saveAccount = saveAccount;
    }

    public void setPaymentDate(LocalDate paymentDate) {
        this.paymentDate = paymentDate;
    }

    public void setPaymentAmount(Double paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public void setNameOfAccount(String nameOfAccount) {
        this.nameOfAccount = nameOfAccount;
    }

    public void setBankAccountLastThree(String bankAccountLastThree) {
        this.bankAccountLastThree = bankAccountLastThree;
    }

    public void setBankAccountToken(String bankAccountToken) {
        this.bankAccountToken = bankAccountToken;
    }

    /**
     * Stored as given with no format check.
     */
    public void setBankRoutingNumber(String bankRoutingNumber) {
        this.bankRoutingNumber = bankRoutingNumber;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
