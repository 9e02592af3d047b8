/*
 * Fills a BillHistoryView's injected members through Hilt while the view is being built. Each
 * constructor first runs the BaseLinearLayout constructor and then calls inject(). inject() gets
 * the component from a ViewComponentManager that is built lazily and cached, casts it to
 * BillHistoryView_GeneratedInjector, and passes in this view cast to BillHistoryView.
 */
package com.melroria.framework.billing.ui.history.bill;

import android.content.Context;
import android.util.AttributeSet;

import com.melroria.framework.common.ui.base.BaseLinearLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for BillHistoryView. It injects once, from the constructor; the flag has no initializer so a
 * call made during the super constructor is not undone.
 */
public abstract class Hilt_BillHistoryView extends BaseLinearLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  Hilt_BillHistoryView(Context context) {
    super(context);
    // Injection comes after super, so the members are already set when the BillHistoryView
    // constructor body runs.
    inject();
  }

  Hilt_BillHistoryView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  Hilt_BillHistoryView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ViewComponentManager createComponentManager() {
    // componentManager() calls this only while its cached field is null; it is protected so a
    // subclass can supply its own manager.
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
      // The flag is set before the injector runs, so a nested inject() call returns at once
      // instead of injecting twice.
      injected = true;
      ((BillHistoryView_GeneratedInjector) this.generatedComponent()).injectBillHistoryView(UnsafeCasts.<BillHistoryView>unsafeCast(this));
    }
  }
}
