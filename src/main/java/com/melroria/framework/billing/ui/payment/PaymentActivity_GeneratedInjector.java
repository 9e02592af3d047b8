/*
 * Hilt entry point installed in the activity component. Its single method injects a
 * PaymentActivity's fields, as PaymentActivity_MembersInjector does.
 */
package com.melroria.framework.billing.ui.payment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = PaymentActivity.class
)
public interface PaymentActivity_GeneratedInjector {
  void injectPaymentActivity(PaymentActivity paymentActivity);
}
