/*
 * Answers a payment-location search in two steps. The address overload geocodes the text to one
 * point and hands off to the coordinate overload. That overload gets the location list through
 * withPaymentLocations and filters it with findNear. withPaymentLocations uses what
 * PaymentLocationsDatabase already holds, and it asks AppPaymentLocationsManager for content only
 * when that store is empty, saving any package it gets back. Results reach the completion either
 * as onSuccess with a sorted, non-empty list or as onFailure with one of the two codes below.
 */
package com.melroria.framework.account.features.paymentlocations.services;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import androidx.core.util.Consumer;

import com.google.android.gms.maps.model.LatLng;
import com.melroria.framework.account.features.paymentlocations.model.PaymentLocation;
import com.melroria.framework.account.features.paymentlocations.ui.PaymentLocationsHelper;
import com.melroria.framework.common.Completion;
import com.melroria.framework.common.helpers.AppLogger;
import com.melroria.framework.common.managers.AppPaymentLocationsManager;
import com.melroria.framework.common.models.PaymentLocationsContentPackage;
import com.melroria.framework.common.ui.base.BaseApplication;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

/**
 * Searches the stored payment locations. When none are stored yet, they are first loaded through
 * the payment locations content (API, cached file or bundled asset). No location in range is
 * reported as a failure, so the screen can say nothing was found.
 */
public class PaymentLocationsServiceImpl implements PaymentLocationsService {
    /**
     * Sent both for a null search point and for a search with nothing in range.
     */
    static final String NO_PAYMENT_LOCATIONS = "noPaymentLocations";
    /**
     * Sent only by the address overload, when geocoding gives no point or throws.
     */
    static final String ADDRESS_NOT_FOUND = "addressNotFound";

    private final PaymentLocationsDatabase database;
    private final AppPaymentLocationsManager paymentLocationsManager;
    private final BaseApplication app;

    @Inject
    public PaymentLocationsServiceImpl(PaymentLocationsDatabase database,
                                       AppPaymentLocationsManager paymentLocationsManager,
                                       BaseApplication app) {
        this.database = database;
        this.paymentLocationsManager = paymentLocationsManager;
        this.app = app;
    }

    @Override
    public void searchForPaymentLocations(LatLng searchLocation, LatLng currentLocation, double radius,
                                          Completion<List<PaymentLocation>> completion) {
        // A null point takes the no-results path without loading the store.
        if (searchLocation == null) {
            completion.onFailure(NO_PAYMENT_LOCATIONS);
            return;
        }
        withPaymentLocations(locations -> {
            List<PaymentLocation> found = findNear(locations, searchLocation, currentLocation, radius);
            if (found.isEmpty()) {
                completion.onFailure(NO_PAYMENT_LOCATIONS);
            } else {
                completion.onSuccess(found);
            }
        });
    }

    @Override
    public void searchForPaymentLocations(Context context, String address, LatLng currentLocation, double radius,
                                          Completion<List<PaymentLocation>> completion) {
        LatLng searchLocation = null;
        try {
            // Geocoder lookups are synchronous, so this blocks the calling thread until the lookup
            // ends; at most one match is asked for and used.
            List<Address> addresses = new Geocoder(context).getFromLocationName(address, 1);
            if (addresses != null && !addresses.isEmpty()) {
                searchLocation = new LatLng(addresses.get(0).getLatitude(), addresses.get(0).getLongitude());
            }
        } catch (Exception e) {
            AppLogger.trackException(e);
        }
        if (searchLocation == null) {
            completion.onFailure(ADDRESS_NOT_FOUND);
            return;
        }
        searchForPaymentLocations(searchLocation, currentLocation, radius, completion);
    }

    private void withPaymentLocations(Consumer<List<PaymentLocationsContentPackage.PaymentLocation>> block) {
        List<PaymentLocationsContentPackage.PaymentLocation> stored = database.getPaymentLocations();
        // An empty store counts as not loaded yet, so if the content really holds no locations, it
        // is requested again on every search.
        if (!stored.isEmpty()) {
            block.accept(stored);
            return;
        }
        paymentLocationsManager.updatePaymentLocationsContent(app, contentPackage -> {
            // A null package leaves the store as it was. The block still runs, with an empty list
            // if nothing was stored, and that ends in NO_PAYMENT_LOCATIONS.
            if (contentPackage != null) {
                database.loadPaymentLocations(contentPackage.getPaymentLocations());
            }
            block.accept(database.getPaymentLocations());
        });
    }

    /**
     * Locations within radius miles of searchLocation, nearest first; each distance is measured
     * from currentLocation when it is known.
     */
    static List<PaymentLocation> findNear(List<PaymentLocationsContentPackage.PaymentLocation> locations,
                                          LatLng searchLocation, LatLng currentLocation, double radius) {
        // The filter uses searchLocation, but the reported distance uses distanceFrom. For
        // example, a search for a typed address 20 miles away with a 5-mile radius returns
        // locations near that address, each labeled about 20 miles from the device.
        LatLng distanceFrom = currentLocation != null ? currentLocation : searchLocation;
        List<PaymentLocation> found = new ArrayList<>();
        for (PaymentLocationsContentPackage.PaymentLocation location : locations) {
            LatLng position = new LatLng(location.getLatitude(), location.getLongitude());
            // The bound is inclusive, so a location exactly radius miles away is kept.
            if (PaymentLocationsHelper.calculateDistance(searchLocation, position) <= radius) {
                found.add(new PaymentLocation(location.getLocationName(), location.getAddress(), location.getCity(),
                        location.getState(), location.getZipcode(), location.getPhoneNumber(),
                        location.getLatitude(), location.getLongitude(),
                        PaymentLocationsHelper.calculateDistance(distanceFrom, position)));
            }
        }
        // Sorting uses the reported distance, which is measured from the device when known, so the
        // order can differ from nearness to the search point.
        found.sort(Comparator.comparingDouble(PaymentLocation::getDistance));
        return found;
    }
}
