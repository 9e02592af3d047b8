/*
 * Renders one ListView row per payment location and reuses row views where it can. getView
 * inflates a binding only when no recycled view is given and keeps a LocationDataViewHolder as the
 * view's tag. setupItem then fills that holder from the location at the row's position. A usable
 * phone number becomes a blue, clickable line that dials through UIUtils, and an empty or "N/A"
 * number hides the line. A map icon drawn as an image span opens the address in Google Maps
 * through PaymentLocationsHelper.
 */
package com.melroria.framework.account.features.paymentlocations.ui;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.melroria.framework.account.R;
import com.melroria.framework.account.databinding.ItemLocationListBinding;
import com.melroria.framework.account.features.paymentlocations.model.PaymentLocation;
import com.melroria.framework.common.ui.base.BaseActivity;
import com.melroria.framework.common.ui.utils.UIUtils;

import java.util.List;
import java.util.Locale;

/**
 * This class is responsible for rendering row items for our ListView
 */
public class PaymentLocationListArrayAdapter extends ArrayAdapter<PaymentLocation> {
    /**
     * This is the same list reference passed to the superclass, and setupItem indexes it by row
     * position.
     */
    private final List<PaymentLocation> items;
    private final BaseActivity baseActivity;

    public PaymentLocationListArrayAdapter(BaseActivity baseActivity, final List<PaymentLocation> locations) {
        super(baseActivity, R.layout.item_location_list, locations);
        this.baseActivity = baseActivity;

        this.items = locations;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LocationDataViewHolder holder;
        View itemView;
        // A null convertView means no row can be reused, so a new binding is inflated and its
        // holder is stored as the tag. Recycled rows read that holder back instead of looking the
        // views up again.
        if (convertView == null) {
            ItemLocationListBinding binding = ItemLocationListBinding.inflate(LayoutInflater.from(baseActivity), parent, false);
            itemView = binding.getRoot();
            holder = new LocationDataViewHolder(binding);
            itemView.setTag(holder);
        }
        else {
            itemView = convertView;
            holder = (LocationDataViewHolder) convertView.getTag();
        }
        setupItem(holder, position);
        return itemView;
    }

    private void setupItem(LocationDataViewHolder holder, final int position) {


        PaymentLocation item = items.get(position);
        final String phoneNumber = item.getPhoneNumber();

        holder.name.setText(item.getLocationName());
        holder.address1.setText(String.valueOf(item.getAddress()));
        // For example, city "Austin", state "TX" and zip "78701" give "Austin TX 78701". A null
        // part prints as "null".
        String cityState = String.format("%s %s %s", item.getCity(), item.getState(), item.getZipcode());
        holder.citystatezip.setText(cityState);
        // Both branches set the text and visibility because a recycled row may still show the
        // previous location's phone.
        if (!TextUtils.isEmpty(phoneNumber) && !"N/A".equals(phoneNumber)) {
            SpannableString content = new SpannableString(phoneNumber);
            UnderlineSpan[] underlineSpans = content.getSpans(0, content.length(), android.text.style.UnderlineSpan.class);
            //remove underline spans
            for (UnderlineSpan span : underlineSpans) {
                content.removeSpan(span);
            }
            //reattach the removed spans as a single span object
            content.setSpan(underlineSpans, 0, content.length(), 0);
            holder.phone.setText("" + content);
            holder.phone.setTextColor(Color.parseColor("#0000FF"));
            holder.phone.setVisibility(View.VISIBLE);
            holder.phone.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
            holder.phone.setClickable(true);
            holder.phone.setOnClickListener(view -> UIUtils.call(baseActivity, phoneNumber));
        }
        else {
            holder.phone.setText("");
            holder.phone.setVisibility(View.GONE);
        }

        // Two decimals in the default locale, so 3.456 becomes "3.46 mi", or "3,46 mi" where a
        // comma is the decimal separator.
        holder.distance.setText(String.format(Locale.getDefault(), "%.2f mi", item.getDistance()));
        holder.distance.setVisibility(View.VISIBLE);

        //create open in map image
        SpannableStringBuilder ssb = new SpannableStringBuilder(" ");
        // getDimension returns pixels for the current density, truncated to an int to size the
        // icon as a square.
        int dim = (int) getContext().getResources().getDimension(R.dimen.dimen24dp);
        Drawable icon = getContext().getDrawable(R.drawable.draw_icon_map_it);
        icon.setBounds(0, 0, dim, dim);
        //the image replaces the last character of the text
        ssb.setSpan(new ImageSpan(icon, DynamicDrawableSpan.ALIGN_BOTTOM), ssb.length() - 1, ssb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        holder.mapItImage.setText(ssb);
        holder.mapItImage.setOnClickListener(view -> {
            // The lambda captures this row's item, so "12 Main St", "Austin" and "TX" open "12
            // Main St Austin, TX".
            final String fullAddress = String.format("%s %s, %s", item.getAddress() , item.getCity() , item.getState());
            PaymentLocationsHelper.openInGoogleMaps(baseActivity, fullAddress);
        });

    }
}
