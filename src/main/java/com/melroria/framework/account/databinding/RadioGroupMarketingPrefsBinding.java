/*
 * Wraps one inflated radio_group_marketing_prefs layout and exposes its radio group, two radio
 * buttons and two text views as final fields. Both inflate methods end in bind, which finds every
 * child by ID before it calls the private constructor, so a binding never holds a missing view.
 * bind also accepts a root that was inflated elsewhere.
 */
package com.melroria.framework.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.account.R;

/**
* A view binding for the radio_group_marketing_prefs.xml layout.
*/
public final class RadioGroupMarketingPrefsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to LinearLayout, so a root of any other type
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioOptIn;

  @NonNull
  public final RadioButton radioOptOut;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubtitle;

  private RadioGroupMarketingPrefsBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton radioOptIn,
      @NonNull RadioButton radioOptOut, @NonNull TextView tvName, @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.radioGroup = radioGroup;
    this.radioOptIn = radioOptIn;
    this.radioOptOut = radioOptOut;
    this.tvName = tvName;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioGroupMarketingPrefsBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root that the caller must add to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioGroupMarketingPrefsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters for the root; attaching is left to addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.radio_group_marketing_prefs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioGroupMarketingPrefsBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id holding the lookup that failed, and the code after the block reports it.
    missingId: {
      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radioOptIn;
      RadioButton radioOptIn = ViewBindings.findChildViewById(rootView, id);
      if (radioOptIn == null) {
        break missingId;
      }

      id = R.id.radioOptOut;
      RadioButton radioOptOut = ViewBindings.findChildViewById(rootView, id);
      if (radioOptOut == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      return new RadioGroupMarketingPrefsBinding((LinearLayout) rootView, radioGroup, radioOptIn,
          radioOptOut, tvName, tvSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups run in a fixed order, so if radioOptIn and tvName are both absent, only radioOptIn's
    // resource name appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
