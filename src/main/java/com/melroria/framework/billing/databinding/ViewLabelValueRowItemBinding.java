/*
 * Turns the view_label_value_row_item layout, a LinearLayout row, into typed fields for a nested
 * label container, a title, a divider, two labels and a value. inflate builds the tree and passes
 * the root to bind. bind resolves six children by ID and also reuses the root itself as
 * viewLabelValueRowItemLayout. The first child that is missing stops bind with a
 * NullPointerException naming its ID, so a binding exists only when all the views are present.
 */
package com.melroria.framework.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.billing.R;

public final class ViewLabelValueRowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRowItemLabel1;

  @NonNull
  public final TextView viewLabelCurrentPlanTitle;

  /**
   * Typed as a plain View, so a view of any class with this ID satisfies the lookup.
   */
  @NonNull
  public final View viewLabelValueRowItemDivider;

  @NonNull
  public final TextView viewLabelValueRowItemLabel1;

  @NonNull
  public final TextView viewLabelValueRowItemLabel2;

  /**
   * Not a child: bind assigns the root itself here, so this field and getRoot return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout viewLabelValueRowItemLayout;

  @NonNull
  public final TextView viewLabelValueRowItemValue;

  private ViewLabelValueRowItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRowItemLabel1, @NonNull TextView viewLabelCurrentPlanTitle,
      @NonNull View viewLabelValueRowItemDivider, @NonNull TextView viewLabelValueRowItemLabel1,
      @NonNull TextView viewLabelValueRowItemLabel2,
      @NonNull LinearLayout viewLabelValueRowItemLayout, @NonNull TextView viewLabelValueRowItemValue) {
    this.rootView = rootView;
    this.llRowItemLabel1 = llRowItemLabel1;
    this.viewLabelCurrentPlanTitle = viewLabelCurrentPlanTitle;
    this.viewLabelValueRowItemDivider = viewLabelValueRowItemDivider;
    this.viewLabelValueRowItemLabel1 = viewLabelValueRowItemLabel1;
    this.viewLabelValueRowItemLabel2 = viewLabelValueRowItemLabel2;
    this.viewLabelValueRowItemLayout = viewLabelValueRowItemLayout;
    this.viewLabelValueRowItemValue = viewLabelValueRowItemValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLabelValueRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLabelValueRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always asked not to attach, so bind receives the row's own root; a given
    // parent only shapes its layout params.
    View root = inflater.inflate(R.layout.view_label_value_row_item, parent, false);
    // Requires a non-null parent whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLabelValueRowItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_row_item_label1;
      // The lookups run in the order written, so the first one to fail decides which ID appears in
      // the error, even if later ones are missing too.
      LinearLayout llRowItemLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (llRowItemLabel1 == null) {
        break missingId;
      }

      id = R.id.view_label_current_plan_title;
      TextView viewLabelCurrentPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewLabelCurrentPlanTitle == null) {
        break missingId;
      }

      id = R.id.view_label_value_row_item_divider;
      // There is no cast beyond View, so this lookup fails only when the ID is absent.
      View viewLabelValueRowItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewLabelValueRowItemDivider == null) {
        break missingId;
      }

      id = R.id.view_label_value_row_item_label1;
      TextView viewLabelValueRowItemLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLabelValueRowItemLabel1 == null) {
        break missingId;
      }

      id = R.id.view_label_value_row_item_label2;
      TextView viewLabelValueRowItemLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLabelValueRowItemLabel2 == null) {
        break missingId;
      }

      // The root cast sits between the lookups. A root that is not a LinearLayout throws
      // ClassCastException only if the five earlier lookups succeeded; otherwise the missing-ID
      // error comes first.
      LinearLayout viewLabelValueRowItemLayout = (LinearLayout) rootView;

      id = R.id.view_label_value_row_item_value;
      TextView viewLabelValueRowItemValue = ViewBindings.findChildViewById(rootView, id);
      if (viewLabelValueRowItemValue == null) {
        break missingId;
      }

      return new ViewLabelValueRowItemBinding((LinearLayout) rootView, llRowItemLabel1,
          viewLabelCurrentPlanTitle, viewLabelValueRowItemDivider, viewLabelValueRowItemLabel1,
          viewLabelValueRowItemLabel2, viewLabelValueRowItemLayout, viewLabelValueRowItemValue);
    }
    // For example, if only view_label_value_row_item_value is missing, every earlier step passes,
    // id holds that ID, and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
