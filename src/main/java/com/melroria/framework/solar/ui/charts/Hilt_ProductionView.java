package com.melroria.framework.solar.ui.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.melroria.framework.common.ui.base.BaseLinearLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for ProductionView. It injects once, from the constructor, so the manager and preferences
 * are set before the view loads its data; the flag has no initializer so a call made during the
 * super constructor is not undone.
 */
public abstract class Hilt_ProductionView extends BaseLinearLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  Hilt_ProductionView(Context context) {
    super(context);
    inject();
  }

  Hilt_ProductionView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  Hilt_ProductionView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ViewComponentManager createComponentManager() {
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
      injected = true;
      ((ProductionView_GeneratedInjector) this.generatedComponent()).injectProductionView(UnsafeCasts.<ProductionView>unsafeCast(this));
    }
  }
}
