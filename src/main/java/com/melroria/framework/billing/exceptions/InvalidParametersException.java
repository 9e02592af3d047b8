package com.melroria.framework.billing.exceptions;

import com.melroria.framework.billing.providers.texas.MessageCodes;
import com.melroria.framework.common.exceptions.ServiceException;

    /**
     * Exception used to indicate that add payment request was performed with
     * invalid parameters
     *
     * @deprecated
     */
    @Deprecated
    public class InvalidParametersException extends ServiceException {
        /**
         * Both constructor arguments are the INVALID_PARAMETERS message code.
         */
        public InvalidParametersException() {
            super(MessageCodes.INVALID_PARAMETERS, MessageCodes.INVALID_PARAMETERS);
        }
    }
