/*
 * Wraps a list of past bills, each a BillHistory row with account, invoice, dates, amounts, usage
 * and a bill link, all kept as strings. The outer object only holds and returns the list; every
 * per-bill value, including a per-row error code and message, lives on the inner rows. No parsing,
 * formatting or validation happens here, so dates and money reach callers exactly as supplied.
 */
package com.melroria.framework.billing.providers.texas.api.models;

import com.melroria.framework.common.models.BaseResponse;

import java.util.List;

public class BillHistoryResponse extends BaseResponse {
    /**
     * Null until set. The getter returns the stored reference itself, so changes made to the
     * returned list are seen by this response.
     */
    private List<BillHistory> previousBillHistoryResponseList;

    public List<BillHistory> getPreviousBillHistoryResponseList() {
        return previousBillHistoryResponseList;
    }

    public void setPreviousBillHistoryResponseList(List<BillHistory> previousBillHistoryResponseList) {
        this.previousBillHistoryResponseList = previousBillHistoryResponseList;
    }

    /**
     * A non-static inner class, so each instance is tied to an enclosing BillHistoryResponse. Code
     * outside this class needs an outer instance (outer.new BillHistory()) to construct one
     * directly.
     */
    public class BillHistory {
        private String contractAccountNumber;
        private String billingDate;
        private String invoiceNumber;
        private String invoiceDueDate;
        /**
         * This field, totalDueAmount, previousBalance and newCharges are unparsed strings. Summing
         * or comparing them needs an explicit numeric conversion by the caller.
         */
        private String paymentReceived;
        private String totalDueAmount;
        /**
         * Usage total kept as text, with no unit conversion or numeric check applied here.
         */
        private String kwhTotal;
        private String billPeriodBegin;
        private String billPeriodEnd;
        private String previousBalance;
        private String newCharges;
        private String viewBillURL;
        /**
         * Explicitly null by default, so a row that never had an error set reports null for both
         * code and message.
         */
        private String errorCode = null;
        private String errorMessage = null;

        // <editor-fold defaultstate="collapsed" desc="Getters">

        public String getErrorCode() {
            return errorCode;
        }

        public String getErrorMessage() {
            return errorMessage;
        }

        public String getBillingDate() {
            return billingDate;
        }

        public String getContractAccountNumber() {
            return contractAccountNumber;
        }

        public String getInvoiceDueDate() {
            return invoiceDueDate;
        }

        public String getInvoiceNumber() {
            return invoiceNumber;
        }

        public String getPaymentReceived() {
            return paymentReceived;
        }

        public String getKwhTotal() {
            return kwhTotal;
        }

        public String getBillPeriodBegin() {
            return billPeriodBegin;
        }

        public String getNewCharges() {
            return newCharges;
        }

        public String getTotalDueAmount() {
            return totalDueAmount;
        }

        public String getBillPeriodEnd() {
            return billPeriodEnd;
        }

        public String getPreviousBalance() {
            return previousBalance;
        }

        public String getViewBillURL() {
            return viewBillURL;
        }

        // </editor-fold>

        // <editor-fold defaultstate="collapsed" desc="Setters">

        public void setErrorCode(String errorCode) {
            this.errorCode = errorCode;
        }

        public void setErrorMessage(String errorMessage) {
            this.errorMessage = errorMessage;
        }

        public void setBillPeriodBegin(String billPeriodBegin) {
            this.billPeriodBegin = billPeriodBegin;
        }

        public void setBillPeriodEnd(String billPeriodEnd) {
            this.billPeriodEnd = billPeriodEnd;
        }

        public void setBillingDate(String billingDate) {
            this.billingDate = billingDate;
        }

        public void setContractAccountNumber(String contractAccountNumber) {
            this.contractAccountNumber = contractAccountNumber;
        }

        public void setInvoiceDueDate(String invoiceDueDate) {
            this.invoiceDueDate = invoiceDueDate;
        }

        public void setInvoiceNumber(String invoiceNumber) {
            this.invoiceNumber = invoiceNumber;
        }

        public void setPaymentReceived(String paymentReceived) {
            this.paymentReceived = paymentReceived;
        }

        /**
         * The parameter is named totalAmountDue but assigns totalDueAmount, which is the value
         * getTotalDueAmount returns.
         */
        public void setTotalDueAmount(String totalAmountDue) {
            this.totalDueAmount = totalAmountDue;
        }

        public void setKwhTotal(String kwhTotal) {
            this.kwhTotal = kwhTotal;
        }

        public void setPreviousBalance(String previousBalance) {
            this.previousBalance = previousBalance;
        }

        public void setNewCharges(String newCharges) {
            this.newCharges = newCharges;
        }

        public void setViewBillURL(String viewBillURL) {
            this.viewBillURL = viewBillURL;
        }

        // </editor-fold>
    }
}
