package com.melroria.framework.account.features.paymentlocations.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.melroria.framework.account.R;
import com.melroria.framework.common.ui.base.BaseActivity;

/**
 * This class serves as a custom implementation of an InfoWindow and also a custom implementation of an OnInfoWindowClick listener
 */
public class PaymentLocationInfoWindowAdapter implements GoogleMap.InfoWindowAdapter, GoogleMap.OnInfoWindowClickListener  {
    private final BaseActivity baseActivity;

    public PaymentLocationInfoWindowAdapter(BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
    }

    @Override
    public View getInfoWindow(Marker arg0) {
        // Returning null keeps the default window frame and makes the map call getInfoContents for
        // the body.
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {
        if (marker.getSnippet() != null) {
            View v = View.inflate(baseActivity, R.layout.cust_care_location_info, null);
            LinearLayout infoLayout = v.findViewById(R.id.custom_info_linear_layout);
            TextView title = v.findViewById(R.id.title);
            title.setText(marker.getTitle());

            // The snippet is split on "?". A second part that starts with "(" or a digit is
            // treated as the phone line; any other second part is treated as address text.
            String[] splitSnippet = marker.getSnippet().split("\\?");
            TextView snippet_line1 = v.findViewById(R.id.snippet_line1);
            snippet_line1.setText(splitSnippet[0]);

            TextView snippet_line2 = v.findViewById(R.id.snippet_line2);
            snippet_line2.setText("");
            // charAt(0) throws when the second part is empty, as in "addr??phone", which splits
            // into three parts including an empty middle one.
            if (splitSnippet.length == 2 && (splitSnippet[1].startsWith("(") || Character.isDigit(splitSnippet[1].charAt(0)))) {
                snippet_line2.setText(splitSnippet[1]);
            }
            else if((splitSnippet.length == 3)){
                // With three parts, the third is shown and the middle one never appears in the
                // window.
                snippet_line2.setText(splitSnippet[2]);
            }
            // An unused second line is removed, not just left blank, so the window does not show
            // an empty row.
            if("".equals(snippet_line2.getText())) {
                infoLayout.removeView(snippet_line2);
            }

            return v;
        } else {
            return null; // Info Window hidden
        }

    }

    /**
     * When clicking on the info window, open Google Maps with the snippet information
     * @param marker the marker that was clicked on
     */
    @Override
    public void onInfoWindowClick(Marker marker) {
        //get the snippet info
        String[] splitSnippet = marker.getSnippet().split("\\?");
        // A null snippet would throw here; getInfoContents returns null for such markers, so no
        // window is shown to click.
        String fullAddress = splitSnippet[0];
        //if there is more info available, assume the second text is part of the address
        if (splitSnippet.length > 1 && !splitSnippet[1].isEmpty() && (!splitSnippet[1].startsWith("(") && !Character.isDigit(splitSnippet[1].charAt(0)))) { //check that second part does not start with a ( or a digit
            // Only non-phone text is appended. For example, "1 Main St?Suite 2" opens "1 Main
            // St,Suite 2".
            fullAddress = fullAddress + "," + splitSnippet[1];
        }
        PaymentLocationsHelper.openInGoogleMaps(baseActivity, fullAddress);
    }
}
