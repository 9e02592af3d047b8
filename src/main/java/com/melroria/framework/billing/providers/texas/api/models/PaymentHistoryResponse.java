/*
 * Wraps a list of past and scheduled payments, each a PaymentHistory record of amounts, dates,
 * status and bank or card details kept as strings. PaymentHistory is a static nested class, so
 * rows can be built without an outer response. Rows define value equality over eleven of their
 * sixteen fields, hashCode uses the same eleven, and toString prints those same fields. As a
 * result, two rows that differ only in partner number, account number, channel, history date or
 * posting date compare equal and collapse into one entry in hash-based sets.
 */
package com.melroria.framework.billing.providers.texas.api.models;

import com.melroria.framework.common.models.BaseResponse;

import java.util.List;
import java.util.Objects;

public class PaymentHistoryResponse extends BaseResponse {
    /**
     * Null until set. The getter returns the stored reference itself, so callers that mutate it
     * change this response.
     */
    private List<PaymentHistory> paymentHistoryResponseList;

    public List<PaymentHistory> getPaymentHistoryResponseList() {
        return paymentHistoryResponseList;
    }

    public void setPaymentHistoryResponseList(List<PaymentHistory> paymentHistoryResponseList) {
        this.paymentHistoryResponseList = paymentHistoryResponseList;
    }

    public static class PaymentHistory {
        /**
         * Stored as text, so equals compares it as a string: "10.0" and "10.00" are not equal.
         */
        private String paymentAmount;
        private String paymentId;
        private String paymentSubmissionDate;
        private String businessPartnerNumber;
        private String contractAccountNumber;
        private String channel;
        private String historyDate;
        private String postingDate;
        /**
         * Payment type, status and channel are free-form strings; nothing here constrains them to
         * a fixed set of values.
         */
        private String paymentType;
        private String scheduledPaymentDate;
        private String paymentReversalDate;
        private String paymentStatus;
        private String bankAccountNumber;
        private String bankRoutingNumber;
        private String ccType;
        private String ccNumber;

        public String getPaymentAmount() {
            return this.paymentAmount;
        }

        public String getPaymentId() {
            return this.paymentId;
        }

        public String getPaymentSubmissionDate() {
            return this.paymentSubmissionDate;
        }

        public String getPaymentType() {
            return this.paymentType;
        }

        public String getBusinessPartnerNumber() {
            return this.businessPartnerNumber;
        }

        public String getContractAccountNumber() {
            return this.contractAccountNumber;
        }

        public String getChannel() {
            return this.channel;
        }

        public String getHistoryDate() {
            return this.historyDate;
        }

        public String getPostingDate() {
            return this.postingDate;
        }

        public String getScheduledPaymentDate() {
            return this.scheduledPaymentDate;
        }

        public String getPaymentReversalDate() {
            return this.paymentReversalDate;
        }

        public String getPaymentStatus() {
            return this.paymentStatus;
        }

        public String getBankAccountNumber() {
            return this.bankAccountNumber;
        }

        public String getBankRoutingNumber() {
            return this.bankRoutingNumber;
        }

        public String getCcType() {
            return this.ccType;
        }

        public String getCcNumber() {
            return this.ccNumber;
        }

        public void setPaymentAmount(String paymentAmount) {
            this.paymentAmount = paymentAmount;
        }

        public void setPaymentId(String paymentId) {
            this.paymentId = paymentId;
        }

        public void setPaymentSubmissionDate(String paymentSubmissionDate) {
            this.paymentSubmissionDate = paymentSubmissionDate;
        }

        public void setBusinessPartnerNumber(String businessPartnerNumber) {
            this.businessPartnerNumber = businessPartnerNumber;
        }

        public void setContractAccountNumber(String contractAccountNumber) {
            this.contractAccountNumber = contractAccountNumber;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public void setHistoryDate(String historyDate) {
            this.historyDate = historyDate;
        }

        public void setPostingDate(String postingDate) {
            this.postingDate = postingDate;
        }

        public void setPaymentType(String paymentType) {
            this.paymentType = paymentType;
        }

        public void setScheduledPaymentDate(String scheduledPaymentDate) {
            this.scheduledPaymentDate = scheduledPaymentDate;
        }

        public void setPaymentReversalDate(String paymentReversalDate) {
            this.paymentReversalDate = paymentReversalDate;
        }

        public void setPaymentStatus(String paymentStatus) {
            this.paymentStatus = paymentStatus;
        }

        public void setBankAccountNumber(String bankAccountNumber) {
            this.bankAccountNumber = bankAccountNumber;
        }

        public void setBankRoutingNumber(String bankRoutingNumber) {
            this.bankRoutingNumber = bankRoutingNumber;
        }

        public void setCcType(String ccType) {
            this.ccType = ccType;
        }

        public void setCcNumber(String ccNumber) {
            this.ccNumber = ccNumber;
        }

        @Override
        public String toString() {
            // The labels use str-prefixed names that differ from the field names; for example,
            // paymentAmount prints as strPaymentAmt. Null fields print as the text null.
            return "PaymentHistory{" +
                    "strPaymentAmt='" + paymentAmount + '\'' +
                    ", strPaymentId='" + paymentId + '\'' +
                    ", strPaymentSubmissionDate='" + paymentSubmissionDate + '\'' +
                    ", strPaymentType='" + paymentType + '\'' +
                    ", strScheduledPaymentDate='" + scheduledPaymentDate + '\'' +
                    ", strPaymentReversalDate='" + paymentReversalDate + '\'' +
                    ", strPaymentStatus='" + paymentStatus + '\'' +
                    ", strBankAccntNum='" + bankAccountNumber + '\'' +
                    ", strBankRoutingNum='" + bankRoutingNumber + '\'' +
                    ", strCCType='" + ccType + '\'' +
                    ", strCCNumber='" + ccNumber + '\'' +
                    '}';
        }

        @Override
        public boolean equals(final Object o) {
            // An identity shortcut comes first, then a getClass check, so an instance of a
            // subclass never equals a PaymentHistory even when every field matches.
            if (this == o) return true;
            if (o == null || this.getClass() != o.getClass()) return false;
            final PaymentHistory that = (PaymentHistory) o;
            // Objects.equals treats two nulls as equal, so rows with the same missing values
            // match. For example, two rows with paymentId null and all other compared fields equal
            // are equal.
            if (Objects.equals(paymentAmount, that.paymentAmount) &&
                    Objects.equals(paymentId, that.paymentId) &&
                    Objects.equals(paymentSubmissionDate, that.paymentSubmissionDate) &&
                    Objects.equals(paymentType, that.paymentType) &&
                    Objects.equals(scheduledPaymentDate, that.scheduledPaymentDate) &&
                    Objects.equals(paymentReversalDate, that.paymentReversalDate) &&
                    Objects.equals(paymentStatus, that.paymentStatus) &&
                    Objects.equals(bankAccountNumber, that.bankAccountNumber) &&
                    Objects.equals(bankRoutingNumber, that.bankRoutingNumber) &&
                    Objects.equals(ccType, that.ccType) &&
                    Objects.equals(ccNumber, that.ccNumber))
                return true;

            return false;
        }

        @Override
        public int hashCode() {
            // Must hash exactly the fields that equals compares. Adding a field to one without the
            // other would let equal rows produce different hashes and break HashSet and HashMap
            // lookups.
            return Objects.hash(paymentAmount, paymentId, paymentSubmissionDate, paymentType,
                    scheduledPaymentDate, paymentReversalDate, paymentStatus, bankAccountNumber, bankRoutingNumber, ccType, ccNumber);
        }
    }
}
