/*
 * Lets a Hilt component inject the fields of ReliantCaresBannerView.
 */
package com.melroria.framework.billing.ui.reliantcares;

public interface ReliantCaresBannerView_GeneratedInjector {
  void injectReliantCaresBannerView(ReliantCaresBannerView reliantCaresBannerView);
}
