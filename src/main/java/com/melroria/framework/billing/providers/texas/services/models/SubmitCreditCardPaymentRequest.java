/*
 * Mutable carrier for the inputs of a card payment: dates, amount, card type, the first two and
 * last four digits, a card token, cvv, holder name, nickname, postal code and two separate save
 * flags. Setters store values unchanged with no validation, and the class has no equals, hashCode
 * or toString, so comparison is by identity and printing shows no field values.
 */
package com.melroria.framework.billing.providers.texas.services.models;

import java.time.LocalDate;

public class SubmitCreditCardPaymentRequest {
    /**
     * saveCard and savedCard are independent; setting one never changes the other, and both
     * default to false.
     */
    private boolean saveCard;
    private boolean savedCard;
    /**
     * A full LocalDate, so the caller must pick a day within the month; nothing here enforces one.
     */
    private LocalDate expirationDate;
    private LocalDate paymentDate;
    /**
     * Boxed and null until set; unboxing a null value throws NullPointerException.
     */
    private Double paymentAmount;
    private String cardType;
    /**
     * Digit fragments are Strings, which keeps any leading zeros; no length check is done.
     */
    private String creditCardFirstTwo;
    private String creditCardLastFour;
    private String creditCardToken;
    /**
     * Held as a plain String field with no masking.
     */
    private String cvv;
    private String nameOfAccount;
    private String nickName;
    /**
     * A String keeps leading zeros that a numeric type would drop.
     */
    private String zipCode;

    public boolean isSaveCard() {
        return saveCard;
    }

    public boolean isSavedCard() {
        return savedCard;
    }

    public LocalDate getExpirationDate() {
        return expirationDate;
    }

    public LocalDate getPaymentDate() {
        return paymentDate;
    }

    public Double getPaymentAmount() {

        return paymentAmount;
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

    public String getNameOfAccount() {
        return nameOfAccount;
    }

    public String getNickName() {
        return nickName;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setSaveCard(boolean saveCard) {
        this.saveCard = saveCard;
    }

    public void setSavedCard(boolean savedCard) {
        this.savedCard = savedCard;
    }

    public void setExpirationDate(LocalDate expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void setPaymentDate(LocalDate paymentDate) {
        this.paymentDate = paymentDate;
    }

    public void setPaymentAmount(Double paymentAmount) {
        this.paymentAmount = paymentAmount;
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

    public void setNameOfAccount(String nameOfAccount) {
        this.nameOfAccount = nameOfAccount;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }
}
