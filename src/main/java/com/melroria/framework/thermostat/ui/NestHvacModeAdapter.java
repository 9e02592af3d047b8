/*
 * Binds a list of HVAC modes to rows that show the title, a mode icon and a selection marker, and
 * reports row taps to a listener. A tap marks only the tapped mode as selected across the whole
 * list, rebinds every row, and then passes that mode to the listener. The list is held by
 * reference, so selection changes are made on the caller's own mode objects.
 */
package com.melroria.framework.thermostat.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melroria.framework.thermostat.NestUtil;
import com.melroria.framework.thermostat.R;
import com.melroria.framework.thermostat.databinding.NestHvacModeRowLayoutBinding;

import java.util.ArrayList;
import java.util.List;

public class NestHvacModeAdapter extends RecyclerView.Adapter<NestHvacModeAdapter.ViewHolder> {
    private List<NestHvacMode> mNestHvacModeList = new ArrayList<>();
    private OnNestHvacModeSelectedListener mListener;

    public interface OnNestHvacModeSelectedListener {
        void onNestHvacModeSelected(NestHvacMode nestHvacMode);
    }

    /**
     * The listener may be null; taps then only update the selection.
     */
    NestHvacModeAdapter(OnNestHvacModeSelectedListener listener) {
        mListener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView mMode;
        ImageView mNestModeIcon;
        ImageView mNestModeSelected;

        ViewHolder(NestHvacModeRowLayoutBinding binding) {
            super(binding.getRoot());
            mMode = binding.tvNestHvacMode;
            mNestModeIcon = binding.ivNestModeIcon;
            mNestModeSelected = binding.ivNestSelectedMode;
            binding.rlNestHvacRootLayout.setOnClickListener(view -> {
                onModeSelected(view);
            });
        }

        public void onModeSelected(View view) {
            // Ignores taps on a row that has no adapter position, such as one being removed or not
            // yet laid out.
            if (getAdapterPosition() == RecyclerView.NO_POSITION)
                return;
            NestHvacMode mode = mNestHvacModeList.get(getAdapterPosition());
            for (NestHvacMode nestHvacMode : mNestHvacModeList) {
                // Compares by reference, so even two modes with equal names end up with only the
                // tapped object selected.
                nestHvacMode.setSelected(nestHvacMode == mode);
            }
            // Refreshes every row, because the previously selected row, wherever it is, must lose
            // its marker.
            notifyDataSetChanged();
            if (mListener != null)
                mListener.onNestHvacModeSelected(mode);
        }
    }

    @Override
    public NestHvacModeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        NestHvacModeRowLayoutBinding binding = NestHvacModeRowLayoutBinding.inflate(inflater, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(NestHvacModeAdapter.ViewHolder holder, int position) {
        NestHvacMode nestHvacMode = mNestHvacModeList.get(position);
        holder.mMode.setText(nestHvacMode.getDisplayTitle());
        int hvacModeDrawable = NestUtil.getHvacModeDrawable(nestHvacMode);
        holder.mNestModeIcon.setImageResource(hvacModeDrawable);
        // Resource id 0 clears the image, so a recycled row does not keep a stale marker.
        if (nestHvacMode.isSelected())
            holder.mNestModeSelected.setImageResource(R.drawable.ic_customize_required);
        else
            holder.mNestModeSelected.setImageResource(0);
    }

    @Override
    public int getItemCount() {
        return mNestHvacModeList.size();
    }

    public void setNestHvacModeList(List<NestHvacMode> nestHvacModeList) {
        // Replaces the list without copying, so later selection changes act on the objects passed
        // in.
        mNestHvacModeList = nestHvacModeList;
        notifyDataSetChanged();
    }
}
