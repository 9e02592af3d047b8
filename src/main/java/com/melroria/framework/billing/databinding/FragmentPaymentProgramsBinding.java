/*
 * Binds the fragment_payment_programs layout to typed references. inflate builds the view tree and
 * hands it to bind, which looks up each required child by id and passes the whole set to the
 * private constructor. Three of the children are containers whose own binding classes are built
 * from the found view, so their inner views are resolved in the same pass. The object keeps no
 * state beyond these final references, and getRoot returns the ConstraintLayout that bind was
 * given. An absent view stops construction with a NullPointerException naming that view's
 * resource.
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
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.billing.R;
import com.melroria.framework.common.ui.header.HeaderView;

public final class FragmentPaymentProgramsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding, not a view: it wraps the view found under care_program_box_layout, and its
   * own fields reach the views inside that box.
   */
  @NonNull
  public final CareProgramBoxBinding careProgramBoxLayout;

  @NonNull
  public final ImageView careheartImage;

  @NonNull
  public final DeferredPaymentPlanBoxBinding deferredPaymentPlanBoxLayout;

  @NonNull
  public final ComposeView dppBottomSheetComposeView;

  /**
   * A LinearLayout found by id below the root; it is a separate view from rootView.
   */
  @NonNull
  public final LinearLayout fragmentRoot;

  @NonNull
  public final HeaderView incHeaderView;

  @NonNull
  public final PaymentExtensionBoxBinding paymentExtensionBoxLayout;

  @NonNull
  public final LinearLayout paymentProgramsContainer;

  @NonNull
  public final LinearLayout paymentProgramsHeader;

  @NonNull
  public final TextView weAreHereToHelpBody;

  @NonNull
  public final LinearLayout weAreHereToHelpTitleLayout;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null when
   * it runs.
   */
  private FragmentPaymentProgramsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CareProgramBoxBinding careProgramBoxLayout, @NonNull ImageView careheartImage,
      @NonNull DeferredPaymentPlanBoxBinding deferredPaymentPlanBoxLayout,
      @NonNull ComposeView dppBottomSheetComposeView, @NonNull LinearLayout fragmentRoot,
      @NonNull HeaderView incHeaderView,
      @NonNull PaymentExtensionBoxBinding paymentExtensionBoxLayout,
      @NonNull LinearLayout paymentProgramsContainer, @NonNull LinearLayout paymentProgramsHeader,
      @NonNull TextView weAreHereToHelpBody, @NonNull LinearLayout weAreHereToHelpTitleLayout) {
    this.rootView = rootView;
    this.careProgramBoxLayout = careProgramBoxLayout;
    this.careheartImage = careheartImage;
    this.deferredPaymentPlanBoxLayout = deferredPaymentPlanBoxLayout;
    this.dppBottomSheetComposeView = dppBottomSheetComposeView;
    this.fragmentRoot = fragmentRoot;
    this.incHeaderView = incHeaderView;
    this.paymentExtensionBoxLayout = paymentExtensionBoxLayout;
    this.paymentProgramsContainer = paymentProgramsContainer;
    this.paymentProgramsHeader = paymentProgramsHeader;
    this.weAreHereToHelpBody = weAreHereToHelpBody;
    this.weAreHereToHelpTitleLayout = weAreHereToHelpTitleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentProgramsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the new tree gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentProgramsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is still passed so the inflater can build
    // layout params for the root from it, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_payment_programs, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so the returned binding wraps the same root that now sits in
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentProgramsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before looking it up. When a lookup fails and breaks out of this
    // block, id still holds the one that was not found. Views are checked in field order, and only
    // the first missing one is reported.
    missingId: {
      id = R.id.care_program_box_layout;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // returns null when nothing matches.
      View careProgramBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (careProgramBoxLayout == null) {
        break missingId;
      }
      // The nested bind runs at once and throws on its own if a view inside the box is missing;
      // nothing here catches that exception.
      CareProgramBoxBinding binding_careProgramBoxLayout = CareProgramBoxBinding.bind(careProgramBoxLayout);

      id = R.id.careheart_image;
      ImageView careheartImage = ViewBindings.findChildViewById(rootView, id);
      if (careheartImage == null) {
        break missingId;
      }

      id = R.id.deferred_payment_plan_box_layout;
      View deferredPaymentPlanBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (deferredPaymentPlanBoxLayout == null) {
        break missingId;
      }
      DeferredPaymentPlanBoxBinding binding_deferredPaymentPlanBoxLayout = DeferredPaymentPlanBoxBinding.bind(deferredPaymentPlanBoxLayout);

      id = R.id.dpp_bottom_sheet__compose_view;
      ComposeView dppBottomSheetComposeView = ViewBindings.findChildViewById(rootView, id);
      if (dppBottomSheetComposeView == null) {
        break missingId;
      }

      id = R.id.fragment_root;
      LinearLayout fragmentRoot = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRoot == null) {
        break missingId;
      }

      id = R.id.incHeaderView;
      HeaderView incHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderView == null) {
        break missingId;
      }

      id = R.id.payment_extension_box_layout;
      View paymentExtensionBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentExtensionBoxLayout == null) {
        break missingId;
      }
      PaymentExtensionBoxBinding binding_paymentExtensionBoxLayout = PaymentExtensionBoxBinding.bind(paymentExtensionBoxLayout);

      id = R.id.payment_programs_container;
      LinearLayout paymentProgramsContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentProgramsContainer == null) {
        break missingId;
      }

      id = R.id.payment_programs_header;
      LinearLayout paymentProgramsHeader = ViewBindings.findChildViewById(rootView, id);
      if (paymentProgramsHeader == null) {
        break missingId;
      }

      id = R.id.we_are_here_to_help_body;
      TextView weAreHereToHelpBody = ViewBindings.findChildViewById(rootView, id);
      if (weAreHereToHelpBody == null) {
        break missingId;
      }

      id = R.id.we_are_here_to_help_title_layout;
      LinearLayout weAreHereToHelpTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (weAreHereToHelpTitleLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // with ClassCastException.
      return new FragmentPaymentProgramsBinding((ConstraintLayout) rootView, binding_careProgramBoxLayout,
          careheartImage, binding_deferredPaymentPlanBoxLayout, dppBottomSheetComposeView,
          fragmentRoot, incHeaderView, binding_paymentExtensionBoxLayout, paymentProgramsContainer,
          paymentProgramsHeader, weAreHereToHelpBody, weAreHereToHelpTitleLayout);
    }
    // Turns the int id into its resource name. For example, if careheart_image is absent, the
    // message ends with a name of the form package:id/careheart_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
