/*
 * Hilt entry point installed in ActivityComponent, through which the component injects the fields
 * of a PaymentLocationsActivity.
 */
package com.melroria.framework.account.features.paymentlocations.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Links this interface to the activity whose injection it serves.
 */
@OriginatingElement(
    topLevelClass = PaymentLocationsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PaymentLocationsActivity_GeneratedInjector {
  void injectPaymentLocationsActivity(PaymentLocationsActivity paymentLocationsActivity);
}
