/*
 * Immutable value for one search result: name, postal address, phone number, coordinates and a
 * distance the search has already computed. Every field is final and set only by the constructor,
 * so a result never changes after a search builds it.
 */
package com.melroria.framework.account.features.paymentlocations.model;

/**
 * A place where a bill can be paid in person, with its distance in miles from the customer (or
 * from the searched spot when the device position is unknown).
 */
public class PaymentLocation {
    private final String locationName;
    private final String address;
    private final String city;
    private final String state;
    private final String zipcode;
    /**
     * May be empty or "N/A"; PaymentLocationsHelper leaves such values out of the map snippet.
     */
    private final String phoneNumber;
    private final double latitude;
    private final double longitude;
    /**
     * In miles, filled in by PaymentLocationsServiceImpl.findNear; search results are sorted by
     * this value, nearest first.
     */
    private final double distance;

    public PaymentLocation(String locationName, String address, String city, String state, String zipcode,
                           String phoneNumber, double latitude, double longitude, double distance) {
        this.locationName = locationName;
        this.address = address;
        this.city = city;
        this.state = state;
        this.zipcode = zipcode;
        this.phoneNumber = phoneNumber;
        this.latitude = latitude;
        this.longitude = longitude;
        this.distance = distance;
    }

    public String getLocationName() {
        return locationName;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getZipcode() {
        return zipcode;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getDistance() {
        return distance;
    }
}
