/*
 * Starts listening for positions as soon as it is built and keeps the newest one in a single
 * field. That field is seeded from the providers' last known fixes and replaced by each update
 * delivered on the main looper. Callers read it with getLocation. stopUsingGPS is what unregisters
 * this object from LocationManager; until it is called, updates keep arriving.
 */
package com.melroria.framework.account.features.paymentlocations.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.melroria.framework.common.helpers.AppLogger;

/**
 * Follows the device position through the GPS and network providers while location permission is
 * granted. canGetLocation is false when neither provider is on.
 */
public class GPSTracker implements LocationListener {
    /**
     * Passed to each provider's request: no more often than every 60 seconds and after at least 10
     * meters of movement.
     */
    private static final long MIN_TIME_MS = 60_000;
    private static final float MIN_DISTANCE_M = 10f;

    private final LocationManager locationManager;
    private boolean canGetLocation;
    private Location location;

    @SuppressLint("MissingPermission")
    public GPSTracker(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Both providers are tried; a failure on one is logged and does not stop the other.
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            try {
                if (locationManager.isProviderEnabled(provider)) {
                    // Set as soon as a provider is on, even if registering with it then throws.
                    canGetLocation = true;
                    locationManager.requestLocationUpdates(provider, MIN_TIME_MS, MIN_DISTANCE_M, this, Looper.getMainLooper());
                    Location lastKnown = locationManager.getLastKnownLocation(provider);
                    // Keeps the newer of the cached fixes; for example, a network fix from a
                    // minute ago replaces a GPS fix from an hour ago.
                    if (lastKnown != null && (location == null || lastKnown.getTime() > location.getTime())) {
                        location = lastKnown;
                    }
                }
            } catch (SecurityException | IllegalArgumentException e) {
                AppLogger.trackException(e);
            }
        }
    }

    public boolean canGetLocation() {
        return canGetLocation;
    }

    /**
     * The latest known position, or null when none has been reported yet.
     */
    public Location getLocation() {
        return location;
    }

    public void stopUsingGPS() {
        locationManager.removeUpdates(this);
    }

    @Override
    public void onLocationChanged(@NonNull Location location) {
        // Each update replaces the stored position without the time comparison used for cached
        // fixes.
        this.location = location;
    }
}
