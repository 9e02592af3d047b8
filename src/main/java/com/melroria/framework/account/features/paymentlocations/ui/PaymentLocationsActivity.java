/*
 * Shows payment locations as map clusters and as a list, found around the device's GPS fix, around
 * a typed address, or around wherever the user pans the map. onCreate builds the views and, unless
 * airplane mode is on, starts the map; the async map callback sets up clustering and then asks for
 * location permission, which leads either to a GPS search or to the address search panel. Every
 * search goes through PaymentLocationsService with a Completion whose result feeds both the
 * cluster renderer and the list adapter. The shared initializing flag keeps onCameraIdle from
 * starting a search during startup or while a search started here is still running.
 */
package com.melroria.framework.account.features.paymentlocations.ui;

import analytics.events.AnalyticsPageNames;
import analytics.framework.models.PageDescriptor;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import clog.Clog;

import com.zenvivik.common.util.EdenUtils;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.maps.android.clustering.ClusterManager;
import com.melroria.framework.account.R;
import com.melroria.framework.account.databinding.CustCareLocationFragmentBinding;
import com.melroria.framework.account.features.paymentlocations.model.PaymentLocation;
import com.melroria.framework.account.features.paymentlocations.services.PaymentLocationsService;
import com.melroria.framework.common.ViewExtensions;
import com.melroria.framework.common.Completion;
import com.melroria.framework.common.events.ActivityProgressEvent;
import com.melroria.framework.common.exceptions.ExceptionTracker;
import com.melroria.framework.common.helpers.AppLogger;
import com.melroria.framework.common.helpers.DialogHelper;
import com.melroria.framework.common.helpers.PermissionHelper;
import com.melroria.framework.common.ui.base.BaseActivity;
import com.melroria.framework.common.ui.utils.UiUtilsKt;

import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import kotlin.Unit;

/**
 * Implements the camera-idle listener so that each pan or zoom can start a new search;
 * getMapSuccess registers it once the map exists.
 */
@AndroidEntryPoint
public class PaymentLocationsActivity extends Hilt_PaymentLocationsActivity
        implements GoogleMap.OnCameraIdleListener {

    /**
     * Filled in by Hilt during super.onCreate, so it is set before any search method can run.
     */
    @Inject
    PaymentLocationsService paymentLocationsService;

    /**
     * Set to null in onDestroy, so methods that async callbacks can reach check it first and
     * return when the screen is gone.
     */
    private CustCareLocationFragmentBinding binding;
    /**
     * Created in getMapSuccess after the map is ready, and refilled with each new result set.
     */
    private ClusterManager<PaymentLocationClusterItem> mClusterManager;
    private PaymentLocationInfoWindowAdapter infoWindowAdapter;
    /**
     * Camera target and zoom of the last map-move search; onCameraIdle compares the current camera
     * against them, and a null target means no such search has run yet.
     */
    private LatLng lastLocation;
    private float lastZoom;
    private GoogleMap mMap;
    /**
     * Stays null until location permission is granted, which is why every read of a fix checks it
     * first.
     */
    private GPSTracker gps = null;
    /**
     * True during startup and while a search is running; only the search callbacks set it back to
     * false.
     */
    boolean initializing = false;
    /**
     * Decides what the close button does: hide the search panel, or leave the screen.
     */
    boolean permissionGranted = false;

    @Override
    protected PageDescriptor getAnalyticsPageName() {
        return AnalyticsPageNames.INSTANCE.getPaymentLocations();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before anything else so no camera-idle search can run yet; if no GPS fix is
        // available it stays true until an address search completes.
        initializing = true;
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(null);

        binding = CustCareLocationFragmentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.incHeaderView.setListener(this);
        binding.tvSearchByZipOrAddress.setOnClickListener(this::click_tv_search_by_address_or_zip);
        binding.btnClose.setOnClickListener(this::click_btn_close);
        binding.btnSearch.setOnClickListener(this::click_btn_search);
        binding.ibListPaylocations.setOnClickListener(this::click_ib_list_paylocations);

        // In airplane mode the map is never created, so only the info text is shown and onResume
        // also skips the map.
        if (isAirplaneModeOn(getApplicationContext())) {
            binding.tvAirplaneModeInfo.setVisibility(View.VISIBLE);
            binding.tvSelectLocationMoreInfo.setVisibility(View.GONE);
            binding.tvAirplaneModeInfo.setText(R.string.airplane_mode_info);
        }
        else {
            // The map view needs each activity lifecycle call passed on to it, starting here with
            // the saved state.
            binding.map.onCreate(savedInstanceState);
            binding.tvSelectLocationMoreInfo.setVisibility(View.VISIBLE);
            infoWindowAdapter = new PaymentLocationInfoWindowAdapter(this);
            try {
                // If the maps library fails to start, the error is logged and initLoadError shows
                // a dialog that closes the screen.
                MapsInitializer.initialize(this);
                initLoadSuccess();
            }
            catch (Exception e) {
                AppLogger.trackException(e);
                initLoadError();
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (binding != null) {
            // Passes the destroy call on to the map view before the binding is dropped.
            binding.map.onDestroy();
        }
        binding = null;
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (binding != null) {
            binding.map.onLowMemory();
        }
    }

    @Override
    protected void onPause() {
        if (binding != null) {
            binding.map.onPause();
        }
        if (gps != null) {
            // Stops location updates while the screen is not visible; onResume does not restart
            // them.
            gps.stopUsingGPS();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (binding != null) {
            if (!isAirplaneModeOn(getApplicationContext())) {
                binding.map.onResume();
            }
        }
    }

    private void click_tv_search_by_address_or_zip(View v) {
        promptZipCodeSearch();
    }

    private void click_btn_close(View view) {
        if (binding == null){
            return;
        }
        // With permission the map can search, so closing only hides the search panel; without it
        // the panel is the only way to search, so the screen closes.
        if (permissionGranted) {
            binding.paymentLocationSearch.setVisibility(View.GONE);
        }
        else {
            finish();
        }
    }

    private void click_btn_search(View view) {
        if (binding == null){
            return;
        }
        UiUtilsKt.hideKeyboard(this, view);
        performZipCodeSearch();
    }

    private void click_ib_list_paylocations(View view){
        if (binding == null){
            return;
        }
        // Switches between list and map; the button label always names the view the next tap will
        // show.
        if (binding.list.getVisibility() == View.VISIBLE) {
            binding.list.setVisibility(View.GONE);
            binding.ibListPaylocations.setText(R.string.list_view);
            binding.tvLocationsNearYou.setVisibility(View.GONE);
            binding.tvSelectLocationMoreInfo.setVisibility(View.VISIBLE);
            binding.divider.setVisibility(View.GONE);
        } else {
            binding.list.setVisibility(View.VISIBLE);
            binding.ibListPaylocations.setText(R.string.map_view);
            binding.tvLocationsNearYou.setVisibility(View.VISIBLE);
            binding.tvSelectLocationMoreInfo.setVisibility(View.GONE);
            binding.divider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCameraIdle() {
        if (!initializing) {
            // Half of this radius is the threshold for a pan: with a visible radius of 10, moving
            // the centre 6 starts a search and moving it 4 does not, unless the zoom also changed.
            double radius = PaymentLocationsHelper.getRadiusFromMapVisibleRegion(mMap);

            // only make a call if this is a new location
            // OR if the zoom has changed
            // OR if we've moved more than half the radius
            if (lastLocation == null ||
                    mMap.getCameraPosition().zoom != lastZoom ||
                    PaymentLocationsHelper.calculateDistance(lastLocation, mMap.getCameraPosition().target) > (radius / 2)
            ) {

                // Saved before the search so that performMapMoveSearch centres on this new target.
                lastLocation =  mMap.getCameraPosition().target;
                lastZoom = mMap.getCameraPosition().zoom;
                performMapMoveSearch(radius);
            }
        }
    }

    private void initLoadError() {
        Clog.d("initLoadError");
        // Closing this dialog finishes the activity, since the map cannot be used.
        DialogHelper.showErrorDialog(this, R.string.generic_error, "Error",false, () -> {
            finish();
            return Unit.INSTANCE;
        });
    }

    private void initLoadSuccess(){
        if (binding == null){
            return;
        }
        Clog.d("initLoadSuccess");
        // The callback gets the ready map; a null map leads to an error dialog that closes the
        // screen.
        binding.map.getMapAsync(map -> {
            if (map != null) {
                // Map is ready
                mMap = map;
                getMapSuccess();
            }
            else {
                getMapError();
            }
        });
    }

    private void getMapError() {
        Clog.d("getMapError");
        DialogHelper.showErrorDialog(this, R.string.google_maps_required, "Error",false, () -> {
            finish();
            return Unit.INSTANCE;
        });
    }

    private void getMapSuccess() {
        Clog.d("getMapSuccess");
        // The cluster manager needs the map, so it can only be created here, before any result is
        // shown.
        mClusterManager = new ClusterManager<>(this, mMap);
        mMap.getUiSettings().setZoomControlsEnabled(false);
        mMap.getUiSettings().setZoomGesturesEnabled(true);
        mMap.getUiSettings().setMyLocationButtonEnabled(false);
        mMap.setOnCameraIdleListener(this);
        mMap.setInfoWindowAdapter(infoWindowAdapter);
        mMap.setOnInfoWindowClickListener(infoWindowAdapter);
        // Permission is asked only after the map is ready, since permissionGranted turns on the
        // map's location layer.
        askForLocationPermission();
    }

    private void askForLocationPermission() {
        Clog.d("askForLocationPermission");
        // Asks for both coarse and fine location, showing the rationale text, and calls back into
        // one of the two methods below.
        PermissionHelper.getInstance().doWithPermission(this,
                new PermissionHelper.NrgPermissions[]{
                        PermissionHelper.NrgPermissions.CoarseLocation,
                        PermissionHelper.NrgPermissions.FineLocation
                },
                R.string.payment_location_permission_rationale,
                this::permissionGranted,
                this::permissionDenied
        );
    }

    private void permissionGranted(){
        Clog.d("permissionGranted");
        permissionGranted = true;
        //noinspection MissingPermission
        mMap.setMyLocationEnabled(true);
        // The GPS tracker exists only after permission is granted; a device that cannot report a
        // location falls back to the address panel.
        gps = new GPSTracker(this);

        if (gps.canGetLocation()) {
            performSearchFromLocation();
        }
        else {
            promptZipCodeSearch();
        }
    }

    private void permissionDenied(){
        Clog.d("permissionDenied");
        permissionGranted = false;
        // After the user dismisses the message, the address search panel opens as the other way to
        // search.
        DialogHelper.showMessageDialog(this, R.string.blank, R.string.turn_on_location_services, () -> {
            promptZipCodeSearch();
            return Unit.INSTANCE;
        });
    }

    private void promptZipCodeSearch() {
        if (binding == null){
            return;
        }
        Clog.d("promptZipCodeSearch");
        binding.paymentLocationSearch.setVisibility(View.VISIBLE);
    }

    private void performSearchFromLocation() {
        if (binding == null){
            return;
        }
        Clog.d("performSearchFromLocation");

        initializing = true; // set to true, to ignore in camera change

        /* Get GPS location */
        Location location = gps.getLocation();

        // A null fix opens the address search panel instead, as when no location is available.
        if (location != null) {
            LatLng currentLocation = new LatLng(location.getLatitude(), location.getLongitude());
            // Fixed search radius, the same one the address search uses.
            double radius = 5.0;

            binding.paymentLocationSearch.setVisibility(View.GONE);

            // Progress is shown here and hidden in both callbacks, so it never stays on screen
            // after a reply.
            eventBus.post(ActivityProgressEvent.show(R.string.fetching_payment_locations));

            // The device location is passed as both the search centre and the user's current
            // location.
            paymentLocationsService.searchForPaymentLocations(currentLocation, currentLocation, radius, new Completion<List<PaymentLocation>>() {
                @Override
                public void onSuccess(List<PaymentLocation> completed) {
                    eventBus.post(ActivityProgressEvent.hide());
                    Clog.d("performSearchFromLocation() found {} results", completed.size());
                    // True moves the camera to fit all results around the user.
                    showResults(completed, radius, true);
                    initializing = false;
                }

                @Override
                public void onFailure(String errorCode) {
                    eventBus.post(ActivityProgressEvent.hide());
                    Clog.d("performSearchFromLocation() found no results");
                    showNoResults(false, errorCode);
                    initializing = false;
                    ExceptionTracker.logError(errorCode, PaymentLocationsActivity.this);
                }
            });
        }
        else {
            promptZipCodeSearch();
        }
    }

    private void performZipCodeSearch() {
        if (binding == null){
            return;
        }

        Clog.d("performZipCodeSearch");

        // An empty address skips the service and shows the error dialog, which reopens the search
        // panel.
        String address = binding.etStreetAddress.getInput().toString();

        if (!EdenUtils.isEmpty(binding.etStreetAddress.getInput().toString())) {
            initializing = true;

            // A GPS fix is optional here; null is passed when permission was not granted or no fix
            // is known.
            Location location = (gps != null) ? gps.getLocation() : null;
            LatLng currentLocation = location != null ? new LatLng(location.getLatitude(), location.getLongitude()) : null;
            double radius = 5.0;

            eventBus.post(ActivityProgressEvent.show(R.string.fetching_payment_locations));

            paymentLocationsService.searchForPaymentLocations(PaymentLocationsActivity.this, address, currentLocation, radius, new Completion<List<PaymentLocation>>() {
                @Override
                public void onSuccess(List<PaymentLocation> items) {
                    eventBus.post(ActivityProgressEvent.hide());
                    // The reply can arrive after onDestroy; it is checked only after the progress
                    // is hidden.
                    if (binding == null) {
                        return;
                    }

                    Clog.d("performZipCodeSearch() found {} results", items.size());
                    showResults(items, radius, true);
                    // The panel is hidden only on success; on failure the error dialog reopens it
                    // for another try.
                    binding.paymentLocationSearch.setVisibility(View.GONE);
                    initializing = false;
                }

                @Override
                public void onFailure(String errorCode) {
                    eventBus.post(ActivityProgressEvent.hide());
                    Clog.d("performZipCodeSearch() found no results");
                    showNoResults(true, errorCode);
                    initializing = false;
                    ExceptionTracker.logError(errorCode, PaymentLocationsActivity.this);
                }
            });
        }
        else {
            showNoResults(true, "Error");
        }
    }

    private void performMapMoveSearch(double radius) {
        Clog.d("performMapMoveSearch");
        // Blocks further camera-idle searches until this one replies.
        initializing = true;

        /* Get GPS location */
        Location location = (gps != null) ? gps.getLocation() : null;
        LatLng currentLocation = location != null ? new LatLng(location.getLatitude(), location.getLongitude()) : null;
        // onCameraIdle sets lastLocation before calling here, so the search centres on the map
        // target; the device location is only a fallback.
        LatLng searchLocation = lastLocation != null ? lastLocation : currentLocation;

        eventBus.post(ActivityProgressEvent.show(R.string.fetching_payment_locations));

        paymentLocationsService.searchForPaymentLocations(searchLocation, currentLocation, radius, new Completion<List<PaymentLocation>>() {
            @Override
            public void onSuccess(List<PaymentLocation> completed) {
                eventBus.post(ActivityProgressEvent.hide());
                Clog.d("performMapMoveSearch() found {} results", completed.size());
                // False leaves the camera where the user panned it.
                showResults(completed, radius, false);
                initializing = false;
            }

            @Override
            public void onFailure(String errorCode) {
                eventBus.post(ActivityProgressEvent.hide());
                Clog.d("performMapMoveSearch() found no results");
                showNoResults(false, errorCode);
                initializing = false;
                ExceptionTracker.logError(errorCode, PaymentLocationsActivity.this);
            }
        });
    }

    private void showResults(List<PaymentLocation> results, double searchRadius, boolean setMapBounds) {
        Clog.d("showResults");
        setupResultsClusters(results, searchRadius, setMapBounds);
        setupResultsList(results);
    }

    private void showNoResults(boolean fromZipCode, String errorCode) {
        Clog.d("showNoResults");
        // Dismissing the dialog shows the address search panel so the user can try again by
        // address.
        DialogHelper.showErrorDialog(this, fromZipCode ? R.string.payment_locations_error_from_zip_code : R.string.payment_locations_error_from_zip_code, errorCode, false, () -> {

            if (binding == null){
                return Unit.INSTANCE;
            }

            binding.paymentLocationSearch.setVisibility(View.VISIBLE);
            return Unit.INSTANCE;
        });
    }

    private void setupResultsClusters(List<PaymentLocation> results, double searchRadius, boolean setMapBounds) {
        Clog.d("setupResultsClusters");
        // Point the cluster manager at our data and the renderer
        mClusterManager.clearItems();
        // Marker clicks go through the cluster manager, which dispatches cluster clicks to the
        // listener set below.
        mMap.setOnMarkerClickListener(mClusterManager);

        // Zoom when we click a cluster
        mClusterManager.setOnClusterClickListener(cluster -> (cluster != null && PaymentLocationsHelper.zoomTo(mMap, cluster.getPosition())));
        // A new renderer is built for each search so it uses that search's radius.
        mClusterManager.setRenderer(new PaymentLocationClusterRenderer(this, mMap, mClusterManager, searchRadius));

        // convert the received locations to cluster items
        List<PaymentLocationClusterItem> paymentLocationClusterItems = PaymentLocationsHelper.mapResultsToClusterItems(results);

        // bounds covering all added locations
        LatLngBounds.Builder mapBounds = new LatLngBounds.Builder();

        // add each location to the cluster manager (and our map's bounds)
        for (PaymentLocationClusterItem paymentLocation : paymentLocationClusterItems) {
            // Null items are skipped and do not widen the bounds.
            if (paymentLocation != null) {
                mapBounds.include(paymentLocation.getPosition());
                mClusterManager.addItem(paymentLocation);
            }
        }

        // cluster once after all items are added
        mClusterManager.cluster();

        // LatLngBounds.Builder.build throws when nothing was included, so bounds are built only
        // when there are results.
        if (results.size() > 0) {
            LatLngBounds bounds = mapBounds.build();

            // Fits all results on screen with 50 pixels of padding, for GPS and address searches
            // only.
            if (setMapBounds)
                mMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 50));
        }
    }

    private void setupResultsList(List<PaymentLocation> results) {
        if (binding == null){
            return;
        }

        Clog.d("setupResultsList");
        // A new adapter replaces the list contents with this result set.
        PaymentLocationListArrayAdapter adapter = new PaymentLocationListArrayAdapter(this, results);
        binding.list.setAdapter(adapter);
    }

    private static boolean isAirplaneModeOn(Context context) {
        // Any nonzero value means airplane mode is on; a missing setting reads as 0, which counts
        // as off.
        return Settings.System.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
    }

    @Override
    public void initMaskingViews() {
        super.initMaskingViews();
        // Adds the street address field to the views that BaseActivity masks.
        ViewExtensions.enableMasking(binding.etStreetAddress);
    }

    // Menu providers are ignored on this screen
    @Override
    public void addMenuProvider(MenuProvider provider, LifecycleOwner owner, Lifecycle.State state) {}
}
