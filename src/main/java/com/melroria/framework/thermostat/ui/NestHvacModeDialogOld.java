/*
 * A dialog fragment lists the HVAC modes, marks the one that matches the thermostat's current
 * mode, and reports the mode the user taps back to the hosting context. newInstance puts the
 * thermostat model into the arguments, and onCreate reads it back. onViewCreated then builds the
 * mode list, sets each entry's selected flag and wires the RecyclerView with a divider decoration.
 * The adapter calls back into onNestHvacModeSelected, which dismisses the dialog and forwards the
 * mode to the listener taken from the host in onAttach.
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
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melroria.framework.common.helpers.ThemeHelper;
import com.melroria.framework.thermostat.ThermostatLibraryComponent;
import com.melroria.framework.thermostat.databinding.NestSelectHvacModeLayoutBinding;
import com.melroria.framework.thermostat.ui.model.ThermostatUiModelOld;

import java.util.List;

public class NestHvacModeDialogOld extends DialogFragment implements NestHvacModeAdapter.OnNestHvacModeSelectedListener{

  /**
   * The model is stored under the "thermostat" key, and onCreate reads the same key, so both
   * strings must change together; arguments are kept by the framework when the fragment is
   * recreated.
   */
  public static NestHvacModeDialogOld newInstance(final @NonNull ThermostatUiModelOld nestThermostat) {
    NestHvacModeDialogOld fragment = new NestHvacModeDialogOld();
    Bundle args = new Bundle();
    args.putParcelable("thermostat",nestThermostat);
    fragment.setArguments(args);
    return fragment;
  }

  public interface OnHvacModeChangedListener {
    void onHvacModeChanged(final NestHvacMode selectedMode);
  }

  /**
   * Assigned in onAttach by casting the host context, and used only when a mode is picked.
   */
  private OnHvacModeChangedListener mListener;

  /**
   * Filled from the arguments in onCreate; onViewCreated reads its HVAC mode, so it must be set
   * before the view is built.
   */
  private ThermostatUiModelOld mNestThermostat;

  private NestHvacModeAdapter mAdapter;
  RecyclerView rvHvacModes;
  /**
   * Inflated in onCreateView and used in onViewCreated to reach the list and the footer cancel
   * view.
   */
  private NestSelectHvacModeLayoutBinding binding = null;

  public NestHvacModeDialogOld() {
  }


  /**
   * The host context must implement OnHvacModeChangedListener; otherwise the cast fails and is
   * rethrown with a message naming the host and the interface.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    try {
      mListener = (OnHvacModeChangedListener) context;
    } catch (ClassCastException e) {
      throw new ClassCastException(context.toString() + " must implement " + OnHvacModeChangedListener.class.getSimpleName());
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // STYLE_NO_TITLE drops the dialog title bar, and theme 0 keeps the default dialog theme.
    setStyle(STYLE_NO_TITLE, 0);
    final Bundle args = getArguments();
    if(args != null){
      mNestThermostat = args.getParcelable("thermostat");
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = NestSelectHvacModeLayoutBinding.inflate(inflater);
    return binding.getRoot();
  }


  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    mAdapter = new NestHvacModeAdapter(this);
    // Names are compared ignoring case, so a current mode of "Heat" selects the entry named
    // "heat". Every entry's flag is written either way, so an earlier true value cannot stay set.
    final String displayHvacMode = mNestThermostat.getHvacMode();
    final ThemeHelper themeHelper = new ThemeHelper(getContext(),"NestHvacModeDialogOld");
    List<NestHvacMode> hvacModesList = ThermostatLibraryComponent.get().util().getHvacModeListOld(getContext());
    for(NestHvacMode hvacMode : hvacModesList){
      if(displayHvacMode.equalsIgnoreCase(hvacMode.getName())){
        hvacMode.setSelected(true);
      }else{
        hvacMode.setSelected(false);
      }
    }
    mAdapter.setNestHvacModeList(hvacModesList);
    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
    binding.rvNestHvacMode.setLayoutManager(layoutManager);
    // This is a one-pixel divider in the theme's medium gray, drawn under each row.
    HvacRowItemDecoration itemDecoration = new HvacRowItemDecoration(getContext(), themeHelper.getMediumGray(), 1);
    binding.rvNestHvacMode.addItemDecoration(itemDecoration);
    binding.rvNestHvacMode.setHasFixedSize(true);
    binding.rvNestHvacMode.setAdapter(mAdapter);
    binding.tvNestFooterCancel.setOnClickListener(v -> onCancelClicked());
  }

  /**
   * Window settings are applied here, once the dialog window exists. Back presses and outside taps
   * cannot close it, so only the footer cancel or a mode selection dismisses it. The width fills
   * the screen, and the background is made transparent so the layout's own background shows.
   */
  @Override
  public void onResume() {
    super.onResume();
    getDialog().setCancelable(false);
    getDialog().setCanceledOnTouchOutside(false);
    final WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
    params.width = WindowManager.LayoutParams.MATCH_PARENT;
    params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    getDialog().getWindow().setAttributes((android.view.WindowManager.LayoutParams) params);
    getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
  }

  public void onCancelClicked(){
    dismiss();
  }


  /**
   * The dialog is dismissed first and then the host is told about the chosen mode.
   */
  @Override
  public void onNestHvacModeSelected(NestHvacMode hvacMode) {
    onCancelClicked();
    mListener.onHvacModeChanged(hvacMode);
  }

  /**
   * The decoration reserves mHeight pixels below every row and paints that strip in one solid
   * color.
   */
  private static class HvacRowItemDecoration extends RecyclerView.ItemDecoration{

    private final Drawable mDivider;
    private final int mHeight;

    HvacRowItemDecoration(final Context context, final @ColorInt int color,final int height){
      mDivider = new ColorDrawable(color);
      mHeight = height;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
      super.getItemOffsets(outRect, view, parent, state);
      // Only the bottom offset is set, so each row, including the last, gets a gap of mHeight
      // pixels beneath it.
      outRect.set(0, 0, 0, mHeight);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
      // The divider spans the list's width inside its horizontal padding.
      int left = parent.getPaddingLeft();
      int right = parent.getWidth() - parent.getPaddingRight();

      int childCount = parent.getChildCount();
      for (int i = 0; i < childCount; i++) {
        View child = parent.getChildAt(i);

        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

        // The strip starts below the child's bottom margin, so it falls in the reserved offset;
        // for example, a child bottom of 120 with margin 0 and height 1 gives a divider from 120
        // to 121.
        int top = child.getBottom() + params.bottomMargin;
        int bottom = top + mHeight;

        mDivider.setBounds(left, top, right, bottom);
        mDivider.draw(c);
      }
    }
  }
}
