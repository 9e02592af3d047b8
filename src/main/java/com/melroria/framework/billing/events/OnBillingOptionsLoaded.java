/*
 * Event that carries a loaded BillingOptions object to subscribers. The value is set once, is not
 * checked for null, and is returned unchanged.
 */
package com.melroria.framework.billing.events;

import com.melroria.framework.billing.providers.texas.services.models.BillingOptions;
import com.melroria.framework.common.events.Event;

public class OnBillingOptionsLoaded extends Event {
    private final BillingOptions billingOptions;

    public OnBillingOptionsLoaded(BillingOptions billingOptions) {
        this.billingOptions = billingOptions;
    }

    public BillingOptions getBillingOptions() {
        return billingOptions;
    }
}
