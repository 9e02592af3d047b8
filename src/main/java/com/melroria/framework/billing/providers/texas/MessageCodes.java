package com.melroria.framework.billing.providers.texas;

/**
 * Message codes used by Texas
 */
public final class MessageCodes {
    /**
     * These values are matched as exact strings, and they mix upper snake case with camel case, so
     * copy each one exactly.
     */
    public static final String NO_ERROR = "NO_ERROR";
    public static final String PAYPAL_PAYMENT_ERROR = "PAYPAL_PAYMENT_ERROR";
    public static final String UNKNOWN_BILLING_ERROR = "unknownBillingError";
    public static final String DUPLICATE_CREDIT_CARD_PAYMENT = "duplicateCCPayment";
    /**
     * The duplicate scheduled payment code begins with "sched", not "duplicate".
     */
    public static final String DUPLICATE_SCHEDULED_PAYMENT = "schedCCDuplicatePayment";
    /**
     * Add payment request was performed with invalid parameters
     */
    public static final String INVALID_PARAMETERS = "INVALID_PARAMETERS";

    //An error has occurred trying to setup automatic credit card payments
    public static final String AUTO_PAY_CC_SETUP_ERROR = "ccAutoPaySetupFailed";
    //An error has occurred trying to setup automatic checking payments
    public static final String AUTO_PAY_BANK_SETUP_ERROR = "bankAutoPaySetupFailed";
    //An error has occurred trying to setup automatic credit card top up
    public static final String AUTO_RELOAD_CC_SETUP_ERROR = "ccAutoReloadSetupFailed";
    //An error has occurred trying to setup automatic bank top up
    public static final String AUTO_RELOAD_BANK_SETUP_ERROR = "bankAutoReloadSetupFailed";

    public static final String DUPLICATE_BANK_PAYMENT = "duplicateBankPayment";
}
