/*
 * Names six categories whose toString gives fixed text, which can differ from the constant name.
 */
package com.melroria.framework.common.models;

public enum Category {
    NAME, PHONENUMBER, HEADER, VERBOSE, CAT, MESSAGE;

    @Override
    public String toString() {
        // NAME and PHONENUMBER map to camel-case text, while the others give their upper-case
        // names. The default branch is reached by none of the six constants.
        switch (this) {
            case NAME:
                return "name";
            case PHONENUMBER:
                return "phoneNumber";
            case HEADER:
                return "HEADER";
            case VERBOSE:
                return "VERBOSE";
            case CAT:
                return "CAT";
            case MESSAGE:
                return "MESSAGE";
            default:
                return "";
        }
    }
}
