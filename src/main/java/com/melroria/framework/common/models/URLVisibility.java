package com.melroria.framework.common.models;

import java.util.Locale;

/**
 * toString lowercases with the root locale, so the text does not depend on the locale setting.
 */
public enum URLVisibility {
    PUBLIC, PROTECTED;

    @Override
    public String toString() {
        return name().toLowerCase(Locale.ROOT);
    }
}
