/*
 * Sets the ThistleContext field of a StyledTextView from a provider held since construction.
 * injectMembers takes one value from the provider and passes it to the static
 * injectThistleContext, which callers can also use alone.
 */
package com.melroria.framework.common.ui.styles;

import com.melroria.framework.common.thistle.ThistleContext;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StyledTextView_MembersInjector implements MembersInjector<StyledTextView> {
  private final Provider<ThistleContext> thistleContextProvider;

  public StyledTextView_MembersInjector(Provider<ThistleContext> thistleContextProvider) {
    this.thistleContextProvider = thistleContextProvider;
  }

  public static MembersInjector<StyledTextView> create(
      Provider<ThistleContext> thistleContextProvider) {
    return new StyledTextView_MembersInjector(thistleContextProvider);
  }

  @Override
  public void injectMembers(StyledTextView instance) {
    // A fresh get() runs for each view injected, so whether views share a context depends on the
    // provider.
    injectThistleContext(instance, thistleContextProvider.get());
  }

  @InjectedFieldSignature("com.melroria.framework.common.ui.styles.StyledTextView.thistleContext")
  public static void injectThistleContext(StyledTextView instance,
      ThistleContext thistleContext) {
    instance.thistleContext = thistleContext;
  }
}
