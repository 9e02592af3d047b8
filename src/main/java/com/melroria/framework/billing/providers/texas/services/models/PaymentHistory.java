/*
 * Converts a payment history API response into a list of flat, serializable payment records. It
 * creates one record per entry in the response's list. Amounts are parsed to double, dates are
 * parsed with the V1 API formatter, and each status string is mapped onto a fixed enum. Lombok's
 * @Data supplies the accessors, equals, hashCode and toString. The static from method is the entry
 * point, and it relies on setStatus(String) to fall back to OTHER for any status name the enum
 * lacks.
 */
package com.melroria.framework.billing.providers.texas.services.models;

import com.zenvivik.common.util.EdenUtils;
import com.melroria.framework.billing.providers.texas.api.models.PaymentHistoryResponse;
import com.melroria.framework.billing.providers.texas.services.TexasBillingServiceImpl;
import com.melroria.framework.common.helpers.DateHelper;
import com.melroria.framework.common.helpers.NumberUtils;

import java.io.Serializable;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class PaymentHistory implements Serializable {
    private double paymentAmount;
    private String paymentId;
    private String paymentType;
    private String bankAccountNumber;
    private String bankRoutingNumber;
    private String creditCardNumber;
    private String creditCardType;
    private LocalDate paymentSubmissionDate;
    private LocalDate scheduledPaymentDate;
    private LocalDate cancelledPaymentDate;
    private Status status;

    /**
     * The payment type must be non-null, since equals is called on it. "B" marks a bank account
     * and "C" marks a credit card, and any other code makes both checks false.
     */
    public boolean isBankAccount(){
        return getPaymentType().equals("B");
    }

    public boolean isCreditCard(){
        return getPaymentType().equals("C");
    }

    /**
     * Status.valueOf matches only the exact constant name, so "SENT" maps to SENT. "sent", an
     * unknown code or null throws instead, and the record stores OTHER.
     */
    public void setStatus(String status) {
        try{
            this.status = Status.valueOf(status);
        } catch(Exception e){
            this.status = Status.OTHER;
        }
    }

    /**
     * Entries keep the response's order, and the response itself must be non-null. When the helper
     * reports the list empty, the method returns an empty mutable list rather than null.
     */
    public static List<PaymentHistory> from(PaymentHistoryResponse response){
        List<PaymentHistory> paymentHistories = new ArrayList<>();

        List<PaymentHistoryResponse.PaymentHistory> history = response.getPaymentHistoryResponseList();
        if(!EdenUtils.isEmpty(history)){
            for(PaymentHistoryResponse.PaymentHistory hist : history){
                PaymentHistory paymentHistory = new PaymentHistory();
                paymentHistory.setPaymentAmount(NumberUtils.safeParseDouble(hist.getPaymentAmount()));
                paymentHistory.setPaymentId(hist.getPaymentId());
                paymentHistory.setPaymentType(hist.getPaymentType());
                paymentHistory.setBankAccountNumber(hist.getBankAccountNumber());
                paymentHistory.setBankRoutingNumber(hist.getBankRoutingNumber());
                paymentHistory.setCreditCardNumber(hist.getCcNumber());
                paymentHistory.setCreditCardType(hist.getCcType());
                paymentHistory.setStatus(hist.getPaymentStatus());
                paymentHistory.setPaymentSubmissionDate(DateHelper.formattedStringToLocalDate(hist.getPaymentSubmissionDate(), TexasBillingServiceImpl.V1_API_DATE_FORMATTER));
                paymentHistory.setScheduledPaymentDate(DateHelper.formattedStringToLocalDate(hist.getScheduledPaymentDate(), TexasBillingServiceImpl.V1_API_DATE_FORMATTER));
                // The cancelled date is read from the response's reversal date field.
                paymentHistory.setCancelledPaymentDate(DateHelper.formattedStringToLocalDate(hist.getPaymentReversalDate(), TexasBillingServiceImpl.V1_API_DATE_FORMATTER));
                paymentHistories.add(paymentHistory);
            }
        }

        return paymentHistories;
    }

    public enum Status {
        SCHEDULED,
        DECLINED,
        CANCELLED,
        SENT,
        OTHER
    }
}
