/*
 * Injects the banner view's dependencies as soon as it is constructed, whichever of the three
 * constructors builds it. Each constructor lets the superclass finish, then calls inject, which
 * reaches the component through a view component manager created on first use.
 */
package com.melroria.framework.billing.ui.reliantcares;

import android.content.Context;
import android.util.AttributeSet;

import com.melroria.framework.common.ui.base.BaseFrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for ReliantCaresBannerView. It injects once, from the constructor; the flag has no initializer so a
 * call made during the super constructor is not undone.
 */
public abstract class Hilt_ReliantCaresBannerView extends BaseFrameLayout implements GeneratedComponentManagerHolder {
  /**
   * Made on the first componentManager call with a plain null check and no lock.
   */
  private ViewComponentManager componentManager;

  private boolean injected;

  Hilt_ReliantCaresBannerView(Context context) {
    super(context);
    // Injection comes right after the superclass constructor, so fields are set before any
    // subclass constructor body runs.
    inject();
  }

  Hilt_ReliantCaresBannerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  Hilt_ReliantCaresBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ViewComponentManager createComponentManager() {
    // The false flag asks for a component without fragment bindings.
    return new ViewComponentManager(this, false);
  }

  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // Marked before the injector call so a repeated call from another constructor path or
      // re-entry does nothing.
      injected = true;
      ((ReliantCaresBannerView_GeneratedInjector) this.generatedComponent()).injectReliantCaresBannerView(UnsafeCasts.<ReliantCaresBannerView>unsafeCast(this));
    }
  }
}
