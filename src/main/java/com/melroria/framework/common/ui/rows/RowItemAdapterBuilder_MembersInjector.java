/*
 * Fills the TrellisContext and AnalyticsTrackingManager fields of a RowItemAdapterBuilder from two
 * providers held since construction. create wraps the constructor. injectMembers takes one value
 * from each provider and passes it to the matching static setter. Either setter can also be called
 * alone to set just one field. The builder's fields are assigned directly, so they must stay
 * visible to this package.
 */
package com.melroria.framework.common.ui.rows;

import com.melroria.framework.common.analytics.AnalyticsTrackingManager;
import com.melroria.framework.common.speks.TrellisContext;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RowItemAdapterBuilder_MembersInjector implements MembersInjector<RowItemAdapterBuilder> {
  private final Provider<TrellisContext> trellisContextProvider;

  private final Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider;

  public RowItemAdapterBuilder_MembersInjector(Provider<TrellisContext> trellisContextProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider) {
    this.trellisContextProvider = trellisContextProvider;
    this.analyticsTrackingManagerProvider = analyticsTrackingManagerProvider;
  }

  public static MembersInjector<RowItemAdapterBuilder> create(
      Provider<TrellisContext> trellisContextProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider) {
    return new RowItemAdapterBuilder_MembersInjector(trellisContextProvider, analyticsTrackingManagerProvider);
  }

  @Override
  public void injectMembers(RowItemAdapterBuilder instance) {
    // Each call asks the providers again, so whether builders share a value depends on the
    // providers. The context is set before the tracking manager.
    injectTrellisContext(instance, trellisContextProvider.get());
    injectAnalyticsTrackingManager(instance, analyticsTrackingManagerProvider.get());
  }

  // The annotation names the field this method writes, so renaming that field means changing both
  // this string and the assignment.
  @InjectedFieldSignature("com.melroria.framework.common.ui.rows.RowItemAdapterBuilder.trellisContext")
  public static void injectTrellisContext(RowItemAdapterBuilder instance,
      TrellisContext trellisContext) {
    instance.trellisContext = trellisContext;
  }

  @InjectedFieldSignature("com.melroria.framework.common.ui.rows.RowItemAdapterBuilder.analyticsTrackingManager")
  public static void injectAnalyticsTrackingManager(RowItemAdapterBuilder instance,
      AnalyticsTrackingManager analyticsTrackingManager) {
    instance.analyticsTrackingManager = analyticsTrackingManager;
  }
}
