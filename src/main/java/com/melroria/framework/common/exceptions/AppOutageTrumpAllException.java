/*
 * Subtype of AppOutageException, so handlers of the parent also catch it.
 */
package com.melroria.framework.common.exceptions;

public class AppOutageTrumpAllException extends AppOutageException
{
    public AppOutageTrumpAllException(String outageMessage) {
        super(outageMessage);
    }
}
