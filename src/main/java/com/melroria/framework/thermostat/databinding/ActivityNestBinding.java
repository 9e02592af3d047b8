/*
 * Gives typed, non-null access to every view in the activity_nest layout, whose root is a
 * ConstraintLayout. inflate creates the layout and forwards its root to bind. bind looks up each
 * child by id, one after another, and either returns a binding holding all of them or throws
 * naming the first id it could not find. Five children are not exposed as raw views. Each is kept
 * through its own dial binding, built by handing the found view to that binding's bind method, so
 * this class relies on those classes keeping a matching bind.
 */
package com.melroria.framework.thermostat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.melroria.framework.common.ui.header.HeaderView;
import com.melroria.framework.thermostat.R;
import com.melroria.framework.thermostat.ui.CircularSeekBar;

/**
 * Instances are created only through bind, since the constructor is private; every public field is
 * final, so a binding keeps the views it found at bind time.
 */
public final class ActivityNestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularSeekBar csbNestDial;

  @NonNull
  public final ConstraintLayout csbNestDialParent;

  /**
   * Holds a nested binding rather than a View; it is built from the view found under
   * dial_hvac_cool, and the other four dial fields follow the same pattern for their own ids.
   */
  @NonNull
  public final DialHvacCoolBinding dialHvacCool;

  @NonNull
  public final DialHvacEcoBinding dialHvacEco;

  @NonNull
  public final DialHvacHeatBinding dialHvacHeat;

  @NonNull
  public final DialHvacHeatCoolBinding dialHvacHeatCool;

  @NonNull
  public final DialHvacOffBinding dialHvacOff;

  @NonNull
  public final HeaderView incHeaderView;

  @NonNull
  public final ImageView ivEcoMode;

  @NonNull
  public final ImageView ivFanMode;

  @NonNull
  public final ImageView ivNestTempDown;

  @NonNull
  public final ImageView ivNestTempUp;

  @NonNull
  public final ImageView ivSystemMode;

  @NonNull
  public final LinearLayout llNestFooter;

  @NonNull
  public final LinearLayout nestCarouselLayout;

  @NonNull
  public final RelativeLayout rlEcoSystemMode;

  @NonNull
  public final RelativeLayout rlFanMode;

  @NonNull
  public final RelativeLayout rlMainContent;

  /**
   * Refers to the same ConstraintLayout object as rootView, since bind casts the root for both, so
   * getRoot returns this view as well.
   */
  @NonNull
  public final ConstraintLayout rlNestRootLayout;

  @NonNull
  public final RelativeLayout rlSystemMode;

  @NonNull
  public final TabLayout tlNestCarousel;

  @NonNull
  public final TextView tvNestFooterEcoMode;

  @NonNull
  public final TextView tvNestFooterEcoModeLabel;

  @NonNull
  public final TextView tvNestFooterFanMode;

  @NonNull
  public final TextView tvNestFooterFanModeLabel;

  @NonNull
  public final TextView tvNestFooterHvacMode;

  @NonNull
  public final TextView tvNestFooterHvacModeLabel;

  @NonNull
  public final TextView tvNestLocation;

  @NonNull
  public final ViewPager vpNest;

  /**
   * Arguments arrive in the order bind lists them, and each is stored unchanged in its matching
   * field.
   */
  private ActivityNestBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularSeekBar csbNestDial, @NonNull ConstraintLayout csbNestDialParent,
      @NonNull DialHvacCoolBinding dialHvacCool, @NonNull DialHvacEcoBinding dialHvacEco,
      @NonNull DialHvacHeatBinding dialHvacHeat, @NonNull DialHvacHeatCoolBinding dialHvacHeatCool,
      @NonNull DialHvacOffBinding dialHvacOff, @NonNull HeaderView incHeaderView,
      @NonNull ImageView ivEcoMode, @NonNull ImageView ivFanMode,
      @NonNull ImageView ivNestTempDown, @NonNull ImageView ivNestTempUp,
      @NonNull ImageView ivSystemMode, @NonNull LinearLayout llNestFooter,
      @NonNull LinearLayout nestCarouselLayout, @NonNull RelativeLayout rlEcoSystemMode,
      @NonNull RelativeLayout rlFanMode, @NonNull RelativeLayout rlMainContent,
      @NonNull ConstraintLayout rlNestRootLayout, @NonNull RelativeLayout rlSystemMode,
      @NonNull TabLayout tlNestCarousel, @NonNull TextView tvNestFooterEcoMode,
      @NonNull TextView tvNestFooterEcoModeLabel, @NonNull TextView tvNestFooterFanMode,
      @NonNull TextView tvNestFooterFanModeLabel, @NonNull TextView tvNestFooterHvacMode,
      @NonNull TextView tvNestFooterHvacModeLabel, @NonNull TextView tvNestLocation,
      @NonNull ViewPager vpNest) {
    this.rootView = rootView;
    this.csbNestDial = csbNestDial;
    this.csbNestDialParent = csbNestDialParent;
    this.dialHvacCool = dialHvacCool;
    this.dialHvacEco = dialHvacEco;
    this.dialHvacHeat = dialHvacHeat;
    this.dialHvacHeatCool = dialHvacHeatCool;
    this.dialHvacOff = dialHvacOff;
    this.incHeaderView = incHeaderView;
    this.ivEcoMode = ivEcoMode;
    this.ivFanMode = ivFanMode;
    this.ivNestTempDown = ivNestTempDown;
    this.ivNestTempUp = ivNestTempUp;
    this.ivSystemMode = ivSystemMode;
    this.llNestFooter = llNestFooter;
    this.nestCarouselLayout = nestCarouselLayout;
    this.rlEcoSystemMode = rlEcoSystemMode;
    this.rlFanMode = rlFanMode;
    this.rlMainContent = rlMainContent;
    this.rlNestRootLayout = rlNestRootLayout;
    this.rlSystemMode = rlSystemMode;
    this.tlNestCarousel = tlNestCarousel;
    this.tvNestFooterEcoMode = tvNestFooterEcoMode;
    this.tvNestFooterEcoModeLabel = tvNestFooterEcoModeLabel;
    this.tvNestFooterFanMode = tvNestFooterFanMode;
    this.tvNestFooterFanModeLabel = tvNestFooterFanModeLabel;
    this.tvNestFooterHvacMode = tvNestFooterHvacMode;
    this.tvNestFooterHvacModeLabel = tvNestFooterHvacModeLabel;
    this.tvNestLocation = tvNestLocation;
    this.vpNest = vpNest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself, not the parent, and bind
    // must receive that root; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_nest, parent, false);
    // Calling with attachToParent true and a null parent fails here on addView, so the flag needs
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a root inflated elsewhere as long as it contains all the required ids; no view here
   * is optional, since every lookup is checked.
   */
  @NonNull
  public static ActivityNestBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view can be named in the error.
    int id;
    // The lookups follow a fixed order, csbNestDial first and vpNest last. The first null breaks
    // to the throw, so if both ivFanMode and vpNest were absent, only ivFanMode would be reported.
    missingId: {
      id = R.id.csbNestDial;
      CircularSeekBar csbNestDial = ViewBindings.findChildViewById(rootView, id);
      if (csbNestDial == null) {
        break missingId;
      }

      id = R.id.csbNestDialParent;
      ConstraintLayout csbNestDialParent = ViewBindings.findChildViewById(rootView, id);
      if (csbNestDialParent == null) {
        break missingId;
      }

      id = R.id.dial_hvac_cool;
      // The five dial includes are fetched as plain View because only their bindings are kept. The
      // null check still runs before bind is called, so a missing include is reported under its
      // own id.
      View dialHvacCool = ViewBindings.findChildViewById(rootView, id);
      if (dialHvacCool == null) {
        break missingId;
      }
      // The nested bind runs right after its view is found and before later ids are checked, so
      // any exception it throws surfaces before this binding's own checks finish.
      DialHvacCoolBinding binding_dialHvacCool = DialHvacCoolBinding.bind(dialHvacCool);

      id = R.id.dial_hvac_eco;
      View dialHvacEco = ViewBindings.findChildViewById(rootView, id);
      if (dialHvacEco == null) {
        break missingId;
      }
      DialHvacEcoBinding binding_dialHvacEco = DialHvacEcoBinding.bind(dialHvacEco);

      id = R.id.dial_hvac_heat;
      View dialHvacHeat = ViewBindings.findChildViewById(rootView, id);
      if (dialHvacHeat == null) {
        break missingId;
      }
      DialHvacHeatBinding binding_dialHvacHeat = DialHvacHeatBinding.bind(dialHvacHeat);

      id = R.id.dial_hvac_heat_cool;
      View dialHvacHeatCool = ViewBindings.findChildViewById(rootView, id);
      if (dialHvacHeatCool == null) {
        break missingId;
      }
      DialHvacHeatCoolBinding binding_dialHvacHeatCool = DialHvacHeatCoolBinding.bind(dialHvacHeatCool);

      id = R.id.dial_hvac_off;
      View dialHvacOff = ViewBindings.findChildViewById(rootView, id);
      if (dialHvacOff == null) {
        break missingId;
      }
      DialHvacOffBinding binding_dialHvacOff = DialHvacOffBinding.bind(dialHvacOff);

      // The same incHeaderView id is required by the other bindings in this package, so each of
      // these layouts must contain a view with that id.
      id = R.id.incHeaderView;
      HeaderView incHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderView == null) {
        break missingId;
      }

      // Each lookup from here on is a direct typed view; a view found under the right id but of
      // another type fails with ClassCastException rather than the missing-view error.
      id = R.id.ivEcoMode;
      ImageView ivEcoMode = ViewBindings.findChildViewById(rootView, id);
      if (ivEcoMode == null) {
        break missingId;
      }

      id = R.id.ivFanMode;
      ImageView ivFanMode = ViewBindings.findChildViewById(rootView, id);
      if (ivFanMode == null) {
        break missingId;
      }

      id = R.id.ivNestTempDown;
      ImageView ivNestTempDown = ViewBindings.findChildViewById(rootView, id);
      if (ivNestTempDown == null) {
        break missingId;
      }

      id = R.id.ivNestTempUp;
      ImageView ivNestTempUp = ViewBindings.findChildViewById(rootView, id);
      if (ivNestTempUp == null) {
        break missingId;
      }

      id = R.id.ivSystemMode;
      ImageView ivSystemMode = ViewBindings.findChildViewById(rootView, id);
      if (ivSystemMode == null) {
        break missingId;
      }

      id = R.id.llNestFooter;
      LinearLayout llNestFooter = ViewBindings.findChildViewById(rootView, id);
      if (llNestFooter == null) {
        break missingId;
      }

      id = R.id.nestCarouselLayout;
      LinearLayout nestCarouselLayout = ViewBindings.findChildViewById(rootView, id);
      if (nestCarouselLayout == null) {
        break missingId;
      }

      id = R.id.rlEcoSystemMode;
      RelativeLayout rlEcoSystemMode = ViewBindings.findChildViewById(rootView, id);
      if (rlEcoSystemMode == null) {
        break missingId;
      }

      id = R.id.rlFanMode;
      RelativeLayout rlFanMode = ViewBindings.findChildViewById(rootView, id);
      if (rlFanMode == null) {
        break missingId;
      }

      id = R.id.rlMainContent;
      RelativeLayout rlMainContent = ViewBindings.findChildViewById(rootView, id);
      if (rlMainContent == null) {
        break missingId;
      }

      // No lookup is made for rlNestRootLayout because it is the root view itself. id is left
      // unchanged, and the cast needs the root to be a ConstraintLayout or a ClassCastException
      // follows.
      ConstraintLayout rlNestRootLayout = (ConstraintLayout) rootView;

      id = R.id.rlSystemMode;
      RelativeLayout rlSystemMode = ViewBindings.findChildViewById(rootView, id);
      if (rlSystemMode == null) {
        break missingId;
      }

      id = R.id.tlNestCarousel;
      TabLayout tlNestCarousel = ViewBindings.findChildViewById(rootView, id);
      if (tlNestCarousel == null) {
        break missingId;
      }

      id = R.id.tvNestFooterEcoMode;
      TextView tvNestFooterEcoMode = ViewBindings.findChildViewById(rootView, id);
      if (tvNestFooterEcoMode == null) {
        break missingId;
      }

      id = R.id.tvNestFooterEcoModeLabel;
      TextView tvNestFooterEcoModeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNestFooterEcoModeLabel == null) {
        break missingId;
      }

      id = R.id.tvNestFooterFanMode;
      TextView tvNestFooterFanMode = ViewBindings.findChildViewById(rootView, id);
      if (tvNestFooterFanMode == null) {
        break missingId;
      }

      id = R.id.tvNestFooterFanModeLabel;
      TextView tvNestFooterFanModeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNestFooterFanModeLabel == null) {
        break missingId;
      }

      id = R.id.tvNestFooterHvacMode;
      TextView tvNestFooterHvacMode = ViewBindings.findChildViewById(rootView, id);
      if (tvNestFooterHvacMode == null) {
        break missingId;
      }

      id = R.id.tvNestFooterHvacModeLabel;
      TextView tvNestFooterHvacModeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNestFooterHvacModeLabel == null) {
        break missingId;
      }

      id = R.id.tvNestLocation;
      TextView tvNestLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvNestLocation == null) {
        break missingId;
      }

      // vpNest is the last lookup, so passing this check means every required id resolved.
      id = R.id.vpNest;
      ViewPager vpNest = ViewBindings.findChildViewById(rootView, id);
      if (vpNest == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, so rootView and rlNestRootLayout end up as
      // the same object; argument order must match the private constructor exactly.
      return new ActivityNestBinding((ConstraintLayout) rootView, csbNestDial, csbNestDialParent,
          binding_dialHvacCool, binding_dialHvacEco, binding_dialHvacHeat, binding_dialHvacHeatCool,
          binding_dialHvacOff, incHeaderView, ivEcoMode, ivFanMode, ivNestTempDown, ivNestTempUp,
          ivSystemMode, llNestFooter, nestCarouselLayout, rlEcoSystemMode, rlFanMode, rlMainContent,
          rlNestRootLayout, rlSystemMode, tlNestCarousel, tvNestFooterEcoMode,
          tvNestFooterEcoModeLabel, tvNestFooterFanMode, tvNestFooterFanModeLabel,
          tvNestFooterHvacMode, tvNestFooterHvacModeLabel, tvNestLocation, vpNest);
    }
    // Reached only through a break, with id still set to the failed lookup. getResourceName turns
    // it into a readable name, one ending in id/tvNestLocation when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
