/*
 * Supplies the CookieJar by calling the module's providesCookieJar on each get(). This class holds
 * no cached jar, and each call makes a new WebKit cookie manager proxy.
 */
package com.melroria.framework.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.CookieJar;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonRetrofitModule_ProvidesCookieJarFactory implements Factory<CookieJar> {
  private final CommonRetrofitModule module;

  public CommonRetrofitModule_ProvidesCookieJarFactory(CommonRetrofitModule module) {
    this.module = module;
  }

  @Override
  public CookieJar get() {
    return providesCookieJar(module);
  }

  public static CommonRetrofitModule_ProvidesCookieJarFactory create(CommonRetrofitModule module) {
    return new CommonRetrofitModule_ProvidesCookieJarFactory(module);
  }

  public static CookieJar providesCookieJar(CommonRetrofitModule instance) {
    // Fails with a NullPointerException if the proxy hands back a null jar.
    return Preconditions.checkNotNullFromProvides(instance.providesCookieJar());
  }
}
