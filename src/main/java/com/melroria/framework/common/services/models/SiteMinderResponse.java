/*
 * Gson-mapped response carrying success, lock and SSO-failure flags plus a path and an ID, on top
 * of BaseResponse. The initializers give successful=true and locked=false for absent keys when
 * Gson builds the object through its no-argument constructor.
 */
package com.melroria.framework.common.services.models;

import com.google.gson.annotations.SerializedName;
import com.melroria.framework.common.models.BaseResponse;

public class SiteMinderResponse extends BaseResponse {

  private boolean successful = true;

  private boolean locked = false;

  /**
   * Read from the "SSOFailureCount" key as a boolean, so the JSON value must be true or false.
   */
  @SerializedName("SSOFailureCount")
  private boolean ssoFailureCount = false;

  private String path;

  /**
   * Mapped from the JSON key "SMID".
   */
  @SerializedName("SMID")
  private String smid;

  public boolean isSuccessful() {
    return successful;
  }

  public boolean isLocked() {
    return locked;
  }

  public boolean isSsoFailureCount() {
    return ssoFailureCount;
  }

  public String getPath() {
    return path;
  }

  public String getSmid() {
    return smid;
  }

  public void setSuccessful(boolean successful) {
    this.successful = successful;
  }

  public void setLocked(boolean locked) {
    this.locked = locked;
  }

  public void setSsoFailureCount(boolean ssoFailureCount) {
    this.ssoFailureCount = ssoFailureCount;
  }

  public void setPath(String path) {
    this.path = path;
  }

  public void setSmid(String smid) {
    this.smid = smid;
  }
}
