/*
 * Connects the fragment_current_payment_methods layout to typed fields: a HeaderView, a
 * RecyclerView, a nested ConstraintLayout, an ImageView, two LinearLayouts and three TextViews.
 * The inflate overloads build the tree and delegate to bind, so inflated and pre-existing trees
 * are handled the same way. bind resolves each child by ID, in a fixed order, before the private
 * constructor stores them. If any child is missing, no binding is created and an exception names
 * the ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.billing.R;
import com.melroria.framework.common.ui.header.HeaderView;

public final class FragmentCurrentPaymentMethodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so the layout's view with this ID must be a TextView or a subclass, or the
   * assignment in bind throws.
   */
  @NonNull
  public final TextView addPaymentLinearLayout;

  @NonNull
  public final HeaderView incHeaderView;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final LinearLayout noStoredPaymentMethods;

  @NonNull
  public final TextView paymentAdditionalInfo;

  @NonNull
  public final TextView paymentName;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final ConstraintLayout rowVanillaDirect;

  /**
   * Only the view reference is held; the binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvPaymentMethods;

  /**
   * Stores references as given, without copying or observing the views, so changes made through
   * these fields act on the live tree.
   */
  private FragmentCurrentPaymentMethodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addPaymentLinearLayout, @NonNull HeaderView incHeaderView,
      @NonNull LinearLayout llText, @NonNull LinearLayout noStoredPaymentMethods,
      @NonNull TextView paymentAdditionalInfo, @NonNull TextView paymentName,
      @NonNull ImageView rightArrow, @NonNull ConstraintLayout rowVanillaDirect,
      @NonNull RecyclerView rvPaymentMethods) {
    this.rootView = rootView;
    this.addPaymentLinearLayout = addPaymentLinearLayout;
    this.incHeaderView = incHeaderView;
    this.llText = llText;
    this.noStoredPaymentMethods = noStoredPaymentMethods;
    this.paymentAdditionalInfo = paymentAdditionalInfo;
    this.paymentName = paymentName;
    this.rightArrow = rightArrow;
    this.rowVanillaDirect = rowVanillaDirect;
    this.rvPaymentMethods = rvPaymentMethods;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCurrentPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurrentPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is present, it only informs layout params here; attachment, if requested,
    // happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_current_payment_methods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is the single place where children are resolved, so every entry point yields the same
    // checks.
    return bind(root);
  }

  @NonNull
  public static FragmentCurrentPaymentMethodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break out of this block means some view was not found; the only normal exit is the return
    // at its end.
    missingId: {
      id = R.id.addPaymentLinearLayout;
      TextView addPaymentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (addPaymentLinearLayout == null) {
        break missingId;
      }

      id = R.id.incHeaderView;
      HeaderView incHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderView == null) {
        break missingId;
      }

      id = R.id.ll_text;
      LinearLayout llText = ViewBindings.findChildViewById(rootView, id);
      if (llText == null) {
        break missingId;
      }

      id = R.id.noStoredPaymentMethods;
      LinearLayout noStoredPaymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (noStoredPaymentMethods == null) {
        break missingId;
      }

      id = R.id.payment_additional_info;
      TextView paymentAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (paymentAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.payment_name;
      TextView paymentName = ViewBindings.findChildViewById(rootView, id);
      if (paymentName == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      // The lookup searches the whole tree under rootView by ID, so this nested row is found
      // directly rather than through a field for its parent.
      id = R.id.row_vanilla_direct;
      ConstraintLayout rowVanillaDirect = ViewBindings.findChildViewById(rootView, id);
      if (rowVanillaDirect == null) {
        break missingId;
      }

      id = R.id.rvPaymentMethods;
      RecyclerView rvPaymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentMethods == null) {
        break missingId;
      }

      // All nine children were found at this point, and the root itself must be a ConstraintLayout
      // or this cast throws.
      return new FragmentCurrentPaymentMethodsBinding((ConstraintLayout) rootView,
          addPaymentLinearLayout, incHeaderView, llText, noStoredPaymentMethods,
          paymentAdditionalInfo, paymentName, rightArrow, rowVanillaDirect, rvPaymentMethods);
    }
    // Example: with addPaymentLinearLayout and incHeaderView present but ll_text absent, the break
    // leaves id at R.id.ll_text, and the exception message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
