/*
 * Read-only view of a signed-in user: identity, name, the contract accounts they hold, a security
 * token, and Nest and Enphase link details.
 */
package com.melroria.framework.common.models.login;

import java.util.List;

public interface EnergyAccount {
  String getUserAccountId();

  String getUsername();

  List<? extends ContractAccount> getAccounts();

  String getSecurityToken();

  String getNestToken();

  String getNestRefreshToken();

  String getNestOauthUrl();

  String getEnphaseToken();

  String getEnphaseSiteId();

  String getFirstName();

  String getLastName();
}
