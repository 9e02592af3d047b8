/*
 * Wraps the dialog_fullscreen_pdf_content layout, whose root view is itself a PDFViewPager from
 * the pdfviewpager library. There are no child fields, so getRoot returns the pager directly.
 */
package com.melroria.framework.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melroria.framework.common.R;

import es.voghdev.pdfviewpager.library.PDFViewPager;

public final class DialogFullscreenPdfContentBinding implements ViewBinding {
  @NonNull
  private final PDFViewPager rootView;

  private DialogFullscreenPdfContentBinding(@NonNull PDFViewPager rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public PDFViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFullscreenPdfContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFullscreenPdfContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_fullscreen_pdf_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFullscreenPdfContentBinding bind(@NonNull View rootView) {
    // Null is rejected here because the cast would pass it through. A non-null root of another
    // type throws ClassCastException at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogFullscreenPdfContentBinding((PDFViewPager) rootView);
  }
}
