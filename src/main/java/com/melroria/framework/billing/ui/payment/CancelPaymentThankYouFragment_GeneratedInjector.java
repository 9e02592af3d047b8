/*
 * Hilt entry point, installed in the fragment component, through which the component injects the
 * fields of a CancelPaymentThankYouFragment.
 */
package com.melroria.framework.billing.ui.payment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CancelPaymentThankYouFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CancelPaymentThankYouFragment_GeneratedInjector {
  void injectCancelPaymentThankYouFragment(CancelPaymentThankYouFragment cancelPaymentThankYouFragment);
}
