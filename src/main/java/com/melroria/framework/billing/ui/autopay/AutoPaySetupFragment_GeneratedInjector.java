/*
 * Hilt entry point, installed in FragmentComponent, through which the generated code injects the
 * fields of an AutoPaySetupFragment instance.
 */
package com.melroria.framework.billing.ui.autopay;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AutoPaySetupFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AutoPaySetupFragment_GeneratedInjector {
  void injectAutoPaySetupFragment(AutoPaySetupFragment autoPaySetupFragment);
}
