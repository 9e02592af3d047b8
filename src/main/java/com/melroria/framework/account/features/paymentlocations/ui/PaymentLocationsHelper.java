package com.melroria.framework.account.features.paymentlocations.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.VisibleRegion;
import com.google.maps.android.SphericalUtil;
import com.melroria.framework.account.features.paymentlocations.model.PaymentLocation;
import com.melroria.framework.common.helpers.AppLogger;
import com.melroria.framework.common.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Map helpers of the payment locations screen. Distances and radii are in miles.
 */
public final class PaymentLocationsHelper {
    private static final double METERS_PER_MILE = 1609.344;

    private PaymentLocationsHelper() {
    }

    public static double calculateDistance(LatLng from, LatLng to) {
        return SphericalUtil.computeDistanceBetween(from, to) / METERS_PER_MILE;
    }

    /**
     * Half the diagonal of what the map shows, so a search of that radius covers the screen.
     */
    public static double getRadiusFromMapVisibleRegion(GoogleMap map) {
        VisibleRegion region = map.getProjection().getVisibleRegion();
        return calculateDistance(region.nearLeft, region.farRight) / 2;
    }

    /**
     * Zooms in two levels on the position; returns true as the click is handled.
     */
    public static boolean zoomTo(GoogleMap map, LatLng position) {
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(position, map.getCameraPosition().zoom + 2));
        return true;
    }

    public static void openInGoogleMaps(BaseActivity baseActivity, String address) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(address)));
        try {
            baseActivity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            AppLogger.trackException(e);
        }
    }

    /**
     * One marker item per location. The snippet is the street address, then city, state and zip,
     * then the phone number when there is one, joined by "?" as the info window reads it.
     */
    public static List<PaymentLocationClusterItem> mapResultsToClusterItems(List<PaymentLocation> results) {
        List<PaymentLocationClusterItem> items = new ArrayList<>();
        for (PaymentLocation location : results) {
            StringBuilder snippet = new StringBuilder(String.valueOf(location.getAddress()))
                    .append('?').append(String.format("%s, %s %s", location.getCity(), location.getState(), location.getZipcode()));
            String phone = location.getPhoneNumber();
            if (!TextUtils.isEmpty(phone) && !"N/A".equals(phone)) {
                snippet.append('?').append(phone);
            }
            items.add(new PaymentLocationClusterItem(new LatLng(location.getLatitude(), location.getLongitude()),
                    location, null, snippet.toString()));
        }
        return items;
    }
}
