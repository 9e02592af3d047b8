package com.melroria.framework.support.ui.devreportsuite;

import com.melroria.framework.common.thistle.ThistleContext;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import javax.annotation.processing.Generated;

@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ThistleTestFragment_MembersInjector implements MembersInjector<ThistleTestFragment> {
  private final Provider<ThistleContext> thistleContextProvider;

  public ThistleTestFragment_MembersInjector(Provider<ThistleContext> thistleContextProvider) {
    this.thistleContextProvider = thistleContextProvider;
  }

  public static MembersInjector<ThistleTestFragment> create(
      Provider<ThistleContext> thistleContextProvider) {
    return new ThistleTestFragment_MembersInjector(thistleContextProvider);
  }

  @Override
  public void injectMembers(ThistleTestFragment instance) {
    injectThistleContext(instance, thistleContextProvider.get());
  }

  @InjectedFieldSignature("com.melroria.framework.support.ui.devreportsuite.ThistleTestFragment.thistleContext")
  public static void injectThistleContext(ThistleTestFragment instance,
      ThistleContext thistleContext) {
    instance.thistleContext = thistleContext;
  }
}
