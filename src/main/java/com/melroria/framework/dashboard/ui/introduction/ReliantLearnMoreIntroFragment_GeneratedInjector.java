/*
 * Entry point installed in Hilt's FragmentComponent, whose single method lets the component fill
 * ReliantLearnMoreIntroFragment's injected fields.
 */
package com.melroria.framework.dashboard.ui.introduction;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ReliantLearnMoreIntroFragment_GeneratedInjector {
  void injectReliantLearnMoreIntroFragment(ReliantLearnMoreIntroFragment reliantLearnMoreIntroFragment);
}
