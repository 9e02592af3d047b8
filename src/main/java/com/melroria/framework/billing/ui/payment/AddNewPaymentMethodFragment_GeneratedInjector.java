/*
 * Hilt entry point, installed in the fragment component, through which the component injects the
 * fields of an AddNewPaymentMethodFragment.
 */
package com.melroria.framework.billing.ui.payment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddNewPaymentMethodFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AddNewPaymentMethodFragment_GeneratedInjector {
  void injectAddNewPaymentMethodFragment(AddNewPaymentMethodFragment addNewPaymentMethodFragment);
}
