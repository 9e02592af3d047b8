package com.melroria.framework.billing.ui.payment.postpay;

/**
 * <p>Holds the lazy class key name for the key module entry.</p>
 */
public final class PostPayQuickPayViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    /**
     * Must equal the view model's fully qualified name so both map entries use the same key.
     */
    public static String lazyClassKeyName = "com.melroria.framework.billing.ui.payment.postpay.PostPayQuickPayViewModel";

    static PostPayQuickPayViewModel keepFieldType;
}
