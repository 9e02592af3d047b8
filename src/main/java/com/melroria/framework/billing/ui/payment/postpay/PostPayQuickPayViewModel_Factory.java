/*
 * Builds a PostPayQuickPayViewModel from a BillingManager provider. get fetches a manager and
 * hands it to newInstance, which calls the constructor, so each get returns a new view model.
 */
package com.melroria.framework.billing.ui.payment.postpay;

import com.melroria.framework.billing.managers.BillingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PostPayQuickPayViewModel_Factory implements Factory<PostPayQuickPayViewModel> {
    private final Provider<BillingManager> managerProvider;

    public PostPayQuickPayViewModel_Factory(Provider<BillingManager> managerProvider) {
        this.managerProvider = managerProvider;
    }

    @Override
    public PostPayQuickPayViewModel get() {
        return newInstance(managerProvider.get());
    }

    public static PostPayQuickPayViewModel_Factory create(
            Provider<BillingManager> managerProvider) {
        return new PostPayQuickPayViewModel_Factory(managerProvider);
    }

    /**
     * Takes a manager that was already obtained, so a caller can build the view model without a
     * provider.
     */
    public static PostPayQuickPayViewModel newInstance(BillingManager manager) {
        return new PostPayQuickPayViewModel(manager);
    }
}
