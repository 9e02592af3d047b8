package com.melroria.framework.billing.exceptions;

import com.melroria.framework.billing.providers.texas.MessageCodes;
import com.melroria.framework.common.exceptions.ServiceException;

/**
 * Thrown when the user attempts to make a duplicate credit card transaction.
 */
public class DuplicateCreditCardPaymentException extends ServiceException {
    /**
     * Reuses the duplicate credit card message code for both constructor arguments, so handlers
     * can match on that code.
     */
    public DuplicateCreditCardPaymentException() {
        super(MessageCodes.DUPLICATE_CREDIT_CARD_PAYMENT, MessageCodes.DUPLICATE_CREDIT_CARD_PAYMENT);
    }
}
