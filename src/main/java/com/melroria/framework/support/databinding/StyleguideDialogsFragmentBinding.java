/*
 * Binds the dialogs style-guide layout: a LinearLayout root holding a header view and twelve
 * Buttons. inflate produces the root and bind resolves all thirteen children in a fixed order
 * before handing them to the private constructor. Every public field is therefore non-null once an
 * instance exists. A missing child stops the lookups at once and throws a NullPointerException
 * carrying that child's resource name.
 */
package com.melroria.framework.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.common.ui.header.HeaderView;
import com.melroria.framework.support.R;

public final class StyleguideDialogsFragmentBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that type; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dateAndTimePicker;

  @NonNull
  public final Button datePicker;

  @NonNull
  public final Button defaultError;

  @NonNull
  public final HeaderView incHeaderView;

  @NonNull
  public final Button info;

  @NonNull
  public final Button messageOnly;

  @NonNull
  public final Button pdf;

  @NonNull
  public final Button selection;

  @NonNull
  public final Button timePicker;

  @NonNull
  public final Button titleAndMessage;

  @NonNull
  public final Button titleOnly;

  @NonNull
  public final Button webview;

  @NonNull
  public final Button yearMonthPicker;

  /**
   * Private so that the only way to obtain an instance is through bind, after every lookup has
   * succeeded.
   */
  private StyleguideDialogsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button dateAndTimePicker, @NonNull Button datePicker, @NonNull Button defaultError,
      @NonNull HeaderView incHeaderView, @NonNull Button info, @NonNull Button messageOnly,
      @NonNull Button pdf, @NonNull Button selection, @NonNull Button timePicker,
      @NonNull Button titleAndMessage, @NonNull Button titleOnly, @NonNull Button webview,
      @NonNull Button yearMonthPicker) {
    this.rootView = rootView;
    this.dateAndTimePicker = dateAndTimePicker;
    this.datePicker = datePicker;
    this.defaultError = defaultError;
    this.incHeaderView = incHeaderView;
    this.info = info;
    this.messageOnly = messageOnly;
    this.pdf = pdf;
    this.selection = selection;
    this.timePicker = timePicker;
    this.titleAndMessage = titleAndMessage;
    this.titleOnly = titleOnly;
    this.webview = webview;
    this.yearMonthPicker = yearMonthPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root has no parent-based layout params and is not added
   * anywhere.
   */
  @NonNull
  public static StyleguideDialogsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StyleguideDialogsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the returned view is the layout root rather than the
    // parent. Attaching is then done by hand on the next lines.
    View root = inflater.inflate(R.layout.styleguide_dialogs_fragment, parent, false);
    // When true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StyleguideDialogsFragmentBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that after a break it still holds the ID whose lookup
    // failed.
    int id;
    // The checks run alphabetically by ID, with incHeaderView fourth. For example, if both
    // datePicker and webview are absent, the message names datePicker, because the block is left
    // at the first null.
    missingId: {
      id = R.id.dateAndTimePicker;
      // A view found under this ID that is not a Button makes this assignment throw
      // ClassCastException, which bypasses the missing-ID message.
      Button dateAndTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (dateAndTimePicker == null) {
        break missingId;
      }

      id = R.id.datePicker;
      Button datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.defaultError;
      Button defaultError = ViewBindings.findChildViewById(rootView, id);
      if (defaultError == null) {
        break missingId;
      }

      id = R.id.incHeaderView;
      HeaderView incHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderView == null) {
        break missingId;
      }

      id = R.id.info;
      Button info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.messageOnly;
      Button messageOnly = ViewBindings.findChildViewById(rootView, id);
      if (messageOnly == null) {
        break missingId;
      }

      id = R.id.pdf;
      Button pdf = ViewBindings.findChildViewById(rootView, id);
      if (pdf == null) {
        break missingId;
      }

      id = R.id.selection;
      Button selection = ViewBindings.findChildViewById(rootView, id);
      if (selection == null) {
        break missingId;
      }

      id = R.id.timePicker;
      Button timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.titleAndMessage;
      Button titleAndMessage = ViewBindings.findChildViewById(rootView, id);
      if (titleAndMessage == null) {
        break missingId;
      }

      id = R.id.titleOnly;
      Button titleOnly = ViewBindings.findChildViewById(rootView, id);
      if (titleOnly == null) {
        break missingId;
      }

      id = R.id.webview;
      Button webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      id = R.id.yearMonthPicker;
      Button yearMonthPicker = ViewBindings.findChildViewById(rootView, id);
      if (yearMonthPicker == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null. The root must be a LinearLayout
      // or the cast throws.
      return new StyleguideDialogsFragmentBinding((LinearLayout) rootView, dateAndTimePicker,
          datePicker, defaultError, incHeaderView, info, messageOnly, pdf, selection, timePicker,
          titleAndMessage, titleOnly, webview, yearMonthPicker);
    }
    // Converts the failing int ID into its package:type/entry resource name so the exception text
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
