/*
 * Base class for the payment programs activity that injects its dependencies through Hilt once the
 * activity's context becomes available.
 */
package com.melroria.framework.billing.ui.paymentprograms;

public abstract class Hilt_PaymentProgramsActivity extends com.melroria.framework.common.ui.base.BaseActivity {
  private boolean injected = false;

  Hilt_PaymentProgramsActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener()   {
      @Override
      public void onContextAvailable(android.content.Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag turns repeat calls, from the listener or from subclasses, into no-ops, so the
    // fields are injected only once per instance.
    if (!injected) {
      injected = true;
      ((PaymentProgramsActivity_GeneratedInjector) ((dagger.hilt.internal.GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPaymentProgramsActivity(dagger.hilt.internal.UnsafeCasts.<PaymentProgramsActivity>unsafeCast(this));
    }
  }
}
