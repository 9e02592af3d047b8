/*
 * Injects the CommonLibraryUtil into a BaseDppFragment's util field. injectMembers takes one value
 * from the provider on each call and assigns it through injectUtil.
 */
package com.melroria.framework.billing.ui.payment.dpp;

import com.melroria.framework.common.CommonLibraryUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseDppFragment_MembersInjector implements MembersInjector<BaseDppFragment> {
  private final Provider<CommonLibraryUtil> utilProvider;

  public BaseDppFragment_MembersInjector(Provider<CommonLibraryUtil> utilProvider) {
    this.utilProvider = utilProvider;
  }

  public static MembersInjector<BaseDppFragment> create(Provider<CommonLibraryUtil> utilProvider) {
    return new BaseDppFragment_MembersInjector(utilProvider);
  }

  @Override
  public void injectMembers(BaseDppFragment instance) {
    injectUtil(instance, utilProvider.get());
  }

  @InjectedFieldSignature("com.melroria.framework.billing.ui.payment.dpp.BaseDppFragment.util")
  public static void injectUtil(BaseDppFragment instance, CommonLibraryUtil util) {
    instance.util = util;
  }
}
