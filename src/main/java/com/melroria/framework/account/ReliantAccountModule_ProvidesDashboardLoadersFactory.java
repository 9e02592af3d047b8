/*
 * Supplies the Set of DashboardLoader for ReliantAccountModule. Five loader providers (my-plan,
 * security, SCW, renewal and renewal feedback) are resolved in get() and handed together to
 * ReliantAccountModule.providesDashboardLoaders, which builds the set. The constructor and
 * create() only store the module and providers, so no loader exists until get() runs. The static
 * providesDashboardLoaders accepts already-built loaders for callers that have them.
 */
package com.melroria.framework.account;

import com.melroria.framework.account.dashboard.ReliantMyPlanDashboardLoader;
import com.melroria.framework.account.dashboard.RenewalDashboardLoader;
import com.melroria.framework.account.dashboard.RenewalFeedbackDashboardLoader;
import com.melroria.framework.account.dashboard.SCWDashboardLoader;
import com.melroria.framework.account.dashboard.SecurityDashboardLoader;
import com.melroria.framework.common.protocols.DashboardLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Set;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReliantAccountModule_ProvidesDashboardLoadersFactory implements Factory<Set<DashboardLoader>> {
  private final ReliantAccountModule module;

  // Each of these providers is dereferenced in get(), so every one must be non-null by the time a
  // loader set is requested.
  private final Provider<ReliantMyPlanDashboardLoader> reliantMyPlanDashboardLoaderProvider;

  private final Provider<SecurityDashboardLoader> securityDashboardLoaderProvider;

  private final Provider<SCWDashboardLoader> scwDashboardLoaderProvider;

  private final Provider<RenewalDashboardLoader> renewalDashboardLoaderProvider;

  private final Provider<RenewalFeedbackDashboardLoader> renewalFeedbackDashboardLoaderProvider;

  public ReliantAccountModule_ProvidesDashboardLoadersFactory(ReliantAccountModule module,
      Provider<ReliantMyPlanDashboardLoader> reliantMyPlanDashboardLoaderProvider,
      Provider<SecurityDashboardLoader> securityDashboardLoaderProvider,
      Provider<SCWDashboardLoader> scwDashboardLoaderProvider,
      Provider<RenewalDashboardLoader> renewalDashboardLoaderProvider,
      Provider<RenewalFeedbackDashboardLoader> renewalFeedbackDashboardLoaderProvider) {
    this.module = module;
    this.reliantMyPlanDashboardLoaderProvider = reliantMyPlanDashboardLoaderProvider;
    this.securityDashboardLoaderProvider = securityDashboardLoaderProvider;
    this.scwDashboardLoaderProvider = scwDashboardLoaderProvider;
    this.renewalDashboardLoaderProvider = renewalDashboardLoaderProvider;
    this.renewalFeedbackDashboardLoaderProvider = renewalFeedbackDashboardLoaderProvider;
  }

  @Override
  public Set<DashboardLoader> get() {
    // Arguments are evaluated left to right, so loaders are obtained in the order my-plan,
    // security, SCW, renewal, then renewal feedback. A failure in one provider stops the remaining
    // providers from being asked.
    return providesDashboardLoaders(module, reliantMyPlanDashboardLoaderProvider.get(), securityDashboardLoaderProvider.get(), scwDashboardLoaderProvider.get(), renewalDashboardLoaderProvider.get(), renewalFeedbackDashboardLoaderProvider.get());
  }

  // create() does the same as the public constructor and takes the providers in the same order.
  // Passing two providers in the wrong positions fails to compile, because each has a distinct
  // loader type.
  public static ReliantAccountModule_ProvidesDashboardLoadersFactory create(
      ReliantAccountModule module,
      Provider<ReliantMyPlanDashboardLoader> reliantMyPlanDashboardLoaderProvider,
      Provider<SecurityDashboardLoader> securityDashboardLoaderProvider,
      Provider<SCWDashboardLoader> scwDashboardLoaderProvider,
      Provider<RenewalDashboardLoader> renewalDashboardLoaderProvider,
      Provider<RenewalFeedbackDashboardLoader> renewalFeedbackDashboardLoaderProvider) {
    return new ReliantAccountModule_ProvidesDashboardLoadersFactory(module, reliantMyPlanDashboardLoaderProvider, securityDashboardLoaderProvider, scwDashboardLoaderProvider, renewalDashboardLoaderProvider, renewalFeedbackDashboardLoaderProvider);
  }

  public static Set<DashboardLoader> providesDashboardLoaders(ReliantAccountModule instance,
      ReliantMyPlanDashboardLoader reliantMyPlanDashboardLoader,
      SecurityDashboardLoader securityDashboardLoader, SCWDashboardLoader scwDashboardLoader,
      RenewalDashboardLoader renewalDashboardLoader,
      RenewalFeedbackDashboardLoader renewalFeedbackDashboardLoader) {
    // Only a null set is rejected, with an exception; an empty set, or one without some of the
    // loaders, passes through unchecked.
    return Preconditions.checkNotNullFromProvides(instance.providesDashboardLoaders(reliantMyPlanDashboardLoader, securityDashboardLoader, scwDashboardLoader, renewalDashboardLoader, renewalFeedbackDashboardLoader));
  }
}
