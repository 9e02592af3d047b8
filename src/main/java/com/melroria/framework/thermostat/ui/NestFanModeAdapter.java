/*
 * Binds a list of NestFanMode entries to RecyclerView rows, each row showing only the entry's
 * title. The list passed to setList is kept as is, so the dialog can read it back with getList,
 * change an entry in place and hand the same list back to trigger a redraw.
 */
package com.melroria.framework.thermostat.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melroria.framework.thermostat.databinding.NestFanModeRowLayoutBinding;

import java.util.ArrayList;
import java.util.List;

public class NestFanModeAdapter extends RecyclerView.Adapter<NestFanModeAdapter.ViewHolder> {

    /**
     * Starts empty, so getItemCount is 0 and getList returns an empty list before any setList
     * call.
     */
    private List<NestFanMode> mList = new ArrayList<>();

    NestFanModeAdapter() {
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        NestFanModeRowLayoutBinding binding = NestFanModeRowLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NestFanMode nestFanMode = mList.get(position);
        holder.getFanDuration().setText(nestFanMode.getTitle());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Stores the caller's list rather than a copy, so later changes the caller makes to it appear
     * on the next rebind.
     */
    public void setList(List<NestFanMode> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public List<NestFanMode> getList() {
        return mList;
    }

    public NestFanMode getItemAt(int position) {
        // Throws for any position outside 0 to getItemCount() - 1.
        return mList.get(position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView mFanDuration;
        RelativeLayout mRootLayout;

        ViewHolder(NestFanModeRowLayoutBinding binding) {
            super(binding.getRoot());
            mFanDuration = binding.tvNestFanDuration;
            mRootLayout = binding.rlNestFanModeRootLayout;
        }

         TextView getFanDuration() {
             return mFanDuration;
         }
    }
}
