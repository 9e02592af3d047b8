/*
 * Holds one registration email in a static field shared process-wide; it reads null until set, and
 * each set replaces it.
 */
package com.melroria.framework.login.ui;

public class UserUtil {
    private static String emailUsedForRegistration;

    private UserUtil() {
        // Private constructor to prevent instantiation.
    }

    public static String getEmailUsedForRegistration() {
        return emailUsedForRegistration;
    }

    public static void setEmailUsedForRegistration(String email) {
        emailUsedForRegistration = email;
    }

}
