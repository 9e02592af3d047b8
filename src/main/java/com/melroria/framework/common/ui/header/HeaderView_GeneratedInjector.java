/*
 * Injection entry point through which Hilt fills a HeaderView's members.
 */
package com.melroria.framework.common.ui.header;

public interface HeaderView_GeneratedInjector {
  void injectHeaderView(HeaderView headerView);
}
