/*
 * Turns the view_roundup_donation_layout layout, a LinearLayout with a heart image, a Material
 * checkbox and a text view, into typed fields. inflate builds the tree and passes its root to
 * bind. bind resolves the three children in order and builds the binding, or throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.melroria.framework.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.melroria.framework.billing.R;

public final class ViewRoundupDonationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView careHeartRoundup;

  /**
   * Typed as MaterialCheckBox, so the view under this ID must be that class or a subclass; a plain
   * CheckBox there would fail with a cast error in bind.
   */
  @NonNull
  public final MaterialCheckBox expressPayCareDonationCheckBox;

  @NonNull
  public final TextView expressPayCareRoundupText;

  private ViewRoundupDonationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView careHeartRoundup,
      @NonNull MaterialCheckBox expressPayCareDonationCheckBox,
      @NonNull TextView expressPayCareRoundupText) {
    this.rootView = rootView;
    this.careHeartRoundup = careHeartRoundup;
    this.expressPayCareDonationCheckBox = expressPayCareDonationCheckBox;
    this.expressPayCareRoundupText = expressPayCareRoundupText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoundupDonationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoundupDonationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at this call, so the root rather than the parent comes back; a parent
    // contributes only layout params.
    View root = inflater.inflate(R.layout.view_roundup_donation_layout, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoundupDonationLayoutBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so the failure path after the block can report it.
    int id;
    missingId: {
      id = R.id.careHeartRoundup;
      ImageView careHeartRoundup = ViewBindings.findChildViewById(rootView, id);
      if (careHeartRoundup == null) {
        break missingId;
      }

      id = R.id.expressPayCareDonationCheckBox;
      MaterialCheckBox expressPayCareDonationCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (expressPayCareDonationCheckBox == null) {
        break missingId;
      }

      id = R.id.expressPayCareRoundupText;
      TextView expressPayCareRoundupText = ViewBindings.findChildViewById(rootView, id);
      if (expressPayCareRoundupText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three children are found, so a missing
      // child is reported before a wrong root type.
      return new ViewRoundupDonationLayoutBinding((LinearLayout) rootView, careHeartRoundup,
          expressPayCareDonationCheckBox, expressPayCareRoundupText);
    }
    // For example, if careHeartRoundup is found but the checkbox is not, id is
    // R.id.expressPayCareDonationCheckBox and that resource name is put in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
