/*
 * Injects StyledTextView once the AppCompatTextView constructor has run: every constructor calls
 * inject(), which looks up StyledTextView_GeneratedInjector on the view's component and hands it
 * this object as a StyledTextView. The component comes from a ViewComponentManager that is made
 * lazily and then reused.
 */
package com.melroria.framework.common.ui.styles;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for StyledTextView. It injects once, from the constructor; the flag has no initializer so a
 * call made during the super constructor is not undone.
 */
public abstract class Hilt_StyledTextView extends AppCompatTextView implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  Hilt_StyledTextView(Context context) {
    super(context);
    inject();
  }

  Hilt_StyledTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  Hilt_StyledTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  /**
   * Only componentManager() calls this, the first time a manager is needed.
   */
  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  @Override
  public final ViewComponentManager componentManager() {
    // Lazy creation: the first call builds the manager, and later calls return the same instance.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // The flag is raised before injecting, so a repeated call does nothing and does not inject
      // twice.
      injected = true;
      ((StyledTextView_GeneratedInjector) this.generatedComponent()).injectStyledTextView(UnsafeCasts.<StyledTextView>unsafeCast(this));
    }
  }
}
