package com.melroria.framework.account.features.paymentlocations.services;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;
import com.melroria.framework.account.features.paymentlocations.model.PaymentLocation;
import com.melroria.framework.common.Completion;

import java.util.List;

/**
 * Finds payment locations within a radius (in miles) of a position or of a typed address. The
 * current location, when known, is what each result's distance is measured from.
 */
public interface PaymentLocationsService {

    void searchForPaymentLocations(LatLng searchLocation, LatLng currentLocation, double radius,
                                   Completion<List<PaymentLocation>> completion);

    void searchForPaymentLocations(Context context, String address, LatLng currentLocation, double radius,
                                   Completion<List<PaymentLocation>> completion);
}
