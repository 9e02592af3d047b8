/*
 * Feeds a ViewPager with pages built from a list of NestCarouselItem, each page showing the item's
 * two text lines. Callers replace, insert or remove entries by the integer type each item carries,
 * and every change calls notifyDataSetChanged so the pager recounts its pages. Lookups by type
 * scan the list in order and use the first match.
 */
package com.melroria.framework.thermostat.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.melroria.framework.thermostat.databinding.NestCarouselItemLayoutBinding;

import java.util.ArrayList;
import java.util.List;

public class NestCarouselAdapter extends PagerAdapter {

    TextView mLineOne;
    TextView mLineTwo;

    private final Context mContext;
    /**
     * Owned by the adapter: setList copies entries into this list rather than keeping the caller's
     * list, while getList hands out this same list.
     */
    private List<NestCarouselItem> mList;

    public NestCarouselAdapter(Context context) {
        mContext = context;
        mList = new ArrayList<>();
    }

    public List<NestCarouselItem> getList() {
        return mList;
    }

    /**
     * Returns the first item whose type equals the argument, or null when none match; for example,
     * getItem(NestCarouselItem.TYPE_FAN) with no fan item present gives null.
     */
    public NestCarouselItem getItem(int type) {
        for (NestCarouselItem item : mList) {
            if(item.getType() == type) {
                return item;
            }
        }
        return null;
    }

    public void setList(List<NestCarouselItem> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void addItem(int index, NestCarouselItem carouselItem) {
        mList.add(index, carouselItem);
        notifyDataSetChanged();
    }

    /**
     * Removes only the first item with the given type; notifyDataSetChanged is called whether or
     * not one was found.
     */
    public void removeItem(int type) {
        NestCarouselItem carouselItem = null;
        for (NestCarouselItem item : mList) {
            if(item.getType() == type) {
                carouselItem = item;
                break;
            }
        }

        if (carouselItem != null) {
            mList.remove(carouselItem);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // instantiateItem returns the inflated root view itself as the page key, so an identity
        // comparison is enough here.
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container,int position){
        NestCarouselItem carouselItem = mList.get(position);
        // Inflated with attachToRoot false and then added to the container on the next line, which
        // instantiateItem must do itself for the page to appear.
        NestCarouselItemLayoutBinding carouselItemLayoutBinding = NestCarouselItemLayoutBinding.inflate(LayoutInflater.from(mContext), container, false);
        container.addView(carouselItemLayoutBinding.getRoot());

        carouselItemLayoutBinding.tvNestCarouselLineOne.setText(carouselItem.getLineOne());
        carouselItemLayoutBinding.tvNestCarouselLineTwo.setText(carouselItem.getLineTwo());

        return carouselItemLayoutBinding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
    }
}
