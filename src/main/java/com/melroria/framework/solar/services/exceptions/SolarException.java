/*
 * Checked base for solar service errors; only same-package code can construct it.
 */
package com.melroria.framework.solar.services.exceptions;

public class SolarException extends Exception {
    SolarException(String message) {
        super(message);
    }
}
