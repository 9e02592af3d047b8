/*
 * Lists TDSP codes, each with a utility display name. of matches a string against either the
 * display name or the constant name, so "D0002" and "ONCOR" both give D0002. It passes NONE as the
 * default.
 */
package com.melroria.framework.common.models.ocs;

import com.melroria.framework.common.helpers.DataHelper;

public enum TDSPCode {
  D0001("CenterPoint Energy"),
  D0002("ONCOR"),
  D0003("Texas-New Mexico Power Company"),
  D0004("AEP Texas Central"),
  D0005("AEP Texas North"),
  D0009("Sharyland Utilities"),
  NONE("");

  private final String key;

  TDSPCode(final String key) {
    this.key = key;
  }

  public String getKey() {
    return key;
  }

  public static TDSPCode of(String string) {
    return DataHelper.itemFrom(values(), v -> v.key.equals(string) || v.name().equals(string), NONE);
  }
}
