/*
 * Declares the Hilt entry point, installed in the fragment component, through which a
 * DiscoversTabFragment receives its injected fields.
 */
package com.melroria.framework.promos.ui.tab;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DiscoversTabFragment_GeneratedInjector {
  void injectDiscoversTabFragment(DiscoversTabFragment discoversTabFragment);
}
