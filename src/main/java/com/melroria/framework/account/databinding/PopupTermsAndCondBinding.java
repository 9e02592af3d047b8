/*
 * Binds the popup_terms_and_cond layout to a continue button and a WebView, under a LinearLayout
 * root. inflate builds the view tree and defers to bind. bind finds both children by id and throws
 * a NullPointerException carrying the resource name of whichever one is absent first.
 */
package com.melroria.framework.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.account.R;

public final class PopupTermsAndCondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final WebView wvTerms;

  private PopupTermsAndCondBinding(@NonNull LinearLayout rootView, @NonNull Button btnContinue,
      @NonNull WebView wvTerms) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.wvTerms = wvTerms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTermsAndCondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTermsAndCondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the XML root's layout params are resolved against it; attaching,
    // when asked, is done separately with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_terms_and_cond, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTermsAndCondBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // btn_continue is looked up first, so it is the one reported when both views are absent.
      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.wv_terms;
      WebView wvTerms = ViewBindings.findChildViewById(rootView, id);
      if (wvTerms == null) {
        break missingId;
      }

      // Requires a LinearLayout root; a different root type throws ClassCastException.
      return new PopupTermsAndCondBinding((LinearLayout) rootView, btnContinue, wvTerms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
