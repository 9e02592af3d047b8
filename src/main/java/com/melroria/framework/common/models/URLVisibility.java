package com.melroria.framework.common.models;

import java.util.Locale;

/**
 * toString lowercases with the device locale, so the text depends on the locale setting.
 */
public enum URLVisibility {
    PUBLIC, PROTECTED;

    @Override
    public String toString() {
        return name().toLowerCase(Locale.getDefault());
    }
}
