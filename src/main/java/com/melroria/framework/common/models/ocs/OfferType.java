/*
 * Classifies an offer by its category string and flags free-weekend plans and the predictable
 * plan. of looks up a category by exact, case-sensitive key and passes Unknown to
 * DataHelper.itemFrom as the default.
 */
package com.melroria.framework.common.models.ocs;

import com.melroria.framework.common.helpers.DataHelper;

public enum OfferType {

  /**
   * Constructor arguments are key, free-weekend flag, then predictable flag. Only Predictable is
   * predictable, and only FreeWeekend and TrulyFree are free-weekend.
   */
  Predictable("PREDICTABLE12", false, true),
  FreeWeekend("FREEWKND", true, false),
  TrulyFree("TRULYFREEWKND", true, false),

  CashNightWeekend("TOU", false, false),
  Unknown("", false, false);

  private final String key;
  private final boolean isFreeWeekendPlan;
  private final boolean isPredictable;

  OfferType(final String key, final boolean isFreeWeekendPlan, final boolean isPredictable) {
    this.key = key;
    this.isFreeWeekendPlan = isFreeWeekendPlan;
    this.isPredictable = isPredictable;
  }

  public String getKey() {
    return key;
  }

  public boolean isFreeWeekendPlan() {
    return isFreeWeekendPlan;
  }

  public boolean isPredictable() {
    return isPredictable;
  }

  public static OfferType of(final String string) {
    return DataHelper.itemFrom(values(), v -> v.key.equals(string), Unknown);
  }
}
