/*
 * Checked exception that carries only the outage message its caller supplies.
 */
package com.melroria.framework.common.exceptions;

public class AppOutageException extends Exception
{
    public AppOutageException(String outageMessage) {
        super(outageMessage);
    }
}
