/*
 * Holds one average price entry of an offer and turns it into monthly cost estimates. The price is
 * kept as the raw string read from JSON. The static KEYS map ties three JSON key names to indexes
 * 0 to 2, and monthEstimate uses those indexes to pick a usage of 500, 1000 or 2000 kWh.
 */
package com.melroria.framework.common.models.ocs;

import java.text.NumberFormat;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class AveragePrice {

  private String price;
  private String monthlyPrice;
  private String priceStartDate;
  private String priceEndDate;
  private String season;
  private String key;
  private int index;
  public static final Map<String, Integer> KEYS;

  public String getPrice() {
    return price;
  }

  public String getMonthlyPrice() {
    return monthlyPrice;
  }

  public String getPriceStartDate() {
    return priceStartDate;
  }

  public String getPriceEndDate() {
    return priceEndDate;
  }

  public String getSeason() {
    return season;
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

  public void setMonthlyPrice(String monthlyPrice) {
    this.monthlyPrice = monthlyPrice;
  }

  public void setPriceStartDate(String priceStartDate) {
    this.priceStartDate = priceStartDate;
  }

  public void setPriceEndDate(String priceEndDate) {
    this.priceEndDate = priceEndDate;
  }

  public void setSeason(String season) {
    this.season = season;
  }

  public void setKey(String key) {
    this.key = key;
  }

  public void setIndex(int index) {
    this.index = index;
  }

  /**
   * Parses price and divides it by 100, so "11.5" gives 0.115. A null or non-numeric price gives 0
   * instead of throwing.
   */
  private double getPriceValue() {

    final double price;

    try {
      price = Double.parseDouble(this.price);
    } catch (Exception e) {
      return 0;
    }

    return price / 100;
  }

  /**
   * Reads its index argument, not the index field. For example, price "11.5" at index 1 gives
   * 0.115 × 1000 = 115, which is formatted as "$115.00". Any index other than 0 to 2 gives an
   * empty string.
   */
  public String monthEstimate(int index) {
    double price = 0;
    switch (index) {
      case 0:
        price = getPriceValue() * 500.0;
        break;
      case 1:
        price = getPriceValue() * 1000.0;
        break;
      case 2:
        price = getPriceValue() * 2000.0;
        break;
      default:
        return "";
    }
    return NumberFormat.getCurrencyInstance(new Locale("en", "US")).format(price);
  }

  /**
   * Each label starts with a space. Labels cover indexes 0 to 5, a wider range than
   * monthEstimate's 0 to 2. Any other index gives an empty string.
   */
  public static String usage(int index) {
    switch (index) {
      case 0:
        return " 500 kWh";
      case 1:
        return " 1000 kWh";
      case 2:
        return " 2000 kWh";
      case 3:
        return " 3000 kWh";
      case 4:
        return " 4000 kWh";
      case 5:
        return " 5000 kWh";
      default:
        return "";
    }
  }

  static {
    // The indexes match monthEstimate's cases. The map is wrapped as unmodifiable, so any later
    // put throws UnsupportedOperationException.
    Map<String, Integer> price = new HashMap<>();
    price.put("averagePrice500DTO", 0);
    price.put("averagePrice1000DTO", 1);
    price.put("averagePriceDTO", 2);
    KEYS = Collections.unmodifiableMap(price);
  }
}
