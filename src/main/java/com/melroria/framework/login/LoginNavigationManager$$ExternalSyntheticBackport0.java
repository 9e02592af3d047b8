/*
 * Declares an empty final class with no fields or methods.
 */
package com.melroria.framework.login;

public final class LoginNavigationManager$$ExternalSyntheticBackport0 {}
