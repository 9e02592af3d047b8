/*
 * Declares a Hilt entry point in the fragment component whose single method lets that component
 * inject the dependencies of a StyleguideFormControlsFragment instance.
 */
package com.melroria.framework.support.ui.devreportsuite;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StyleguideFormControlsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface StyleguideFormControlsFragment_GeneratedInjector {
  void injectStyleguideFormControlsFragment(
      StyleguideFormControlsFragment styleguideFormControlsFragment);
}
