/*
 * Shows a dialog listing HVAC modes in a vertical list and hands the user's choice to the hosting
 * activity. The thermostat model arrives through the fragment arguments, and its current HVAC
 * state is matched case-insensitively against each mode's name to preselect rows. The adapter
 * reports taps back to this fragment, which dismisses itself and then notifies the activity; the
 * footer cancel only dismisses. The host context must implement the change listener, which is
 * checked at attach time.
 */
package com.melroria.framework.thermostat.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melroria.framework.common.helpers.ThemeHelper;
import com.melroria.framework.thermostat.ThermostatLibraryComponent;
import com.melroria.framework.thermostat.databinding.NestSelectHvacModeLayoutBinding;
import com.melroria.framework.thermostat.ui.model.ThermostatUiModel;

import java.util.List;

public class NestHvacModeDialog extends DialogFragment implements NestHvacModeAdapter.OnNestHvacModeSelectedListener {
    private NestHvacModeAdapter mAdapter;
    private ThermostatUiModel mNestThermostat;
    private OnHvacModeChangedListener mListener;
    private NestSelectHvacModeLayoutBinding binding = null;


    /**
     * Draws a solid-colour divider below each row, and reserves the same height in the offsets so
     * the divider does not overlap the next row.
     */
    private static class HvacRowItemDecoration extends RecyclerView.ItemDecoration {
        private final Drawable mDivider;
        private final int mHeight;

        HvacRowItemDecoration(final Context context, int color, int height) {
            mDivider = new ColorDrawable(color);
            mHeight = height;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // Reserves mHeight pixels under every item, the last one included.
            outRect.set(0, 0, 0, mHeight);
        }

        @Override
        public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
            // The divider spans the list's width minus its left and right padding.
            final int left = parent.getPaddingLeft();
            final int right = parent.getWidth() - parent.getPaddingRight();
            final int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                final View child = parent.getChildAt(i);
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // Fills the gap reserved by getItemOffsets, starting below the child's bottom
                // margin; for example, a child bottom of 120, a margin of 0 and a height of 1 give
                // a band from 120 to 121.
                final int top = child.getBottom() + params.bottomMargin;
                final int bottom = top + mHeight;
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(canvas);
            }
        }
    }

    public interface OnHvacModeChangedListener {
        void onHvacModeChanged(NestHvacMode nestHvacMode);
    }

    /**
     * Passes the thermostat as a Parcelable argument so it survives fragment recreation; onCreate
     * reads it back under the same key.
     */
    public static NestHvacModeDialog newInstance(ThermostatUiModel thermostat) {
        NestHvacModeDialog dialog = new NestHvacModeDialog();
        Bundle args = new Bundle();
        args.putParcelable("thermostat", thermostat);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * An empty public constructor lets the fragment manager recreate the dialog.
     */
    public NestHvacModeDialog() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // Fails fast at attach with a message naming the host if the activity cannot receive
            // the chosen mode.
            mListener = (OnHvacModeChangedListener) context;
        } catch (final ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement " + OnHvacModeChangedListener.class.getSimpleName());
        }
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        // Removes the title bar; a theme of 0 keeps the default.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        Bundle args = getArguments();
        // Without arguments the thermostat stays null, yet onViewCreated requires it.
        if (args != null) {
            mNestThermostat = args.getParcelable("thermostat");
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        binding = NestSelectHvacModeLayoutBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mAdapter = new NestHvacModeAdapter(this);

        // getHvacState must be non-null, since it is the receiver of the comparison below.
        String hvacState = mNestThermostat.getHvacState();
        ThemeHelper themeHelper = new ThemeHelper(getContext(), "NestHvacModeDialog");

        List<NestHvacMode> hvacMode = ThermostatLibraryComponent.get().util().getHvacModeList(getContext());

        for (NestHvacMode nestHvacMode : hvacMode) {
            // Each mode's flag is set explicitly to true or false, so the result does not depend
            // on the flags the list arrived with.
            if (hvacState.equalsIgnoreCase(nestHvacMode.getName())) {
                nestHvacMode.setSelected(true);
            } else {
                nestHvacMode.setSelected(false);
            }
        }
        mAdapter.setNestHvacModeList(hvacMode);
        LinearLayoutManager myLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.rvNestHvacMode.setLayoutManager(myLayoutManager);
        // Adds a 1-pixel divider in the theme's medium gray between rows.
        HvacRowItemDecoration hvacRowItemDecoration = new HvacRowItemDecoration(getContext(), themeHelper.getMediumGray(), 1);
        binding.rvNestHvacMode.addItemDecoration(hvacRowItemDecoration);
        binding.rvNestHvacMode.setHasFixedSize(true);
        binding.rvNestHvacMode.setAdapter(mAdapter);

        binding.tvNestFooterCancel.setOnClickListener(v -> onCancelClicked());
    }

    /**
     * method for resizing the dialog
     */
    @Override
    public void onResume() {
        super.onResume();
        // Blocks dismissal by back press or by a touch outside, so the dialog closes only through
        // a row tap or the cancel footer.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);

        // Makes the window the full screen width while its height wraps the content; the
        // transparent drawable removes the default window background.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        final Window window = getDialog().getWindow();
        window.setAttributes(params);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void onCancelClicked() {
        dismiss();
    }

    @Override
    public void onNestHvacModeSelected(NestHvacMode nestHvacMode) {
        // Dismisses first, then notifies the host with the chosen mode.
        onCancelClicked();
        mListener.onHvacModeChanged(nestHvacMode);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
