/*
 * Holds the mutable search settings for payment locations: a radius that starts at 5 and two
 * coordinates, one for the device and one for the search centre. The Location overloads convert to
 * LatLng and ignore null, which keeps the earlier value. The LatLng setters assign directly, null
 * included.
 */
package com.melroria.framework.account.features.paymentlocations.ui;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

/**
 * This is a class for storing parameters associated with the paymentlocations search criteria
 */
public class PaymentLocationQueryParameters {
    public double searchRadius;
    public LatLng deviceLocation;
    public LatLng searchLocation;

    public PaymentLocationQueryParameters() {
        searchRadius = 5;
    }

    public void setDeviceLocation(LatLng value) {
        this.deviceLocation = value;
    }

    public void setDeviceLocation(Location loc) {
        if(loc != null)
            this.deviceLocation = new LatLng(loc.getLatitude(), loc.getLongitude());
    }

    public void setSearchLocation(LatLng value) {
        this.searchLocation = value;
    }

    public void setSearchLocation(Location loc) {
        if(loc != null)
            this.searchLocation = new LatLng(loc.getLatitude(), loc.getLongitude());
    }

    @Override
    public String toString() {
        return "PaymentLocationQueryParameters(searchRadius=" + this.searchRadius + ", deviceLocation=" + this.deviceLocation
                + ", searchLocation=" + this.searchLocation + ")";
    }
}
