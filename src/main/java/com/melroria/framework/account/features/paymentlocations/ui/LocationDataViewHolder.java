package com.melroria.framework.account.features.paymentlocations.ui;

import android.widget.TextView;

import com.melroria.framework.account.databinding.ItemLocationListBinding;

/**
 * A simple view holder that helps simplify our findViewById calls
 */
public class LocationDataViewHolder {
    /**
     * Fields are package-private and filled once in the constructor; the adapter stores this
     * holder as the row view's tag and reuses it for recycled rows.
     */
    TextView name;
    TextView address1;
    TextView citystatezip;
    TextView phone;
    TextView distance;
    TextView mapItImage;

    /**
     * Constructor
     * @param binding An ItemLocationListBinding that represents one item (Row) in the listview of locations
     */
    public LocationDataViewHolder(ItemLocationListBinding binding) {
        name = binding.tvLocationName;
        address1 =  binding.tvAddress;
        citystatezip =  binding.tvCity;
        phone =  binding.tvPhone;
        distance =  binding.tvDistance;
        // Despite its name, mapItImage is a TextView; the adapter draws the map icon into it as an
        // ImageSpan.
        mapItImage = binding.tvIconMapIt;
    }
}
