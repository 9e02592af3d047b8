/*
 * Fills the trellisContext and userSession fields of a ViewBillDetailsDialogFragment from two
 * providers. injectMembers asks each provider for a value and writes it through a static helper
 * for that field. The helpers can also be called on their own to set a single field. The fields
 * are assigned directly, so they must be visible from this package.
 */
package com.melroria.framework.billing.ui.viewbillmodal;

import com.melroria.framework.common.models.UserSession;
import com.melroria.framework.common.speks.TrellisContext;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class ViewBillDetailsDialogFragment_MembersInjector implements MembersInjector<ViewBillDetailsDialogFragment> {
  /**
   * Supplies the value for the fragment's trellisContext field.
   */
  private final Provider<TrellisContext> trellisContextProvider;

  /**
   * Supplies the value for the fragment's userSession field.
   */
  private final Provider<UserSession> userSessionProvider;

  public ViewBillDetailsDialogFragment_MembersInjector(
      Provider<TrellisContext> trellisContextProvider, Provider<UserSession> userSessionProvider) {
    this.trellisContextProvider = trellisContextProvider;
    this.userSessionProvider = userSessionProvider;
  }

  public static MembersInjector<ViewBillDetailsDialogFragment> create(
      Provider<TrellisContext> trellisContextProvider, Provider<UserSession> userSessionProvider) {
    return new ViewBillDetailsDialogFragment_MembersInjector(trellisContextProvider, userSessionProvider);
  }

  @Override
  public void injectMembers(ViewBillDetailsDialogFragment instance) {
    // The trellis context is set before the user session. Providers are asked again on each call,
    // so injecting the same fragment twice overwrites both fields.
    injectTrellisContext(instance, trellisContextProvider.get());
    injectUserSession(instance, userSessionProvider.get());
  }

  /**
   * The annotation names the fully qualified field that this helper writes.
   */
  @InjectedFieldSignature("com.melroria.framework.billing.ui.viewbillmodal.ViewBillDetailsDialogFragment.trellisContext")
  public static void injectTrellisContext(ViewBillDetailsDialogFragment instance,
      TrellisContext trellisContext) {
    // Stores the given value as is. There is no check, so a null argument leaves the field null.
    instance.trellisContext = trellisContext;
  }

  /**
   * Pairs this helper with the userSession field in the same way as the trellis context helper.
   */
  @InjectedFieldSignature("com.melroria.framework.billing.ui.viewbillmodal.ViewBillDetailsDialogFragment.userSession")
  public static void injectUserSession(ViewBillDetailsDialogFragment instance,
      UserSession userSession) {
    instance.userSession = userSession;
  }
}
