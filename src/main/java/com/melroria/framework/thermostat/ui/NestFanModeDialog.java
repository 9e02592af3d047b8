/*
 * Shows a dialog that lets the user pick how long to run a thermostat fan, or shows the time left
 * and offers to stop it when a fan timer is already running. The thermostat arrives through the
 * fragment arguments set by newInstance, and the host activity receives the outcome through
 * OnFanModeChangedListener. The chosen fan mode is kept in the NestUtilOld singleton: it is
 * written when the horizontal picker snaps to an entry and read when Start is pressed. The footer
 * buttons hold no separate state; their text, set by showFanStopped or showFanRunning, decides
 * what a click does.
 */
package com.melroria.framework.thermostat.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.melroria.framework.thermostat.NestUtilOld;
import com.melroria.framework.thermostat.R;
import com.melroria.framework.thermostat.ThermostatLibraryComponent;
import com.melroria.framework.thermostat.databinding.NestSelectFanModeLayoutBinding;
import com.melroria.framework.thermostat.ui.model.ThermostatUiModel;

import java.util.List;

public class NestFanModeDialog extends DialogFragment {

    private NestSelectFanModeLayoutBinding binding = null;
    private ThermostatUiModel mThermostat;

    /**
     * Loaded in onViewCreated and compared against the footer buttons' current text to decide
     * which action a click means.
     */
    private String mCancel;
    private String mStart;
    private String mStop;

    private NestFanModeAdapter mAdapter;
    private SnapHelper mSnapHelper;

    /**
     * Set from the host activity in onAttach; the click handlers call it without a null check.
     */
    private OnFanModeChangedListener mListener;
    private LinearLayoutManager mLinearLayoutManager;

    /**
     * Pads the picker rows so the first and last entries can be scrolled to the middle of the
     * RecyclerView, where the snap helper centers the selection.
     */
    private static class NestFanModeItemDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                   @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            int itemPosition = parent.getChildAdapterPosition(view);
            int margin = parent.getContext().getResources().getDimensionPixelSize(R.dimen.fan_timer_margin);
            // Example: for a measured width of 1000 px this is 500 and spaceForThinLabel is 125.
            // With a margin of 40 px the first item gets 460 px on its left and 125 px on its
            // right, while middle items get 125 px on each side.
            int parentPaddingAndIconWidth = (parent.getMeasuredWidth()/2);
            int spaceForThinLabel = parentPaddingAndIconWidth/4;

                if (itemPosition == 0) {
                    outRect.left = parentPaddingAndIconWidth-margin;
                    outRect.right = spaceForThinLabel;
                } else if (itemPosition == parent.getAdapter().getItemCount() - 1) {
                    outRect.right = parentPaddingAndIconWidth-margin;
                    outRect.left = spaceForThinLabel;
                } else {
                    outRect.right = spaceForThinLabel;
                    outRect.left  = spaceForThinLabel;
                }
        }
    }

    /**
     * Passing the thermostat in the arguments Bundle lets the framework restore it when the
     * fragment is recreated; onCreate reads it back under the same "thermostat" key.
     */
    public static NestFanModeDialog newInstance(ThermostatUiModel thermostat) {
            NestFanModeDialog df = new NestFanModeDialog();
            Bundle bundle = new Bundle();
            bundle.putParcelable("thermostat", thermostat);
            df.setArguments(bundle);

            return df;
    }

    // container Activity must implement this interface
    public interface OnFanModeChangedListener {
        void onFanStarted(NestFanMode fenModel);
        void onFanStopped();
        void onFanCancelled();
    }

    @Override
    public void onAttach(@NonNull Context context){
        super.onAttach(context);
        // Verify that the host activity implements the callback interface
        try {
            // Keep the host as listener so we can send events to it
            mListener = (OnFanModeChangedListener) context;
        } catch (ClassCastException e) {
            // The context doesn't implement the interface, throw exception
            throw new ClassCastException(context.toString()
                    + " must implement " + OnFanModeChangedListener.class.getSimpleName());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        // Arguments come only from newInstance, so the dialog must be created through it, because
        // onViewCreated reads mThermostat without a null check.
        Bundle args = getArguments();
        if (args != null) {
            mThermostat = args.getParcelable("thermostat");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = NestSelectFanModeLayoutBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mCancel = getString(R.string.nest_mode_cancel);
        mStart = getString(R.string.fan_mode_start);
        mStop = getString(R.string.fan_mode_stop);

        // The adapter must exist before showFanStopped fills it and before the default-mode block
        // below reads it.
        mAdapter = new NestFanModeAdapter();
        mSnapHelper = new LinearSnapHelper();
        mSnapHelper.attachToRecyclerView(binding.rvNestFanMode);
        mLinearLayoutManager =
                new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        binding.rvNestFanMode.setLayoutManager(mLinearLayoutManager);
        binding.rvNestFanMode.setHasFixedSize(true);
        binding.rvNestFanMode.setAdapter(mAdapter);
        RecyclerView.ItemDecoration itemDecoration = new NestFanModeItemDecoration();
        binding.rvNestFanMode.addItemDecoration(itemDecoration);
        // The listener reads mSnapHelper and mLinearLayoutManager, which are assigned above, so it
        // is added after them.
        binding.rvNestFanMode.addOnScrollListener(mScrollListener);
        binding.rvNestFanMode.scrollToPosition(0);

        Pair<Integer, Integer> remainingTime = mThermostat.getFanTimeout();
        // Counts as running when the remaining hours or minutes are above 0.
        if(mThermostat.isFanTimerActive() && (remainingTime.first > 0 || remainingTime.second > 0)) {
            // Replaces the picker and its unit label with hour and minute counters. In this branch
            // the adapter list stays empty, so no fan mode is preselected below.
            updateDuration(remainingTime);
            showFanRunning();
        } else {
            showFanStopped();
        }

        // Only the stopped branch loads fan modes, so this preselects the first entry, which
        // matches the picker's scroll to position 0. Pressing Start without scrolling then still
        // has a mode to report.
        if(!mAdapter.getList().isEmpty()) {
            NestFanMode defaultFanMode = mAdapter.getItemAt(0);
            if(defaultFanMode != null) {
                NestUtilOld.getInstance().setSelectedFanMode(defaultFanMode);
                binding.tvNestFanDurationUnit.setText(defaultFanMode.getDisplayUnit());
            }
        }

        // Both handlers branch on the button's text, so the same listeners serve the stopped and
        // running layouts.
        binding.tvNestFooterFanModeButtonOne.setOnClickListener(this::onButtonOneClicked);
        binding.tvNestFooterFanModeButtonTwo.setOnClickListener(this::onButtonTwoClicked);
    }

    private void showFanStopped() {
        // Fan modes come from the library component each time the stopped view is shown, and the
        // adapter keeps that list instance.
        List<NestFanMode> nestFanModes = ThermostatLibraryComponent.get().util().getFanModeList();
        mAdapter.setList(nestFanModes);
        binding.tvNestFanModeHeaderLabel.setText(getString(R.string.run_fan_for_the_next));
        setStartButton(binding.tvNestFooterFanModeButtonTwo);
        setCancelButton(binding.tvNestFooterFanModeButtonOne);
    }

    // Show Fan Running.
    public void showFanRunning() {
        // Leaves the adapter untouched, unlike showFanStopped; the picker is hidden by
        // setRemainingTime, which onViewCreated calls first.
        binding.tvNestFanModeHeaderLabel.setText(getString(R.string.remaining_time));
        setStopButton(binding.tvNestFooterFanModeButtonTwo);
        setCancelButton(binding.tvNestFooterFanModeButtonOne);
    }

    /**
     * Acts only when the adapter holds exactly one entry, replacing it and redrawing; with an
     * empty or longer list the call has no effect.
     */
    public void updateDuration(NestFanMode nestFanMode) {
        List<NestFanMode> nestFanModes = mAdapter.getList();
        if(nestFanModes.size() == 1) {
            nestFanModes.set(0, nestFanMode);
            mAdapter.setList(nestFanModes);
        }
    }

    /**
     * Maps missing or non-positive parts to -1, which setRemainingTime treats as hidden. A pair of
     * (0, 25) shows only 25 minutes, and (2, 0) shows only 2 hours.
     */
    public void updateDuration(Pair<Integer, Integer> remainingTime) {
        int hours = -1;
        int mins = -1;
        if(remainingTime.first != null && remainingTime.first > 0) {
            hours = remainingTime.first;
        }

        if(remainingTime.second != null && remainingTime.second > 0) {
            mins = remainingTime.second;
        }

        setRemainingTime(hours, mins);
    }

    /**
     * Always hides the picker and its unit label, then shows each counter with its label only for
     * values of 0 or more.
     */
    private void setRemainingTime(int hours, int mins) {
        binding.rvNestFanMode.setVisibility(View.GONE);
        binding.tvNestFanDurationUnit.setVisibility(View.GONE);
        if(hours >= 0) {
            binding.tvRemainingHours.setVisibility(View.VISIBLE);
            binding.tvRemainingHoursLabel.setVisibility(View.VISIBLE);
            binding.tvRemainingHours.setText(String.valueOf(hours));
        } else {
            binding.tvRemainingHours.setVisibility(View.GONE);
            binding.tvRemainingHoursLabel.setVisibility(View.GONE);
        }
        if(mins >= 0) {
            binding.tvRemainingMins.setVisibility(View.VISIBLE);
            binding.tvRemainingMinsLabel.setVisibility(View.VISIBLE);
            binding.tvRemainingMins.setText(String.valueOf(mins));
        } else {
            binding.tvRemainingMins.setVisibility(View.GONE);
            binding.tvRemainingMinsLabel.setVisibility(View.GONE);
        }
    }

    private void setStartButton(TextView button) {
        button.setBackgroundResource(R.drawable.blue_solid_rounded_border);
        button.setText(R.string.fan_mode_start);
    }

    private void setStopButton(TextView button) {
        button.setBackgroundResource(R.drawable.red_solid_rounded_border);
        button.setText(R.string.fan_mode_stop);
    }

    /**
     * Button one gets Cancel in both states, while button two switches between Start and Stop.
     */
    private void setCancelButton(TextView button) {
        button.setBackgroundResource(R.drawable.btn_transparent_selector);
        button.setText(R.string.nest_mode_cancel);
    }

    @Override
    public void onResume() {
        // These window settings are reapplied on every resume. With cancelling disabled, only the
        // footer buttons close the dialog.
        super.onResume();
        // disable canceling and touches outside of dialog
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        // resize dialog
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(params);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Matches the button's text case-insensitively against the three loaded strings and dismisses
     * after notifying the host; text matching none of them does nothing. In the layouts set here
     * this button always reads Cancel.
     */
    public void onButtonOneClicked(View view) {
        if(view instanceof TextView) {
            TextView button = (TextView)view;
            String title = button.getText().toString();
            if(title.equalsIgnoreCase(mCancel)) {
                mListener.onFanCancelled();
                dismiss();
            } else if(title.equalsIgnoreCase(mStop)) {
                mListener.onFanStopped();
                dismiss();
            } else if(title.equalsIgnoreCase(mStart)) {
                // Reads the mode last stored by the scroll listener or by the default
                // preselection, and passes it on even if it is null.
                NestFanMode nestFanMode = NestUtilOld.getInstance().getSelectedNestFanMode();
                mListener.onFanStarted(nestFanMode);
                dismiss();
            }
        }
    }

    /**
     * Same dispatch as onButtonOneClicked, except that Start reports to the host only when a mode
     * has been selected, while the dialog closes either way.
     */
    public void onButtonTwoClicked(View view) {
        if(view instanceof TextView) {
            TextView button = (TextView)view;
            String title = button.getText().toString();
            if(title.equalsIgnoreCase(mCancel)) {
                mListener.onFanCancelled();
                dismiss();
            } else if(title.equalsIgnoreCase(mStop)) {
                mListener.onFanStopped();
                dismiss();
            } else if(title.equalsIgnoreCase(mStart)) {
                NestFanMode nestFanMode = NestUtilOld.getInstance().getSelectedNestFanMode();
                if(nestFanMode != null) {
                    mListener.onFanStarted(nestFanMode);
                }
                dismiss();
            }
        }
    }

    /**
     * Created with the fragment, but it reads mSnapHelper, mLinearLayoutManager and binding only
     * when a scroll event arrives, by which time onViewCreated has set them.
     */
    private RecyclerView.OnScrollListener mScrollListener = new RecyclerView.OnScrollListener() {
        private NestFanMode fanMode;

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

            if(newState == RecyclerView.SCROLL_STATE_IDLE) {
                // When scrolling stops, the view the snap helper would center becomes the
                // selection. Its mode's unit goes into the label, and the mode is stored in
                // NestUtilOld for the Start handler.
                View centerView = mSnapHelper.findSnapView(mLinearLayoutManager);
                if (centerView != null) {
                    int itemPosition = recyclerView.getChildAdapterPosition(centerView);
                    fanMode = mAdapter.getItemAt(itemPosition);
                    // Scrolls smoothly to the chosen position so that it ends up centered.
                    recyclerView.smoothScrollToPosition(itemPosition);
                    binding.tvNestFanDurationUnit.setText(fanMode.getDisplayUnit());
                    NestUtilOld.getInstance().setSelectedFanMode(fanMode);
                }
            } else if (newState == RecyclerView.SCROLL_STATE_SETTLING || newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                // Clears the unit text while the picker moves, so no unit is shown for an entry
                // that is not yet selected.
                binding.tvNestFanDurationUnit.setText("");
            }
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view binding is released with the view, so any method that touches binding must not
        // run between here and the next onCreateView.
        binding = null;
    }
}
