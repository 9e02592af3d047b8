/*
 * Declares a Hilt entry point in the fragment component whose single method lets that component
 * inject the dependencies of a StyleguideButtonsFragment instance.
 */
package com.melroria.framework.support.ui.devreportsuite;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StyleguideButtonsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface StyleguideButtonsFragment_GeneratedInjector {
  void injectStyleguideButtonsFragment(StyleguideButtonsFragment styleguideButtonsFragment);
}
