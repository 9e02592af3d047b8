/*
 * Declares a Hilt entry point in the fragment component whose single method lets that component
 * inject a FaqAnswerFragment instance.
 */
package com.melroria.framework.support.ui.faqs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FaqAnswerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FaqAnswerFragment_GeneratedInjector {
  void injectFaqAnswerFragment(FaqAnswerFragment faqAnswerFragment);
}
