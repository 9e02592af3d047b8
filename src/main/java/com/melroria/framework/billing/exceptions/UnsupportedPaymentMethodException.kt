/*
 * Unsupported payment method error; its optional code fills both base arguments.
 */
package com.melroria.framework.billing.exceptions

import com.melroria.framework.common.exceptions.ServiceException

class UnsupportedPaymentMethodException(messageCode: String? = null):
    ServiceException(messageCode, messageCode)
