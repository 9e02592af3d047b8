/*
 * Checked exception with a fixed message from its only constructor.
 */
package com.melroria.framework.common.exceptions;

public class VersionUnknownException extends Exception {
    public VersionUnknownException() {
        super("Version Check Error");
    }
}
