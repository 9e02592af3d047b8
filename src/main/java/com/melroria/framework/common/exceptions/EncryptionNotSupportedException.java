/*
 * Checked exception with no message, cause or state of its own.
 */
package com.melroria.framework.common.exceptions;

public class EncryptionNotSupportedException extends Exception
{}
