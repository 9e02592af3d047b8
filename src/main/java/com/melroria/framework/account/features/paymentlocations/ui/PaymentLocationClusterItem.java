/*
 * Wraps a payment location with its map position, marker icon and snippet so the map clustering
 * library can place and label it. The title is read from the location's name each time it is asked
 * for, while the other values are fixed at construction.
 */
package com.melroria.framework.account.features.paymentlocations.ui;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;
import com.melroria.framework.account.features.paymentlocations.model.PaymentLocation;

/**
 * This class represents a ClusterItem<> for the PaymentLocationClusterRenderer. It is strictly used to render items displayed on the Map
 */
public class PaymentLocationClusterItem implements ClusterItem {
    public final LatLng mPosition;
    public final PaymentLocation mPaymentLocation;
    public final BitmapDescriptor icon;
    public final String snippet;

    public PaymentLocationClusterItem(LatLng position, PaymentLocation paymentLocation, BitmapDescriptor icon, String snippet) {
        mPosition = position;
        mPaymentLocation = paymentLocation;
        this.icon = icon;
        this.snippet = snippet;
    }

    @Override
    public LatLng getPosition() {
        return mPosition;
    }

    @Override
    public String getTitle() {
        // Throws a NullPointerException if the item was built with a null location.
        return mPaymentLocation.getLocationName();
    }

    @Override
    public String getSnippet() {
        return snippet;
    }

}
