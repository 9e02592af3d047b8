/*
 * Builds the set of billing dashboard loaders by taking one instance from each of five loader
 * providers and passing them to BillingLibraryModule.providesDashboardLoader. As a Dagger Factory
 * it does nothing on construction. get() resolves the providers in a fixed order and forwards the
 * loaders to the static method, which rejects a null set from the module.
 */
package com.melroria.framework.billing;

import com.melroria.framework.billing.dashboard.BillingInfoDashboardLoader;
import com.melroria.framework.billing.dashboard.BillingSummaryDashboardLoader;
import com.melroria.framework.billing.dashboard.DeferredDashboardLoader;
import com.melroria.framework.billing.dashboard.PaperlessDashboardLoader;
import com.melroria.framework.billing.dashboard.PaymentHistoryDashboardLoader;
import com.melroria.framework.common.protocols.DashboardLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Set;

public final class BillingLibraryModule_ProvidesDashboardLoaderFactory implements Factory<Set<DashboardLoader>> {
  /**
   * The module whose providesDashboardLoader method decides how the five loaders are put into the
   * returned set.
   */
  private final BillingLibraryModule module;

  /**
   * The five provider fields follow the module method's parameter order: billing info, deferred,
   * paperless, payment history, then billing summary. This differs from the alphabetical import
   * order, and only the parameter order matters.
   */
  private final Provider<BillingInfoDashboardLoader> billingInfoDashboardLoaderProvider;

  private final Provider<DeferredDashboardLoader> deferredDashboardLoaderProvider;

  private final Provider<PaperlessDashboardLoader> paperlessDashboardLoaderProvider;

  private final Provider<PaymentHistoryDashboardLoader> paymentHistoryDashboardLoaderProvider;

  private final Provider<BillingSummaryDashboardLoader> billingSummaryDashboardLoaderProvider;

  /**
   * Stores references only; a null provider is not caught until get() calls it.
   */
  public BillingLibraryModule_ProvidesDashboardLoaderFactory(BillingLibraryModule module,
      Provider<BillingInfoDashboardLoader> billingInfoDashboardLoaderProvider,
      Provider<DeferredDashboardLoader> deferredDashboardLoaderProvider,
      Provider<PaperlessDashboardLoader> paperlessDashboardLoaderProvider,
      Provider<PaymentHistoryDashboardLoader> paymentHistoryDashboardLoaderProvider,
      Provider<BillingSummaryDashboardLoader> billingSummaryDashboardLoaderProvider) {
    this.module = module;
    this.billingInfoDashboardLoaderProvider = billingInfoDashboardLoaderProvider;
    this.deferredDashboardLoaderProvider = deferredDashboardLoaderProvider;
    this.paperlessDashboardLoaderProvider = paperlessDashboardLoaderProvider;
    this.paymentHistoryDashboardLoaderProvider = paymentHistoryDashboardLoaderProvider;
    this.billingSummaryDashboardLoaderProvider = billingSummaryDashboardLoaderProvider;
  }

  @Override
  public Set<DashboardLoader> get() {
    // Providers are asked left to right, billing info first and billing summary last, and if one
    // throws, the later loaders are not obtained. Each call repeats all five lookups and calls the
    // module again.
    return providesDashboardLoader(module, billingInfoDashboardLoaderProvider.get(), deferredDashboardLoaderProvider.get(), paperlessDashboardLoaderProvider.get(), paymentHistoryDashboardLoaderProvider.get(), billingSummaryDashboardLoaderProvider.get());
  }

  public static BillingLibraryModule_ProvidesDashboardLoaderFactory create(BillingLibraryModule module,
      Provider<BillingInfoDashboardLoader> billingInfoDashboardLoaderProvider,
      Provider<DeferredDashboardLoader> deferredDashboardLoaderProvider,
      Provider<PaperlessDashboardLoader> paperlessDashboardLoaderProvider,
      Provider<PaymentHistoryDashboardLoader> paymentHistoryDashboardLoaderProvider,
      Provider<BillingSummaryDashboardLoader> billingSummaryDashboardLoaderProvider) {
    return new BillingLibraryModule_ProvidesDashboardLoaderFactory(module, billingInfoDashboardLoaderProvider, deferredDashboardLoaderProvider, paperlessDashboardLoaderProvider, paymentHistoryDashboardLoaderProvider, billingSummaryDashboardLoaderProvider);
  }

  /**
   * Static entry for callers that already hold the five loaders; the null check covers both this
   * path and get().
   */
  public static Set<DashboardLoader> providesDashboardLoader(BillingLibraryModule instance,
      BillingInfoDashboardLoader billingInfoDashboardLoader, DeferredDashboardLoader deferredDashboardLoader,
      PaperlessDashboardLoader paperlessDashboardLoader,
      PaymentHistoryDashboardLoader paymentHistoryDashboardLoader,
      BillingSummaryDashboardLoader billingSummaryDashboardLoader) {
    // A null set from the module triggers a NullPointerException; an empty set passes through
    // unchanged.
    return Preconditions.checkNotNullFromProvides(instance.providesDashboardLoader(billingInfoDashboardLoader, deferredDashboardLoader, paperlessDashboardLoader, paymentHistoryDashboardLoader, billingSummaryDashboardLoader));
  }
}
