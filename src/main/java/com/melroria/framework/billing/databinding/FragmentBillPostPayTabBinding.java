/*
 * Binds the views of the fragment_bill_post_pay_tab layout, whose root is a NestedScrollView. The
 * tree mixes classic views, four ComposeView hosts and seven included layouts. inflate builds the
 * tree and bind resolves each child by id in field order, stopping at the first missing one. For
 * each include, bind hands the found view to that layout's binding class and keeps the nested
 * binding. One of those classes, ViewBillSolarPaybackRowsBinding, comes from the common module.
 * Callers use getRoot for the screen and the fields to populate or set Compose content.
 */
package com.melroria.framework.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.billing.R;
import com.melroria.framework.common.databinding.ViewBillSolarPaybackRowsBinding;

public final class FragmentBillPostPayTabBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot typed as NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ViewAmbPromotionsBinding ambPromotion;

  @NonNull
  public final ViewBillTabAutopayBinding autopay;

  @NonNull
  public final ViewBillTabRowsBinding billTabRows;

  /**
   * A ComposeView host that bind only locates; it shows nothing until the caller sets its content.
   */
  @NonNull
  public final ComposeView cvViewBillDetails;

  @NonNull
  public final ComposeView dppComposeView;

  @NonNull
  public final LinearLayout fragmentRoot;

  @NonNull
  public final ViewBillTabLastPaymentReceivedBinding lastPayment;

  @NonNull
  public final ComposeView pastDueComposeView;

  @NonNull
  public final FragmentBillPostPayTabHeaderBinding postPayTabHeader;

  @NonNull
  public final ComposeView projectedCostComposeView;

  /**
   * Its binding class is imported from the common module's databinding package, not this billing
   * module.
   */
  @NonNull
  public final ViewBillSolarPaybackRowsBinding solarPaybackRows;

  /**
   * Kept as a plain View because only its presence and visibility are available through this type.
   */
  @NonNull
  public final View topDivider;

  /**
   * Nested binding for the included time-of-use banner.
   */
  @NonNull
  public final ViewTimeOfUseBannerBinding tou;

  @NonNull
  public final TextView tvBillTileExpandLink;

  /**
   * Private, so instances come only from bind after all fourteen children are resolved.
   */
  private FragmentBillPostPayTabBinding(@NonNull NestedScrollView rootView,
      @NonNull ViewAmbPromotionsBinding ambPromotion, @NonNull ViewBillTabAutopayBinding autopay,
      @NonNull ViewBillTabRowsBinding billTabRows, @NonNull ComposeView cvViewBillDetails,
      @NonNull ComposeView dppComposeView, @NonNull LinearLayout fragmentRoot,
      @NonNull ViewBillTabLastPaymentReceivedBinding lastPayment,
      @NonNull ComposeView pastDueComposeView,
      @NonNull FragmentBillPostPayTabHeaderBinding postPayTabHeader,
      @NonNull ComposeView projectedCostComposeView,
      @NonNull ViewBillSolarPaybackRowsBinding solarPaybackRows, @NonNull View topDivider,
      @NonNull ViewTimeOfUseBannerBinding tou, @NonNull TextView tvBillTileExpandLink) {
    this.rootView = rootView;
    this.ambPromotion = ambPromotion;
    this.autopay = autopay;
    this.billTabRows = billTabRows;
    this.cvViewBillDetails = cvViewBillDetails;
    this.dppComposeView = dppComposeView;
    this.fragmentRoot = fragmentRoot;
    this.lastPayment = lastPayment;
    this.pastDueComposeView = pastDueComposeView;
    this.postPayTabHeader = postPayTabHeader;
    this.projectedCostComposeView = projectedCostComposeView;
    this.solarPaybackRows = solarPaybackRows;
    this.topDivider = topDivider;
    this.tou = tou;
    this.tvBillTileExpandLink = tvBillTileExpandLink;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillPostPayTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillPostPayTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for layout params but never attached by the inflater;
    // attaching happens below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bill_post_pay_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillPostPayTabBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Each include is bound immediately after it is found, so the exception message names the
      // first missing id in the order written here.
      id = R.id.amb_promotion;
      View ambPromotion = ViewBindings.findChildViewById(rootView, id);
      if (ambPromotion == null) {
        break missingId;
      }
      ViewAmbPromotionsBinding binding_ambPromotion = ViewAmbPromotionsBinding.bind(ambPromotion);

      id = R.id.autopay;
      View autopay = ViewBindings.findChildViewById(rootView, id);
      if (autopay == null) {
        break missingId;
      }
      ViewBillTabAutopayBinding binding_autopay = ViewBillTabAutopayBinding.bind(autopay);

      id = R.id.bill_tab_rows;
      View billTabRows = ViewBindings.findChildViewById(rootView, id);
      if (billTabRows == null) {
        break missingId;
      }
      ViewBillTabRowsBinding binding_billTabRows = ViewBillTabRowsBinding.bind(billTabRows);

      // ComposeView lookups use the same generic call; a view of another type under this id throws
      // ClassCastException instead of breaking out.
      id = R.id.cv_view_bill_details;
      ComposeView cvViewBillDetails = ViewBindings.findChildViewById(rootView, id);
      if (cvViewBillDetails == null) {
        break missingId;
      }

      id = R.id.dpp_compose_view;
      ComposeView dppComposeView = ViewBindings.findChildViewById(rootView, id);
      if (dppComposeView == null) {
        break missingId;
      }

      id = R.id.fragment_root;
      LinearLayout fragmentRoot = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRoot == null) {
        break missingId;
      }

      id = R.id.last_payment;
      View lastPayment = ViewBindings.findChildViewById(rootView, id);
      if (lastPayment == null) {
        break missingId;
      }
      ViewBillTabLastPaymentReceivedBinding binding_lastPayment = ViewBillTabLastPaymentReceivedBinding.bind(lastPayment);

      id = R.id.past_due_compose_view;
      ComposeView pastDueComposeView = ViewBindings.findChildViewById(rootView, id);
      if (pastDueComposeView == null) {
        break missingId;
      }

      id = R.id.post_pay_tab_header;
      View postPayTabHeader = ViewBindings.findChildViewById(rootView, id);
      if (postPayTabHeader == null) {
        break missingId;
      }
      FragmentBillPostPayTabHeaderBinding binding_postPayTabHeader = FragmentBillPostPayTabHeaderBinding.bind(postPayTabHeader);

      id = R.id.projected_cost_compose_view;
      ComposeView projectedCostComposeView = ViewBindings.findChildViewById(rootView, id);
      if (projectedCostComposeView == null) {
        break missingId;
      }

      id = R.id.solar_payback_rows;
      View solarPaybackRows = ViewBindings.findChildViewById(rootView, id);
      if (solarPaybackRows == null) {
        break missingId;
      }
      // Uses the binding class from the common module, which must match the included layout's own
      // children.
      ViewBillSolarPaybackRowsBinding binding_solarPaybackRows = ViewBillSolarPaybackRowsBinding.bind(solarPaybackRows);

      // A plain View is enough for the divider, so it gets no binding class and no cast beyond
      // View.
      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.tou;
      View tou = ViewBindings.findChildViewById(rootView, id);
      if (tou == null) {
        break missingId;
      }
      ViewTimeOfUseBannerBinding binding_tou = ViewTimeOfUseBannerBinding.bind(tou);

      id = R.id.tvBillTileExpandLink;
      TextView tvBillTileExpandLink = ViewBindings.findChildViewById(rootView, id);
      if (tvBillTileExpandLink == null) {
        break missingId;
      }

      // The NestedScrollView cast requires that root type; arguments must follow constructor
      // order, since several neighbours share ComposeView as their type.
      return new FragmentBillPostPayTabBinding((NestedScrollView) rootView, binding_ambPromotion,
          binding_autopay, binding_billTabRows, cvViewBillDetails, dppComposeView, fragmentRoot,
          binding_lastPayment, pastDueComposeView, binding_postPayTabHeader, projectedCostComposeView,
          binding_solarPaybackRows, topDivider, binding_tou, tvBillTileExpandLink);
    }
    // id holds the failed lookup, converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
