package com.melroria.framework.account.features.updateprofile.providers.ne.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PasswordChangeSuccessFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PasswordChangeSuccessFragment_GeneratedInjector {
  /**
   * Hilt entry point that injects the fields of PasswordChangeSuccessFragment inside the fragment component.
   */
  void injectPasswordChangeSuccessFragment(PasswordChangeSuccessFragment passwordChangeSuccessFragment);
}
