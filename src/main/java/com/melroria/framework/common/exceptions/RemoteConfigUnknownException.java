/*
 * Checked exception whose message is always the fixed fetch/activate text.
 */
package com.melroria.framework.common.exceptions;

public class RemoteConfigUnknownException extends Exception {
    public RemoteConfigUnknownException() {
        super("Remote Config Fetch/Activate Error");
    }
}
