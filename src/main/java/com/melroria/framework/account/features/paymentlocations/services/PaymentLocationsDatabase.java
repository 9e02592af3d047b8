package com.melroria.framework.account.features.paymentlocations.services;

import com.melroria.framework.common.models.PaymentLocationsContentPackage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * In-memory store of the payment locations from the latest payment locations content package.
 */
@Singleton
public class PaymentLocationsDatabase {
    private List<PaymentLocationsContentPackage.PaymentLocation> paymentLocations = Collections.emptyList();

    @Inject
    public PaymentLocationsDatabase() {
    }

    /**
     * Replaces the stored locations; a null list empties the store.
     */
    public synchronized void loadPaymentLocations(List<PaymentLocationsContentPackage.PaymentLocation> locations) {
        paymentLocations = locations == null ? Collections.emptyList() : new ArrayList<>(locations);
    }

    public synchronized List<PaymentLocationsContentPackage.PaymentLocation> getPaymentLocations() {
        return paymentLocations;
    }
}
