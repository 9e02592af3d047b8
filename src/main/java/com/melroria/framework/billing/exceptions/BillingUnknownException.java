/*
 * ServiceException for an unrecognised billing code, which passes the same string as both parent
 * constructor arguments.
 */
package com.melroria.framework.billing.exceptions;

import com.melroria.framework.common.exceptions.ServiceException;

public class BillingUnknownException extends ServiceException {
    public BillingUnknownException(String code) {
        super(code, code);
    }
}
