/*
 * Declares the one method a component offers for injecting an OfficialNoticeFragment.
 */
package com.melroria.framework.account.features.contactpreferences.preferences;

public interface OfficialNoticeFragment_GeneratedInjector {
  void injectOfficialNoticeFragment(OfficialNoticeFragment officialNoticeFragment);
}
