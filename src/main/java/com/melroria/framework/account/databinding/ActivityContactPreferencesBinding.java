/*
 * Binds the activity_contact_preferences screen. Its root ConstraintLayout, also exposed as body,
 * holds a header, two LinearLayouts for preferences, a RecyclerView, and a bottom card with cancel
 * and update buttons. inflate builds the tree from the layout resource and passes it to bind,
 * which resolves seven child views in a fixed order. A binding is returned only when each of them
 * is found; otherwise bind throws a NullPointerException whose message gives the resource name of
 * the first missing ID, so every field of a returned binding is non-null.
 */
package com.melroria.framework.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.account.R;
import com.melroria.framework.common.ui.header.HeaderView;

public final class ActivityContactPreferencesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout body;

  @NonNull
  public final ConstraintLayout bottomBtnView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final CardView cardViewBottomBtn;

  @NonNull
  public final HeaderView incHeaderView;

  @NonNull
  public final LinearLayout llPreferences;

  @NonNull
  public final LinearLayout llPreferencesHeader;

  /**
   * Typed as a RecyclerView, so its content comes through an adapter rather than through text
   * setters.
   */
  @NonNull
  public final RecyclerView tvErrorMessageList;

  @NonNull
  public final Button updateButton;

  private ActivityContactPreferencesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout body, @NonNull ConstraintLayout bottomBtnView,
      @NonNull Button cancelButton, @NonNull CardView cardViewBottomBtn,
      @NonNull HeaderView incHeaderView, @NonNull LinearLayout llPreferences,
      @NonNull LinearLayout llPreferencesHeader, @NonNull RecyclerView tvErrorMessageList,
      @NonNull Button updateButton) {
    this.rootView = rootView;
    this.body = body;
    this.bottomBtnView = bottomBtnView;
    this.cancelButton = cancelButton;
    this.cardViewBottomBtn = cardViewBottomBtn;
    this.incHeaderView = incHeaderView;
    this.llPreferences = llPreferences;
    this.llPreferencesHeader = llPreferencesHeader;
    this.tvErrorMessageList = tvErrorMessageList;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root; parent, if given, only supplies its layout parameters.
    View root = inflater.inflate(R.layout.activity_contact_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactPreferencesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // body is the root cast, taken before any lookup. If the root is not a ConstraintLayout,
      // this throws ClassCastException before id is ever set, so no missing-ID message is
      // produced.
      ConstraintLayout body = (ConstraintLayout) rootView;

      // From here, each lookup first records its ID in id, so a break leaves id on the view that
      // failed.
      id = R.id.bottomBtnView;
      ConstraintLayout bottomBtnView = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtnView == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cardViewBottomBtn;
      CardView cardViewBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBottomBtn == null) {
        break missingId;
      }

      id = R.id.incHeaderView;
      HeaderView incHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderView == null) {
        break missingId;
      }

      id = R.id.llPreferences;
      LinearLayout llPreferences = ViewBindings.findChildViewById(rootView, id);
      if (llPreferences == null) {
        break missingId;
      }

      id = R.id.llPreferencesHeader;
      LinearLayout llPreferencesHeader = ViewBindings.findChildViewById(rootView, id);
      if (llPreferencesHeader == null) {
        break missingId;
      }

      id = R.id.tv_error_message_list;
      RecyclerView tvErrorMessageList = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessageList == null) {
        break missingId;
      }

      id = R.id.updateButton;
      Button updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      // rootView and body are passed as the same object; the second cast cannot fail once the
      // first has succeeded.
      return new ActivityContactPreferencesBinding((ConstraintLayout) rootView, body,
          bottomBtnView, cancelButton, cardViewBottomBtn, incHeaderView, llPreferences,
          llPreferencesHeader, tvErrorMessageList, updateButton);
    }
    // For example, if only updateButton is missing, the first six lookups succeed, id ends as
    // R.id.updateButton, and the message ends with id/updateButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
