package com.melroria.framework.billing.ui.payment.postpay;

/**
 * <p>Holds the lazy class key name for the view model binding.</p>
 */
public final class PostPayQuickPayViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    /**
     * Must equal the fully qualified class name, or the lazy map key no longer matches the view
     * model.
     */
    public static String lazyClassKeyName = "com.melroria.framework.billing.ui.payment.postpay.PostPayQuickPayViewModel";

    /**
     * Keeps the class type referenced so shrinking does not remove or rename it.
     */
    static PostPayQuickPayViewModel keepFieldType;
}
