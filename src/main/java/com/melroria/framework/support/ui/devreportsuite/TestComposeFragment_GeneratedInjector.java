/*
 * Declares a Hilt entry point in the fragment component whose single method lets that component
 * inject the dependencies of a TestComposeFragment instance.
 */
package com.melroria.framework.support.ui.devreportsuite;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TestComposeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TestComposeFragment_GeneratedInjector {
  void injectTestComposeFragment(TestComposeFragment testComposeFragment);
}
