/*
 * Holds typed references to the views of the activity_migrate_legacy_nest layout: a
 * ConstraintLayout root with two buttons and a HeaderView. inflate builds the layout and passes
 * its root to bind. bind looks up each child by id and either returns a binding that holds all of
 * them or throws when one is absent.
 */
package com.melroria.framework.thermostat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.common.ui.header.HeaderView;
import com.melroria.framework.thermostat.R;

public final class ActivityMigrateLegacyNestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLearnMore;

  @NonNull
  public final Button btnStartMigration;

  @NonNull
  public final HeaderView incHeaderView;

  private ActivityMigrateLegacyNestBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLearnMore, @NonNull Button btnStartMigration,
      @NonNull HeaderView incHeaderView) {
    this.rootView = rootView;
    this.btnLearnMore = btnLearnMore;
    this.btnStartMigration = btnStartMigration;
    this.incHeaderView = incHeaderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMigrateLegacyNestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMigrateLegacyNestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root rather than the parent, and bind
    // needs that root; the parent, if given, still supplies layout params. Attaching is done by
    // addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_migrate_legacy_nest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMigrateLegacyNestBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view can be named in the error.
    int id;
    // Every failed lookup breaks out of this block to the throw below; only reaching the end of
    // the block returns a binding.
    missingId: {
      id = R.id.btn_learn_more;
      Button btnLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnLearnMore == null) {
        break missingId;
      }

      id = R.id.btn_start_migration;
      Button btnStartMigration = ViewBindings.findChildViewById(rootView, id);
      if (btnStartMigration == null) {
        break missingId;
      }

      id = R.id.incHeaderView;
      HeaderView incHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityMigrateLegacyNestBinding((ConstraintLayout) rootView, btnLearnMore,
          btnStartMigration, incHeaderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
