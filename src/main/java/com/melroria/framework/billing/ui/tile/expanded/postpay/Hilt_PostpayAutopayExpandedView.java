/*
 * Gives PostpayAutopayExpandedView its dependencies through Hilt. Each constructor runs the
 * ExpandedContentView constructor first and then inject(). inject() asks componentManager() for
 * the view's component and hands the view to that component's injector. Injected members are
 * therefore set before the body of any PostpayAutopayExpandedView constructor runs.
 */
package com.melroria.framework.billing.ui.tile.expanded.postpay;

import android.content.Context;
import android.util.AttributeSet;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for PostpayAutopayExpandedView. It injects once, from the constructor; the flag has no initializer so a
 * call made during the super constructor is not undone.
 */
public abstract class Hilt_PostpayAutopayExpandedView extends ExpandedContentView implements GeneratedComponentManagerHolder {
  /**
   * Null until componentManager() first runs, then kept, so every later generatedComponent() call
   * goes through the same manager.
   */
  private ViewComponentManager componentManager;

  private boolean injected;

  Hilt_PostpayAutopayExpandedView(Context context) {
    super(context);
    inject();
  }

  Hilt_PostpayAutopayExpandedView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  Hilt_PostpayAutopayExpandedView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ViewComponentManager createComponentManager() {
    // The false argument means the view needs no fragment bindings, so its component comes from
    // the hosting activity.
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
      // The flag is raised before the injector call, so a later inject() does nothing even if this
      // injection threw.
      injected = true;
      ((PostpayAutopayExpandedView_GeneratedInjector) this.generatedComponent()).injectPostpayAutopayExpandedView(UnsafeCasts.<PostpayAutopayExpandedView>unsafeCast(this));
    }
  }
}
