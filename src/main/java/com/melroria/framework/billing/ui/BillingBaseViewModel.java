package com.melroria.framework.billing.ui;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

import com.melroria.framework.billing.managers.BillingManager;
import com.melroria.framework.common.managers.AccountServicesManager;
import com.melroria.framework.common.models.UserSession;

/**
 * Shared base for billing view models, holding the session and the billing and account managers
 * they use; the fields are public and not final, so subclasses and callers can reach and replace
 * them.
 */
public class BillingBaseViewModel extends ViewModel {
    public UserSession userSession;
    public BillingManager billingManager;
    public AccountServicesManager accountServicesManager;

    public BillingBaseViewModel(@NonNull UserSession userSession,
                                @NonNull BillingManager billingManager,
                                @NonNull AccountServicesManager accountServicesManager) {
        this.userSession = userSession;
        this.billingManager = billingManager;
        this.accountServicesManager = accountServicesManager;
    }
}
