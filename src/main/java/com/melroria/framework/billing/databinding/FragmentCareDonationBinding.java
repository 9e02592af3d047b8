/*
 * Binds the fragment_care_donation layout, whose root is a LinearLayout, to typed fields: that
 * root under two names, a LinearLayout of default amounts, six ToggleButtons and two TextViews.
 * Callers either go through an inflate method or call bind directly on an existing tree. In both
 * cases bind finds each child by ID and hands them to the private constructor. Instances share no
 * state and every field is final. If a view is absent from the tree, bind throws and names its
 * resource.
 */
package com.melroria.framework.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.billing.R;

public final class FragmentCareDonationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, because bind casts the root once and passes it for this parameter
   * as well.
   */
  @NonNull
  public final LinearLayout careDonationLayout;

  @NonNull
  public final TextView chooseAmount;

  @NonNull
  public final LinearLayout defaultAmounts;

  @NonNull
  public final ToggleButton fiftyDollars;

  @NonNull
  public final ToggleButton fiveDollars;

  @NonNull
  public final ToggleButton oneDollar;

  @NonNull
  public final ToggleButton oneHundredDollars;

  @NonNull
  public final TextView removeDonation;

  @NonNull
  public final ToggleButton tenDollars;

  @NonNull
  public final ToggleButton twentyFiveDollars;

  /**
   * Only bind calls this, so every argument has either passed a null check or is the root itself.
   */
  private FragmentCareDonationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout careDonationLayout, @NonNull TextView chooseAmount,
      @NonNull LinearLayout defaultAmounts, @NonNull ToggleButton fiftyDollars,
      @NonNull ToggleButton fiveDollars, @NonNull ToggleButton oneDollar,
      @NonNull ToggleButton oneHundredDollars, @NonNull TextView removeDonation,
      @NonNull ToggleButton tenDollars, @NonNull ToggleButton twentyFiveDollars) {
    this.rootView = rootView;
    this.careDonationLayout = careDonationLayout;
    this.chooseAmount = chooseAmount;
    this.defaultAmounts = defaultAmounts;
    this.fiftyDollars = fiftyDollars;
    this.fiveDollars = fiveDollars;
    this.oneDollar = oneDollar;
    this.oneHundredDollars = oneHundredDollars;
    this.removeDonation = removeDonation;
    this.tenDollars = tenDollars;
    this.twentyFiveDollars = twentyFiveDollars;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCareDonationBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with a null parent and no attach, so the caller must add getRoot to a
    // container later if it is to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCareDonationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root even when a parent is given.
    View root = inflater.inflate(R.layout.fragment_care_donation, parent, false);
    // addView on parent runs only here, so a null parent is allowed only together with
    // attachToParent false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCareDonationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root needs no lookup, and casting it first means a root of another class fails with
      // ClassCastException before any child is searched.
      LinearLayout careDonationLayout = (LinearLayout) rootView;
      id = R.id.choose_amount;
      // findChildViewById yields null when no view under rootView has this ID; if one exists with
      // a different class, the typed assignment throws ClassCastException instead.
      TextView chooseAmount = ViewBindings.findChildViewById(rootView, id);
      if (chooseAmount == null) {
        break missingId;
      }

      id = R.id.default_amounts;
      LinearLayout defaultAmounts = ViewBindings.findChildViewById(rootView, id);
      if (defaultAmounts == null) {
        break missingId;
      }

      id = R.id.fifty_dollars;
      ToggleButton fiftyDollars = ViewBindings.findChildViewById(rootView, id);
      if (fiftyDollars == null) {
        break missingId;
      }

      id = R.id.five_dollars;
      ToggleButton fiveDollars = ViewBindings.findChildViewById(rootView, id);
      if (fiveDollars == null) {
        break missingId;
      }

      id = R.id.one_dollar;
      ToggleButton oneDollar = ViewBindings.findChildViewById(rootView, id);
      if (oneDollar == null) {
        break missingId;
      }

      id = R.id.one_hundred_dollars;
      ToggleButton oneHundredDollars = ViewBindings.findChildViewById(rootView, id);
      if (oneHundredDollars == null) {
        break missingId;
      }

      id = R.id.remove_donation;
      TextView removeDonation = ViewBindings.findChildViewById(rootView, id);
      if (removeDonation == null) {
        break missingId;
      }

      id = R.id.ten_dollars;
      ToggleButton tenDollars = ViewBindings.findChildViewById(rootView, id);
      if (tenDollars == null) {
        break missingId;
      }

      id = R.id.twenty_five_dollars;
      ToggleButton twentyFiveDollars = ViewBindings.findChildViewById(rootView, id);
      if (twentyFiveDollars == null) {
        break missingId;
      }

      return new FragmentCareDonationBinding((LinearLayout) rootView, careDonationLayout,
          chooseAmount, defaultAmounts, fiftyDollars, fiveDollars, oneDollar, oneHundredDollars,
          removeDonation, tenDollars, twentyFiveDollars);
    }
    // Lookups run in declaration order and stop at the first null, so id names only that first
    // absent view. Example: with one_dollar absent, five_dollars and fifty_dollars were already
    // found, and the message names one_dollar even if later views are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
