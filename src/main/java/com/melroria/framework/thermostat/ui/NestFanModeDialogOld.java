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
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.melroria.framework.thermostat.NestUtilOld;
import com.melroria.framework.thermostat.R;
import com.melroria.framework.thermostat.ThermostatLibraryComponent;
import com.melroria.framework.thermostat.databinding.NestSelectFanModeLayoutBinding;
import com.melroria.framework.thermostat.ui.model.ThermostatUiModelOld;

import java.util.List;

/**
 * The dialog fragment that hosts the content from which users can select the mode in which they wish the fan to operate.
 */
public class NestFanModeDialogOld extends DialogFragment {
    /**
     * Read from the "thermostat" argument in onCreate; onViewCreated dereferences it without a
     * null check, so the dialog must be built through newInstance.
     */
    private ThermostatUiModelOld mThermostat;
    private OnFanModeChangedListener mListener;
    private NestFanModeAdapter mAdapter;
    private SnapHelper mSnapHelper;
    /**
     * Localized button labels captured in onViewCreated; the click handlers pick an action by
     * comparing a button's current text against these, case-insensitively.
     */
    private String mCancel, mStart, mStop;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Valid only between onCreateView and onDestroyView, where it is reset to null, so view code
     * must not run outside that window.
     */
    private NestSelectFanModeLayoutBinding binding = null;

    /**
     * The host activity must implement this; onAttach casts the context to it and fails otherwise.
     */
    public interface OnFanModeChangedListener {
        void onFanStarted(NestFanMode nestFanMode);

        void onFanStopped();

        void onFanCancelled();
    }

    /**
     * Builds the dialog with the thermostat stored under the "thermostat" key, which onCreate
     * reads back after recreation as well.
     */
    public static NestFanModeDialogOld newInstance(ThermostatUiModelOld thermostat) {
        NestFanModeDialogOld dialog = new NestFanModeDialogOld();
        Bundle args = new Bundle();
        args.putParcelable("thermostat", thermostat);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the fragment (e.g. upon screen orientation changes).
     */
    public NestFanModeDialogOld() {
    }

    /**
     * Sets the hosting activity as this dialog's parent when the dialog is attached to its activity.
     *
     * @param context - The context of the dialog's parent activity.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The listener is always the attaching context itself, so hosting this dialog from a
            // context that is not the listener fails at attach time.
            mListener = (OnFanModeChangedListener) context;
        } catch (final ClassCastException e) {
            // Rethrows with the host's name so the missing interface is visible in the crash
            // message.
            throw new ClassCastException(context.toString() + " must implement " + OnFanModeChangedListener.class.getSimpleName());
        }
    }

    /**
     * Sets the style for this DialogFragment, as well as other bundle data.
     *
     * @param state - The fragment's previous state for restoration, if any. Will be null if there is no
     *              saved state information.
     */
    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        // No title bar; a theme value of 0 keeps the default dialog theme for that style.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        Bundle args = getArguments();
        if (args != null) {
            mThermostat = args.getParcelable("thermostat");
        }
    }

    /**
     * Inflates the view.
     *
     * @param inflater           - The LayoutInflater to use to inflate the view.
     * @param container          - A ViewGroup parent. Will not add this view in the inflater instance.
     * @param savedInstanceState - The saved state of the fragment (for screen orientation changes).
     * @return The setup view.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Inflated without the container, so the dialog window supplies the layout parameters that
        // onResume later sets.
        binding = NestSelectFanModeLayoutBinding.inflate(inflater);
        return binding.getRoot();
    }

    /**
     * Used to load data and setup the dialog.
     *
     * @param view               - The dialog fragment.
     * @param savedInstanceState - The saved state of the fragment (for screen orientation changes).
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mCancel = getString(R.string.nest_mode_cancel);
        mStart = getString(R.string.fan_mode_start);
        mStop = getString(R.string.fan_mode_stop);

        mAdapter = new NestFanModeAdapter();
        mSnapHelper = new LinearSnapHelper();
        // The snap helper must be attached before the scroll listener runs, because the listener
        // asks it for the centered child.
        mSnapHelper.attachToRecyclerView(binding.rvNestFanMode);

        //Add the LayoutManager and decorations for the RecyclerView
        mLinearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        binding.rvNestFanMode.setLayoutManager(mLinearLayoutManager);
        binding.rvNestFanMode.setHasFixedSize(true);
        binding.rvNestFanMode.setAdapter(mAdapter);
        final NestFanModeItemDecoration itemDecoration = new NestFanModeItemDecoration();
        binding.rvNestFanMode.addItemDecoration(itemDecoration);
        binding.rvNestFanMode.addOnScrollListener(mScrollListener);
        // Starts on the first duration, matching the item recorded as selected below.
        binding.rvNestFanMode.scrollToPosition(0);

        // first holds the hours and second the minutes; a running timer with no hours or minutes
        // left falls through to the stopped view.
        Pair<Integer, Integer> timerPair = mThermostat.getFanTimeout();
        boolean isTimerActive = mThermostat.isFanTimerActive();
        if (isTimerActive && (timerPair.first > 0 || timerPair.second > 0)) {
            // Hides the duration list and shows the remaining hours and minutes instead.
            updateDuration(timerPair);
            showFanRunning();
        } else {
            showFanStopped();
        }

        // Only the stopped path fills the adapter, so on the running path this list may be empty
        // and no mode is recorded.
        if (!mAdapter.getList().isEmpty()) {
            final NestFanMode nestFanMode = mAdapter.getItemAt(0);
            if (nestFanMode != null) {
                // Records the first item as the default choice so Start works even if the user
                // never scrolls.
                NestUtilOld.getInstance().setSelectedFanMode(nestFanMode);
                binding.tvNestFanDurationUnit.setText(nestFanMode.getDisplayUnit());
            }
        }

        //Set OnClickListeners for the buttons
        binding.tvNestFooterFanModeButtonOne.setOnClickListener(v -> onButtonOneClicked(v));
        binding.tvNestFooterFanModeButtonTwo.setOnClickListener(v -> onButtonTwoClicked(v));
    }

    /**
     * Setup the UI for the fan while it's not running - i.e. "Stopped"
     */
    private void showFanStopped() {
        // Replaces the adapter contents with the full list of selectable durations.
        final List<NestFanMode> nestFanMode = ThermostatLibraryComponent.get().util().getFanModeList();
        mAdapter.setList(nestFanMode);
        binding.tvNestFanModeHeaderLabel.setText(getString(R.string.run_fan_for_the_next));
        // Button two acts on the fan (Start here, Stop when running); button one is always Cancel.
        setStartButton(binding.tvNestFooterFanModeButtonTwo);
        setCancelButton(binding.tvNestFooterFanModeButtonOne);
    }

    /**
     * Setup the UI for the fan while it's running.
     */
    public void showFanRunning() {
        binding.tvNestFanModeHeaderLabel.setText(getString(R.string.remaining_time));
        setStopButton(binding.tvNestFooterFanModeButtonTwo);
        setCancelButton(binding.tvNestFooterFanModeButtonOne);
    }

    /**
     * Used to update the duration for the fan.
     *
     * @param nestFanMode - The NestFanMode object containing the updated duration.
     */
    public void updateDuration(NestFanMode nestFanMode) {
        // Replaces the single shown item only when the list holds exactly one entry; any other
        // size is left unchanged.
        List<NestFanMode> list = mAdapter.getList();
        if (list.size() == 1) {
            list.set(0, nestFanMode);
            mAdapter.setList(list);
        }
    }

    /**
     * Used to update the time remaining for the fan.
     *
     * @param timer - The remaining time, split into hours and minutes in a pair.
     */
    public void updateDuration(Pair<Integer, Integer> timer) {
        // -1 marks a part that is missing or not positive; setRemainingTime hides the matching
        // field. Example: a pair of (0, 25) shows only "25" minutes.
        int hours = -1;
        int minutes = -1;
        if (timer.first != null && timer.first > 0) {
            hours = timer.first;
        }
        if (timer.second != null && timer.second > 0) {
            minutes = timer.second;
        }
        setRemainingTime(hours, minutes);
    }

    /**
     * Sets the duration display in the dialog.
     *
     * @param hours   - The hours to display.
     * @param minutes - The minutes to display.
     */
    private void setRemainingTime(int hours, int minutes) {
        // The remaining-time view replaces the selectable list and its unit label.
        binding.rvNestFanMode.setVisibility(View.GONE);
        binding.tvNestFanDurationUnit.setVisibility(View.GONE);
        // Zero counts as visible here, but updateDuration never passes 0, only positive values or
        // -1.
        if (hours >= 0) {
            binding.tvRemainingHours.setVisibility(View.VISIBLE);
            binding.tvRemainingHoursLabel.setVisibility(View.VISIBLE);
            binding.tvRemainingHours.setText(String.valueOf(hours));
        } else {
            binding.tvRemainingHours.setVisibility(View.GONE);
            binding.tvRemainingHoursLabel.setVisibility(View.GONE);
        }
        if (minutes >= 0) {
            binding.tvRemainingMins.setVisibility(View.VISIBLE);
            binding.tvRemainingMinsLabel.setVisibility(View.VISIBLE);
            binding.tvRemainingMins.setText(String.valueOf(minutes));
        } else {
            binding.tvRemainingMins.setVisibility(View.GONE);
            binding.tvRemainingMinsLabel.setVisibility(View.GONE);
        }
    }

    /**
     * Set the start button in the dialog.
     *
     * @param button - The button, when clicked, should start the fan.
     */
    private void setStartButton(TextView button) {
        button.setBackgroundResource(R.drawable.blue_solid_rounded_border);
        button.setText(R.string.fan_mode_start);
    }

    /**
     * Set the stop button in the dialog.
     *
     * @param button - The button, when clicked, should stop the fan.
     */
    private void setStopButton(TextView button) {
        button.setBackgroundResource(R.drawable.red_solid_rounded_border);
        button.setText(R.string.fan_mode_stop);
    }

    /**
     * Set the cancel button in the dialog.
     *
     * @param button - The button, when clicked, should cancel the fan's current state.
     */
    private void setCancelButton(TextView button) {
        button.setBackgroundResource(R.drawable.btn_transparent_selector);
        button.setText(R.string.nest_mode_cancel);
    }

    /**
     * The OnScrollListener used to observe and adjust the layout to the changes in the fan's settings.
     */
    private RecyclerView.OnScrollListener mScrollListener = new RecyclerView.OnScrollListener() {
        // The mode under the snap point when scrolling last stopped.
        private NestFanMode fanMode;

        /**
         * Callback method to be invoked when RecyclerView's scroll state changes.
         *
         * @param recyclerView - The RecyclerView whose scroll state has changed.
         * @param newState     - The updated scroll state. One of {@link RecyclerView#SCROLL_STATE_IDLE},
         *                     {@link RecyclerView#SCROLL_STATE_DRAGGING} or {@link RecyclerView#SCROLL_STATE_SETTLING}
         */
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // Runs only once the list settles, when the snap helper can report the centered
                // child.
                final View centerView = mSnapHelper.findSnapView(mLinearLayoutManager);
                if (centerView != null) {
                    final int pos = recyclerView.getChildAdapterPosition(centerView);
                    fanMode = mAdapter.getItemAt(pos);
                    // Nudges the centered item fully into the snap position.
                    recyclerView.smoothScrollToPosition(pos);

                    // The unit label is refreshed and the selection saved only after scrolling
                    // stops; while moving the label is blanked below.
                    binding.tvNestFanDurationUnit.setText(fanMode.getDisplayUnit());
                    NestUtilOld.getInstance().setSelectedFanMode(fanMode);
                }
            } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING) {
                binding.tvNestFanDurationUnit.setText("");
            }
        }
    };

    /**
     * Resizes the dialog for a better fit for the fan mode dialog.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The dialog can only be closed through its buttons, not by Back or an outside touch.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);

        // Sizing is applied here rather than at creation because the dialog window exists only
        // once the dialog is shown.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        final Window window = getDialog().getWindow();
        window.setAttributes(params);
        // A transparent window background lets the layout's own background and corners show.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Callback handler for user-initiated action for button one in the dialog.
     *
     * @param v - The button - the cancel button.
     */
    public void onButtonOneClicked(View v) {
        TextView textView;
        if (v instanceof TextView) {
            textView = ((TextView) v);
        } else
            return;
        // The action depends on the button's label, not on which button was pressed, so both
        // buttons share the same handling.
        String clickedEventName = textView.getText().toString();
        if (clickedEventName.equalsIgnoreCase(mCancel)) {
            mListener.onFanCancelled();
            dismiss();
            return;
        }
        if (clickedEventName.equalsIgnoreCase(mStop)) {
            mListener.onFanStopped();
            dismiss();
            return;
        }
        if (clickedEventName.equalsIgnoreCase(mStart)) {
            // Passes the mode last stored through NestUtilOld, which is either the first item or
            // the last one the list settled on.
            mListener.onFanStarted(NestUtilOld.getInstance().getSelectedNestFanMode());
            dismiss();
        }
    }

    /**
     * Callback handler for user-initiated action for button two in the dialog.
     *
     * @param v - The button - either start or stop button.
     */
    public void onButtonTwoClicked(View v) {
        TextView textView;
        if (v instanceof TextView) {
            textView = ((TextView) v);
        } else
            return;
        String clickedEventName = textView.getText().toString();
        if (clickedEventName.equalsIgnoreCase(mCancel)) {
            mListener.onFanCancelled();
            dismiss();
            return;
        }
        if (clickedEventName.equalsIgnoreCase(mStop)) {
            mListener.onFanStopped();
            dismiss();
            return;
        }
        if (clickedEventName.equalsIgnoreCase(mStart)) {
            mListener.onFanStarted(NestUtilOld.getInstance().getSelectedNestFanMode());
            dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * Used to add extra padding to the start and end of the RecyclerView.
     */
    private static class NestFanModeItemDecoration extends RecyclerView.ItemDecoration {
        /**
         * Add special padding to the list that hosts the durations the user can select.
         *
         * @param outRect - Rect to receive the output.
         * @param view    - The child view to decorate.
         * @param parent  - RecyclerView this ItemDecoration is decorating.
         * @param state   - The current state of RecyclerView.
         */
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            final int itemPosition = parent.getChildAdapterPosition(view);
            final int padding = parent.getContext().getResources().getDimensionPixelSize(R.dimen.fan_timer_margin);
            final int measuredWidth = parent.getMeasuredWidth();
            final int centerX = measuredWidth / 2;
            // A quarter of the half-width separates neighbouring items. Example: a 1000 px wide
            // list gives centerX 500 and 125 px gaps.
            final int space = centerX / 4;
            int left = 0;
            int right = 0;

            if (itemPosition == 0) {
                // Outer padding lets the first and last items scroll to the center. Example: with
                // centerX 500 and a 40 px margin the first item gets 460 px on its left.
                left = (centerX - padding);
                right = space;

                outRect.left = left;
                outRect.right = right;
            } else if (itemPosition == parent.getAdapter().getItemCount() - 1) {
                left = space;
                right = centerX - padding;

                outRect.left = left;
                outRect.right = right;
            } else {
                right = space;
                left = space;

                outRect.left = left;
                outRect.right = right;
            }
        }
    }
}
