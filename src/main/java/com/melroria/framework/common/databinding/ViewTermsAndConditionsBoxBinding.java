/*
 * Binds a ConstraintLayout-rooted terms box made of an agreement CheckBox and a terms TextView.
 * inflate builds the layout and optionally adds it to the parent. bind then resolves both children
 * by ID and throws, naming the first one it cannot find.
 */
package com.melroria.framework.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.common.R;

public final class ViewTermsAndConditionsBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final TextView tvTerms;

  private ViewTermsAndConditionsBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbAgree, @NonNull TextView tvTerms) {
    this.rootView = rootView;
    this.cbAgree = cbAgree;
    this.tvTerms = tvTerms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTermsAndConditionsBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTermsAndConditionsBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the returned view is the box root rather than the
    // parent.
    View root = inflater.inflate(R.layout.view_terms_and_conditions_box, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTermsAndConditionsBoxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A missing child breaks out of this labeled block to the shared throw below.
    missingId: {
      // id is assigned before each lookup so the error path knows which ID failed; e.g. if cbAgree
      // is found but tvTerms isn't, id ends as R.id.tvTerms.
      id = R.id.cbAgree;
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      // Throws ClassCastException if the root isn't a ConstraintLayout.
      return new ViewTermsAndConditionsBoxBinding((ConstraintLayout) rootView, cbAgree, tvTerms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
