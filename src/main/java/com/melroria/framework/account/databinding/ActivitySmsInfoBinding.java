/*
 * Binds the activity_sms_info layout, whose root is a LinearLayout, to a header, two nested
 * LinearLayouts and three StyledTextViews. inflate builds the tree and delegates to bind, and bind
 * can also wrap an existing tree. All six children are required, and bind searches them in field
 * order, stopping at the first that is missing.
 */
package com.melroria.framework.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.account.R;
import com.melroria.framework.common.ui.header.HeaderView;
import com.melroria.framework.common.ui.styles.StyledTextView;

@SuppressWarnings("all")
public final class ActivitySmsInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderView incHeaderView;

  /**
   * Nested LinearLayout children, distinct from the root even though they share its type.
   */
  @NonNull
  public final LinearLayout infoPostpay;

  @NonNull
  public final LinearLayout infoPrepay;

  /**
   * Three StyledTextViews are captured as they are; this type assigns no text or link handling to
   * them.
   */
  @NonNull
  public final StyledTextView tvSmsPrivacyPolicy;

  @NonNull
  public final StyledTextView tvSmsSmstac;

  @NonNull
  public final StyledTextView tvSmsTac;

  private ActivitySmsInfoBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderView incHeaderView, @NonNull LinearLayout infoPostpay,
      @NonNull LinearLayout infoPrepay, @NonNull StyledTextView tvSmsPrivacyPolicy,
      @NonNull StyledTextView tvSmsSmstac, @NonNull StyledTextView tvSmsTac) {
    this.rootView = rootView;
    this.incHeaderView = incHeaderView;
    this.infoPostpay = infoPostpay;
    this.infoPrepay = infoPrepay;
    this.tvSmsPrivacyPolicy = tvSmsPrivacyPolicy;
    this.tvSmsSmstac = tvSmsSmstac;
    this.tvSmsTac = tvSmsTac;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The parent only supplies LayoutParams, and addView attaches
    // afterwards when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_sms_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmsInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each of the six lookups, so after a break it identifies the view
    // that failed. The header is checked first and tv_sms_tac last.
    missingId: {
      id = R.id.incHeaderView;
      HeaderView incHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderView == null) {
        break missingId;
      }

      id = R.id.info_postpay;
      LinearLayout infoPostpay = ViewBindings.findChildViewById(rootView, id);
      if (infoPostpay == null) {
        break missingId;
      }

      id = R.id.info_prepay;
      // Reached only if info_postpay was found, so a layout missing both nested layouts reports
      // info_postpay.
      LinearLayout infoPrepay = ViewBindings.findChildViewById(rootView, id);
      if (infoPrepay == null) {
        break missingId;
      }

      id = R.id.tv_sms_privacy_policy;
      StyledTextView tvSmsPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_sms_smstac;
      StyledTextView tvSmsSmstac = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsSmstac == null) {
        break missingId;
      }

      id = R.id.tv_sms_tac;
      StyledTextView tvSmsTac = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsTac == null) {
        break missingId;
      }

      // The cast applies only to the root. Children were already returned with their field types
      // by findChildViewById, and a root that is not a LinearLayout throws ClassCastException
      // here.
      return new ActivitySmsInfoBinding((LinearLayout) rootView, incHeaderView, infoPostpay,
          infoPrepay, tvSmsPrivacyPolicy, tvSmsSmstac, tvSmsTac);
    }
    // Turns the failing id into its resource name and throws it as a NullPointerException with a
    // fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
