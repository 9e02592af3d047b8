/*
 * Getters for the access token, user unique id and username that login returns.
 */
package com.melroria.framework.common.models.login;

public interface LoginServiceResponse {

  String getAccessToken();

  String getUserUniqueId();

  String getUsername();
}
