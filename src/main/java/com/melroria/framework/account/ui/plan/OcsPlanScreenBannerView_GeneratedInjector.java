/*
 * Contract a component implements to fill an OcsPlanScreenBannerView's injected fields.
 */
package com.melroria.framework.account.ui.plan;

public interface OcsPlanScreenBannerView_GeneratedInjector {
  void injectOcsPlanScreenBannerView(OcsPlanScreenBannerView ocsPlanScreenBannerView);
}
