/*
 * Holds one energy charge entry of an offer: its raw price string, the JSON key it was read under
 * and that key's index. The constants are those JSON key names, and KEYS maps them to indexes 0 to
 * 5 in the order they are declared.
 */
package com.melroria.framework.common.models.ocs;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class EnergyCharge {

  /**
   * Kept as the raw JSON string; nothing in this class parses it.
   */
  private String price;
  private String key;
  private int index;

  public static final String ENERGY_CHARGE_1000 = "energyChargeDTO";
  public static final String ENERGY_CHARGE_2000 = "energyChargeDTO2";
  public static final String BASE_CHARGE = "baseChargeDTO";
  public static final String USAGE_CHARGE = "usageCharge";
  public static final String WEEKDAY_ENERGY_CHARGE = "weekDayEnergyCharge";
  public static final String WEEKEND_ENERGY_CHARGE = "weekEndEnergyCharge";
  public static final Map<String, Integer> KEYS;

  public String getPrice() {
    return price;
  }

  public String getKey() {
    return key;
  }

  public int getIndex() {
    return index;
  }

  public void setPrice(String price) {
    this.price = price;
  }

  public void setKey(String key) {
    this.key = key;
  }

  public void setIndex(int index) {
    this.index = index;
  }

  /**
   * Maps each energy charge key to its index (similar to average prices).
   */
  static {
    final Map<String, Integer> price = new HashMap<>();
    price.put(ENERGY_CHARGE_1000, 0);
    price.put(ENERGY_CHARGE_2000, 1);
    price.put(BASE_CHARGE, 2);
    price.put(USAGE_CHARGE, 3);
    price.put(WEEKDAY_ENERGY_CHARGE, 4);
    price.put(WEEKEND_ENERGY_CHARGE, 5);
    // After wrapping, any put on KEYS throws UnsupportedOperationException.
    KEYS = Collections.unmodifiableMap(price);
  }
}
