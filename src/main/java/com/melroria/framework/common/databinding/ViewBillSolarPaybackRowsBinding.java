/*
 * Binds the solar payback rows layout: a LinearLayout root holding download and PDF icons, the
 * noBillHistory text, a RecyclerView for the rows, a spacer, a title, and a current-bill link with
 * its own title. The inflate overloads build the tree and pass it to bind, which looks up eight
 * children by ID in a fixed order and stops at the first absent one. solarPaybackLayout is not
 * looked up; it is the root itself.
 */
package com.melroria.framework.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.common.R;

public final class ViewBillSolarPaybackRowsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDownloadIconRight;

  @NonNull
  public final ImageView ivPdfIcon;

  @NonNull
  public final TextView noBillHistory;

  @NonNull
  public final RecyclerView rvBillScreenSolarPaybackRowsList;

  /**
   * Holds the same object as rootView and getRoot(), since bind casts the root rather than
   * searching for a child.
   */
  @NonNull
  public final LinearLayout solarPaybackLayout;

  @NonNull
  public final Space spacerBelowTitle;

  @NonNull
  public final TextView tvMainBillTitle;

  @NonNull
  public final LinearLayout viewCurrentBillLink;

  @NonNull
  public final TextView viewCurrentBillLinkTitle;

  private ViewBillSolarPaybackRowsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDownloadIconRight, @NonNull ImageView ivPdfIcon,
      @NonNull TextView noBillHistory,
      @NonNull RecyclerView rvBillScreenSolarPaybackRowsList,
      @NonNull LinearLayout solarPaybackLayout, @NonNull Space spacerBelowTitle,
      @NonNull TextView tvMainBillTitle, @NonNull LinearLayout viewCurrentBillLink,
      @NonNull TextView viewCurrentBillLinkTitle) {
    this.rootView = rootView;
    this.ivDownloadIconRight = ivDownloadIconRight;
    this.ivPdfIcon = ivPdfIcon;
    this.noBillHistory = noBillHistory;
    this.rvBillScreenSolarPaybackRowsList = rvBillScreenSolarPaybackRowsList;
    this.solarPaybackLayout = solarPaybackLayout;
    this.spacerBelowTitle = spacerBelowTitle;
    this.tvMainBillTitle = tvMainBillTitle;
    this.viewCurrentBillLink = viewCurrentBillLink;
    this.viewCurrentBillLinkTitle = viewCurrentBillLinkTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBillSolarPaybackRowsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBillSolarPaybackRowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this point; adding to it happens below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_bill_solar_payback_rows, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBillSolarPaybackRowsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id naming that view, so only the first missing ID is
    // reported even if several are absent. For example, with spacerBelowTitle and tvMainBillTitle
    // both missing, the four lookups before the spacer pass, id becomes R.id.spacerBelowTitle and
    // the exception names it; the title is never checked.
    missingId: {
      // The Java field name drops the underscore of the resource name ivDownloadIcon_right.
      id = R.id.ivDownloadIcon_right;
      ImageView ivDownloadIconRight = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadIconRight == null) {
        break missingId;
      }

      id = R.id.ivPdfIcon;
      ImageView ivPdfIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPdfIcon == null) {
        break missingId;
      }

      id = R.id.noBillHistory;
      TextView noBillHistory = ViewBindings.findChildViewById(rootView, id);
      if (noBillHistory == null) {
        break missingId;
      }

      id = R.id.rvBillScreenSolarPaybackRowsList;
      RecyclerView rvBillScreenSolarPaybackRowsList = ViewBindings.findChildViewById(rootView, id);
      if (rvBillScreenSolarPaybackRowsList == null) {
        break missingId;
      }

      // Not a lookup, so it can never take the missing-ID path; it fails instead with
      // ClassCastException if the root is not a LinearLayout, before the remaining lookups run.
      LinearLayout solarPaybackLayout = (LinearLayout) rootView;

      id = R.id.spacerBelowTitle;
      Space spacerBelowTitle = ViewBindings.findChildViewById(rootView, id);
      if (spacerBelowTitle == null) {
        break missingId;
      }

      id = R.id.tvMainBillTitle;
      TextView tvMainBillTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMainBillTitle == null) {
        break missingId;
      }

      id = R.id.viewCurrentBillLink;
      LinearLayout viewCurrentBillLink = ViewBindings.findChildViewById(rootView, id);
      if (viewCurrentBillLink == null) {
        break missingId;
      }

      id = R.id.viewCurrentBillLinkTitle;
      TextView viewCurrentBillLinkTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewCurrentBillLinkTitle == null) {
        break missingId;
      }

      return new ViewBillSolarPaybackRowsBinding((LinearLayout) rootView, ivDownloadIconRight,
          ivPdfIcon, noBillHistory, rvBillScreenSolarPaybackRowsList, solarPaybackLayout,
          spacerBelowTitle, tvMainBillTitle, viewCurrentBillLink, viewCurrentBillLinkTitle);
    }
    // The message carries the full package:type/entry resource name, for example one ending in
    // id/noBillHistory when that text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
