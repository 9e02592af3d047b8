/*
 * Builds a SwapOffer from a Gson JSON tree that holds three nested objects: offerDTO, swapDTO and
 * offerDTO.offerPriceDTO. deserialize stores these in fields, and small helpers then read typed
 * values from them. When a key is absent or has the wrong JSON type, the helpers fall back to "",
 * false, 0.0, an empty list or an empty object. Values derived from other fields are set after
 * their inputs. Last, every nested object in offerPriceDTO is sorted into average prices, grouped
 * by offer type key, or into a flat list of energy charges.
 */
package com.melroria.framework.common.models.ocs;

import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.melroria.framework.common.helpers.AppLogger;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SwapOfferDeserializer implements JsonDeserializer<SwapOffer> {

  /**
   * These fields hold per-call state, so deserialize is synchronized: the one instance the app's
   * Gson holds is called from several threads at once.
   */
  private JsonObject root;
  private JsonObject offerDto;
  private JsonObject swapDto;
  private JsonObject offerPriceDto;

  @Override
  public synchronized SwapOffer deserialize(JsonElement json, Type typeOfT,
      JsonDeserializationContext context) throws JsonParseException {

    // These four lines sit outside the try. A missing offerDTO, swapDTO or offerPriceDTO makes get
    // return null and throws a NullPointerException; a non-object makes getAsJsonObject throw an
    // IllegalStateException. Either way the failure leaves the method unlogged and is not wrapped.
    this.root = json.getAsJsonObject();
    this.offerDto = root.get("offerDTO").getAsJsonObject();
    this.swapDto = root.get("swapDTO").getAsJsonObject();
    this.offerPriceDto = offerDto.get("offerPriceDTO").getAsJsonObject();

    SwapOffer offer = new SwapOffer();
    // Any failure past this point is logged and thrown on as a JsonParseException, so Gson gets it
    // instead of a partly filled offer.
    try {
      // The collections are set first so that callers get empty ones, not null.
      offer.setAveragePrices(new HashMap<String, List<AveragePrice>>());
      offer.setEnergyCharges(new ArrayList<EnergyCharge>());
      offer.setStrProductTypeList(new ArrayList<String>());
      // Offer
      offer.setStrOfferCategory(getOfferDtoString("strOfferCategory"));
      // A string primitive goes through Boolean.parseBoolean, so "TRUE" gives true. A number such
      // as 1 gives false.
      offer.setConserveOfferFlag(getOfferDtoBoolean("conserveOfferFlag"));
      offer.setFeaturedPlan(getOfferDtoBoolean("featuredPlan"));
      offer.setGreenPlan(getOfferDtoBoolean("greenPlan"));
      // Must follow the category setter because OfferType.of reads it. The loop below groups
      // average prices under this type's key.
      offer.setOfferType(OfferType.of(offer.getStrOfferCategory()));
      offer.setPredictOfferFlag(getOfferDtoBoolean("predictOfferFlag"));
      offer.setRollOverOffer(getOfferDtoBoolean("isRollOverOffer"));
      offer.setSaveOffer(getOfferDtoBoolean("isSaveOffer"));
      offer.setSmartMeterRequired(getOfferDtoBoolean("smartMeterRequired"));
      offer.setStrAdditionalPricingText(getOfferDtoString("strAdditionalPricingText"));
      offer.setStrAdditionalText(getOfferDtoString("strAdditionalText"));
      offer.setStrAvgPriceCalMessage(getOfferDtoString("strAvgPriceCalMesaage"));
      offer.setStrBundlingGroup(getOfferDtoString("strBundlingGroup"));
      offer.setStrCampaignCode(getOfferDtoString("strCampaignCode"));
      offer.setStrCancelFee(getOfferDtoString("strCancelFee"));
      offer.setStrCCSContractLength(getOfferDtoString("strCCSContractLength"));
      offer.setStrEFLIssueDate(getOfferDtoString("strEFLIssueDate"));
      offer.setStrEFLSmartCode(getOfferDtoString("strEFLSmartCode"));
      offer.setStrElfId(getOfferDtoString("strElfId"));
      offer.setStrEflUrl(getOfferDtoString("strEflUrl"));
      offer.setStrOfferCellTrackCodeSelected(getOfferDtoString("strOfferCellTrackCodeSelected"));
      offer.setStrOfferCode(getOfferDtoString("strOfferCode"));
      offer.setStrOfferRank(getOfferDtoString("strOfferRank"));
      offer.setStrOfferTeaser(getOfferDtoString("strOfferTeaser"));
      offer.setStrPlanName(getOfferDtoString("strPlanName"));
      offer.setStrPlanDesc(getOfferDtoString("strPlanDesc"));
      offer.setRateType(getOfferDtoString("rateType"));
      offer.setStrSignupBonus(getOfferDtoString("strSignupBonus"));
      offer.setStrSignupBonusPopupText(getOfferDtoString("strSignupBonusPopupText"));
      offer.setStrTarrifType(getOfferDtoString("strTarrifType"));
      // A string primitive that is not a number makes getAsDouble throw NumberFormatException. The
      // catch below wraps it.
      offer.setStrTDSPChargePerKWh(getOfferDtoDouble("strTDSPChargePerKWh"));
      offer.setStrTDSPChargePerMonth(getOfferDtoDouble("strTDSPChargePerMonth"));
      offer.setStrTdspCodeCCS(getOfferDtoString("strTdspCodeCCS"));
      offer.setStrtdspDeliveryChargeMessage(getOfferDtoString("strtdspDeliveryChargeMessage"));
      offer.setStrTDSPSurchargeMessage(getOfferDtoString("strTDSPSurchargeMessage"));
      offer.setWeekDayEnergyCharge(getOfferDtoString("weekDayEnergyCharge"));
      offer.setWeekEndEnergyCharge(getOfferDtoString("weekEndEnergyCharge"));
      offer.setStrTOSDocID(getOfferDtoString("strTOSDocID"));
      offer.setStrTOSSmartCode(getOfferDtoString("strTOSSmartCode"));
      offer.setStrYRAACDocID(getOfferDtoString("strYRAACDocID"));
      offer.setStrYRAACSmartCode(getOfferDtoString("strYRAACSmartCode"));

      offer.setStrIncentiveValue(getOfferDtoString("strIncentiveValue"));
      offer.setStrIncentiveDescription(getOfferDtoString("strIncentiveDescription"));

      // Swap
      offer.setSwapRequestId(getSwapDtoString("swapRequestId"));

      offer.setSwapAgreementnumber(getSwapDtoString("swapAgreementnumber"));
      // Placed after strTdspCodeCCS is set. TDSPCode.of matches either the constant name or the
      // display name.
      offer.setTdspCode(TDSPCode.of(offer.getStrTdspCodeCCS()));
      offer.setSwapContractStartDate(getSwapDtoString("swapContractStartDate"));
      offer.setDisplaySwapContractExpDt(getSwapDtoString("displaySwapContractExpDt"));
      offer.setStrLegaleaseList(getStringList(offerDto, "strLegaleaseList"));
      offer.setBdFixedPriceKWHCharges(getStringList(offerDto, "bdFixedPriceKWHCharges"));

      // When nightAndWeekEndDiscount is missing, getObj returns an empty object, so this yields ""
      // instead of failing.
      offer.setNightAndWeekEndDiscount(
          getString(getObj(offerPriceDto, "nightAndWeekEndDiscount"), "price"));

      // The category comes from getString, which yields "" rather than null for a missing key.
      // replaceAll takes a regex, so the ? is escaped. Every literal ? becomes a superscript mark,
      // so "Nest? Pro" becomes "Nest<sup>TM</sup> Pro".
      if (offer.getStrOfferCategory().equals("NEST")) {
        // trade mark symbol in teaser for nest
        offer.setStrOfferTeaser(offer.getStrOfferTeaser().replaceAll("\\?", "<sup>TM</sup>"));
      }

      // Offer Price Details
      offer.setOfferPriceDetails(getOfferPriceDtoString("strFixedMonthlyCharge"));
      offer.setUsageThreshold(getString(getObj(offerPriceDto, "usageThreshold"), "price"));

      // averagePriceDTO is also in AveragePrice.KEYS. Its price is therefore stored here as a
      // string and also added to the average price list by the loop.
      offer.setAveragePriceDTO(getString(getObj(offerPriceDto, "averagePriceDTO"), "price"));

      // fetching average price and energy charges
      for (final Map.Entry entry : offerPriceDto.entrySet()) {
        if (entry.getValue() instanceof JsonObject) {
          final String key = (String) entry.getKey();
          final JsonObject value = (JsonObject) (entry.getValue());

          if (AveragePrice.KEYS.containsKey(key)) {
            final int index = AveragePrice.KEYS.get(key);
            // The list is created on the first average price. Every entry goes under the same key,
            // because the offer type is fixed for the whole offer.
            if (offer.getAveragePrices().get(offer.getOfferType().getKey()) == null) {
              offer.getAveragePrices()
                  .put(offer.getOfferType().getKey(), new ArrayList<AveragePrice>());
            }
            offer.getAveragePrices().get(offer.getOfferType().getKey())
                .add(getAveragePriceModel(value, key, index));
          } else if (EnergyCharge.KEYS.containsKey(key)) {
            final int index = EnergyCharge.KEYS.get(key);
            offer.getEnergyCharges().add(getEnergyChargeModel(value, key, index));
          }
        }
      }
    } catch (Exception e) {
      AppLogger.trackException(e);
      throw new JsonParseException(e);
    }
    return offer;
  }

  /**
   * These helpers read fields that deserialize sets. They only work after those assignments and
   * within the same call.
   */
  private String getOfferDtoString(String key) {
    return getString(this.offerDto, key);
  }

  private boolean getOfferDtoBoolean(String key) {
    return getBoolean(this.offerDto, key);
  }

  private double getOfferDtoDouble(String key) {
    return getDouble(this.offerDto, key);
  }

  private String getOfferPriceDtoString(String key) {
    return getString(this.offerPriceDto, key);
  }

  private String getSwapDtoString(String key) {
    return getString(this.swapDto, key);
  }

  /**
   * Stores the price unparsed; AveragePrice.getPriceValue parses it later.
   */
  private AveragePrice getAveragePriceModel(JsonObject json, String key, int index) {
    AveragePrice model = new AveragePrice();
    model.setPrice(getString(json, "price"));
    model.setKey(key);
    model.setIndex(index);
    return model;
  }

  private EnergyCharge getEnergyChargeModel(JsonObject json, String key, int index) {
    EnergyCharge model = new EnergyCharge();
    model.setPrice(getString(json, "price"));
    model.setKey(key);
    model.setIndex(index);
    return model;
  }

  /**
   * getAsString turns a number or boolean primitive into text, so 12.5 gives "12.5". A JSON null
   * is a JsonNull, not a JsonPrimitive, so it gives "".
   */
  private static String getString(JsonObject json, String key) {
    return json.has(key) && json.get(key) != null && json.get(key) instanceof JsonPrimitive ? json
        .get(key).getAsString() : "";
  }

  /**
   * Returns a new list whether or not the key is present. It keeps only primitive, non-empty
   * elements, so ["a", "", 3, {}] gives ["a", "3"].
   */
  private static List<String> getStringList(JsonObject json, String key) {
    List<String> list;
    if (json.has(key) && json.get(key) != null && json.get(key) instanceof JsonArray) {
      JsonArray legList = json.get(key).getAsJsonArray();
      list = new ArrayList<>();
      for (int i = 0; i < legList.size(); i++) {
        if (legList.get(i).isJsonPrimitive() && !TextUtils.isEmpty(legList.get(i).getAsString())) {
          list.add(legList.get(i).getAsString());
        }
      }
    } else {
      list = new ArrayList<>();
    }

    return list;
  }

  private static boolean getBoolean(JsonObject json, String key) {
    return json.has(key) && json.get(key) != null && json.get(key) instanceof JsonPrimitive ? json
        .get(key).getAsBoolean() : false;
  }

  private static double getDouble(JsonObject json, String key) {
    return json.has(key) && json.get(key) != null && json.get(key) instanceof JsonPrimitive ? json
        .get(key).getAsDouble() : 0.0;
  }

  /**
   * Returns a fresh empty object rather than null, so a chained getString call yields "".
   */
  private static JsonObject getObj(JsonObject json, String key) {
    return json.has(key) && json.get(key) != null && json.get(key) instanceof JsonObject ? json
        .get(key).getAsJsonObject() : new JsonObject();
  }
}
