package com.melroria.framework.support.ui.devreportsuite;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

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
public final class SdkConfigurationFragment_MembersInjector implements MembersInjector<SdkConfigurationFragment> {
  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  public SdkConfigurationFragment_MembersInjector(
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  public static MembersInjector<SdkConfigurationFragment> create(
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    return new SdkConfigurationFragment_MembersInjector(firebaseRemoteConfigProvider);
  }

  @Override
  public void injectMembers(SdkConfigurationFragment instance) {
    injectFirebaseRemoteConfig(instance, firebaseRemoteConfigProvider.get());
  }

  @InjectedFieldSignature("com.melroria.framework.support.ui.devreportsuite.SdkConfigurationFragment.firebaseRemoteConfig")
  public static void injectFirebaseRemoteConfig(SdkConfigurationFragment instance,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    instance.firebaseRemoteConfig = firebaseRemoteConfig;
  }
}
