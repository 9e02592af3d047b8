/*
 * Holds one offer as a mutable model that extends BaseResponse, filled and read one field at a
 * time through explicit getter and setter methods. Most accessor pairs pass a value straight
 * through; four reads instead derive their result. getStrCCSContractLength and
 * getDisplaySwapContractExpDt pass stored text through DataHelper.removeLeadingZeros,
 * getSwapContractStartDate collapses one doubled bracketed phrase, and getTdspCompany takes a name
 * from tdspCode or, failing that, parses strTDSPSurchargeMessage. Setters always store raw input
 * and the derivations rerun on every get, so calls can come in any order and a later set is
 * reflected by the next read.
 */
package com.melroria.framework.common.models.ocs

import com.melroria.framework.common.helpers.DataHelper
import com.melroria.framework.common.models.BaseResponse
import java.util.regex.Pattern

/**
 * Every field starts as null, false, 0 or 0.0, so an instance built with the no-argument
 * constructor answers each getter with that default until its setter is called.
 */
class SwapOffer : BaseResponse() {
    private var strOfferCategory: String? = null
    private var strCampaignCode: String? = null
    private var strOfferTeaser: String? = null
    private var strSignupBonus: String? = null
    private var strSignupBonusPopupText: String? = null
    private var strCancelFee: String? = null
    private var strElfId: String? = null
    private var strEflUrl: String? = null
    private var strOfferCode: String? = null
    private var strEFLSmartCode: String? = null
    private var strPlanName: String? = null
    private var strPlanDesc: String? = null
    private var rateType: String? = null
    private var strTOSDocID: String? = null
    private var strTOSSmartCode: String? = null
    private var strYRAACDocID: String? = null
    private var strYRAACSmartCode: String? = null
    /**
     * Stored as received; only the getter passes it through DataHelper.removeLeadingZeros, so the
     * raw value is never readable from outside.
     */
    private var strCCSContractLength: String? = null
    private var strOfferCellTrackCodeSelected: String? = null
    private var strAdditionalText: String? = null
    private var strAdditionalPricingText: String? = null
    /**
     * Both charges are kept as strings; nothing in this class parses them as numbers.
     */
    private var weekDayEnergyCharge: String? = null
    private var weekEndEnergyCharge:String? = null
    /**
     * Each String key maps to its own list of AveragePrice entries; setAveragePrices replaces the
     * whole map rather than merging into it.
     */
    private var averagePrices: Map<String,List<AveragePrice>>? = null
    private var energyCharges: List<EnergyCharge>? = null
    private var usageThreshold: String? = null
    private var usageCharge: String? = null
    private var energyChargeDTO2: String? = null
    private var bundlingGroup: String? = null
    private var ctsStartDate: String? = null
    private var demandMeterAvgPriceDTO: String? = null
    private var nonDemandMeterAvgPriceDTO: String? = null
    /**
     * These three lists are held as given, so null and an empty list stay distinct because no
     * accessor converts between them.
     */
    private var strLegaleaseList : List<String>? = null
    private var strProductTypeList : List<String>? = null
    private var bdFixedPriceKWHCharges : List<String>?= null
    /**
     * Boolean flags like this one default to false; each is read through an isX() method and
     * written through a setX() method.
     */
    private var isFeaturedPlan = false
    private var isSaveOffer = false
    private var strOfferRank : String? = null
    private var strEFLIssueDate : String? = null
    private var strBundlingGroup : String? = null
    private var strTarrifType : String? = null
    private var isRollOverOffer = false
    private var strTdspCodeCCS : String? = null
    private var isSmartMeterRequired = false
    private var isGreenPlan = false
    /**
     * Holds a Double that defaults to 0.0, so an unset charge reads the same as a charge of zero;
     * the per-kWh field below behaves the same way.
     */
    private var strTDSPChargePerMonth = 0.0
    private var strTDSPChargePerKWh = 0.0
    private var isPredictOfferFlag = false
    private var isConserveOfferFlag = false
    private var strtdspDeliveryChargeMessage: String? = null
    private var strAvgPriceCalMessage: String? = null
    private var offerPriceDetails: String? = null
    private var nightAndWeekEndDiscount: String? = null
    private var offerType : OfferType? = null
    /**
     * getTdspCompany checks this first, and a non-empty key here takes precedence over anything
     * parsed from strTDSPSurchargeMessage.
     */
    private var tdspCode: TDSPCode ?= null
    /**
     * Defaults to 0, so an offer that was never given a position reports 0.
     */
    private var newPlansGridPosition: Int = 0
    private var averagePriceDTO: String? = null
    private var strIncentiveValue: String? = null
    private var strIncentiveDescription: String? = null
    private var swapRequestId : String? = null
    private var swapAgreementnumber : String? = null
    /**
     * Besides its plain accessors, this is read by isNoSurcharge and parsed as the fallback source
     * in getTdspCompany.
     */
    private var strTDSPSurchargeMessage: String? = null
    /**
     * Stored raw; getSwapContractStartDate rewrites one specific bracketed value when it is read.
     */
    private var swapContractStartDate: String? = null
    /**
     * Stored raw; getDisplaySwapContractExpDt rebuilds it token by token on every call.
     */
    private var displaySwapContractExpDt: String? = null
    private var prodTypeValue: String? = null

    /**
     * The accessor pairs from here on copy values in and out; nothing validates or trims them, so
     * an empty string and null are kept exactly as sent.
     */
    fun getStrOfferCategory(): String? {
        return strOfferCategory
    }

    fun setStrOfferCategory(strOfferCategory: String?) {
        this.strOfferCategory = strOfferCategory
    }

    fun getStrCampaignCode(): String? {
        return strCampaignCode
    }

    fun setStrCampaignCode(strCampaignCode: String?) {
        this.strCampaignCode = strCampaignCode
    }

    fun getStrOfferTeaser(): String? {
        return strOfferTeaser
    }

    fun setStrOfferTeaser(strOfferTeaser: String?) {
        this.strOfferTeaser = strOfferTeaser
    }

    fun getStrSignupBonus(): String? {
        return strSignupBonus
    }

    fun setStrSignupBonus(strSignupBonus: String?) {
        this.strSignupBonus = strSignupBonus
    }

    fun getStrSignupBonusPopupText(): String? {
        return strSignupBonusPopupText
    }

    fun setStrSignupBonusPopupText(strSignupBonusPopupText: String?) {
        this.strSignupBonusPopupText = strSignupBonusPopupText
    }

    fun getStrCancelFee(): String? {
        return strCancelFee
    }

    fun setStrCancelFee(strCancelFee: String?) {
        this.strCancelFee = strCancelFee
    }


    fun getStrElfId(): String? {
        return strElfId
    }

    fun setStrElfId(strElfId: String?) {
        this.strElfId = strElfId
    }

    fun getStrEflUrl(): String? {
        return strEflUrl
    }

    fun setStrEflUrl(strEflUrl: String?) {
        this.strEflUrl = strEflUrl
    }

    fun getStrOfferCode(): String? {
        return strOfferCode
    }

    fun setStrOfferCode(strOfferCode: String?) {
        this.strOfferCode = strOfferCode
    }

    fun getStrEFLSmartCode(): String? {
        return strEFLSmartCode
    }

    fun setStrEFLSmartCode(strEFLSmartCode: String?) {
        this.strEFLSmartCode = strEFLSmartCode
    }

    fun getStrPlanName(): String? {
        return strPlanName
    }

    fun setStrPlanName(strPlanName: String?) {
        this.strPlanName = strPlanName
    }

    fun getStrPlanDesc(): String? {
        return strPlanDesc
    }

    fun setStrPlanDesc(strPlanDesc: String?) {
        this.strPlanDesc = strPlanDesc
    }

    fun getRateType(): String? {
        return rateType
    }

    fun setRateType(rateType: String?) {
        this.rateType = rateType
    }

    fun getStrTOSDocID(): String? {
        return strTOSDocID
    }

    fun setStrTOSDocID(strTOSDocID: String?) {
        this.strTOSDocID = strTOSDocID
    }

    fun getStrTOSSmartCode(): String? {
        return strTOSSmartCode
    }

    fun setStrTOSSmartCode(strTOSSmartCode: String?) {
        this.strTOSSmartCode = strTOSSmartCode
    }

    fun getStrYRAACDocID(): String? {
        return strYRAACDocID
    }

    fun setStrYRAACDocID(strYRAACDocID: String?) {
        this.strYRAACDocID = strYRAACDocID
    }

    fun getStrYRAACSmartCode(): String? {
        return strYRAACSmartCode
    }

    fun setStrYRAACSmartCode(strYRAACSmartCode: String?) {
        this.strYRAACSmartCode = strYRAACSmartCode
    }

    /**
     * Stores the value untouched, so getStrCCSContractLength may return a different string from
     * the one set here.
     */
    fun setStrCCSContractLength(strCCSContractLength: String?) {
        this.strCCSContractLength = strCCSContractLength
    }

    /**
     * Reformats on every read rather than once when the value is set; for a null field the result
     * is whatever DataHelper.removeLeadingZeros returns for null.
     */
    fun getStrCCSContractLength(): String? {
        return DataHelper.removeLeadingZeros(strCCSContractLength)
    }

    fun getStrOfferCellTrackCodeSelected(): String? {
        return strOfferCellTrackCodeSelected
    }

    fun setStrOfferCellTrackCodeSelected(strOfferCellTrackCodeSelected: String?) {
        this.strOfferCellTrackCodeSelected = strOfferCellTrackCodeSelected
    }

    fun getStrAdditionalText(): String? {
        return strAdditionalText
    }

    fun setStrAdditionalText(strAdditionalText: String?) {
        this.strAdditionalText = strAdditionalText
    }

    fun getStrAdditionalPricingText(): String? {
        return strAdditionalPricingText
    }

    fun setStrAdditionalPricingText(strAdditionalPricingText: String?) {
        this.strAdditionalPricingText = strAdditionalPricingText
    }

    fun getStrTDSPSurchargeMessage(): String? {
        return strTDSPSurchargeMessage
    }

    fun setStrTDSPSurchargeMessage(strTDSPSurchargeMessage: String?) {
        this.strTDSPSurchargeMessage = strTDSPSurchargeMessage
    }

    fun getWeekDayEnergyCharge(): String? {
        return weekDayEnergyCharge
    }

    fun setWeekDayEnergyCharge(weekDayEnergyCharge: String?) {
        this.weekDayEnergyCharge = weekDayEnergyCharge
    }

    fun getWeekEndEnergyCharge(): String? {
        return weekEndEnergyCharge
    }

    fun setWeekEndEnergyCharge(weekEndEnergyCharge: String?) {
        this.weekEndEnergyCharge = weekEndEnergyCharge
    }

    /**
     * Returns whatever map was last set, null included, with no filtering of keys or lists.
     */
    fun getAveragePrices(): Map<String, List<AveragePrice>>? {
        return averagePrices
    }

    fun setAveragePrices(averagePrices: Map<String, List<AveragePrice>>?) {
        this.averagePrices = averagePrices
    }

    fun getEnergyCharges(): List<EnergyCharge>? {
        return energyCharges
    }

    fun setEnergyCharges(energyCharges: List<EnergyCharge>?) {
        this.energyCharges = energyCharges
    }

    fun getUsageThreshold(): String? {
        return usageThreshold
    }

    fun setUsageThreshold(usageThreshold: String?) {
        this.usageThreshold = usageThreshold
    }

    fun getUsageCharge(): String? {
        return usageCharge
    }

    fun setUsageCharge(usageCharge: String?) {
        this.usageCharge = usageCharge
    }

    fun getEnergyChargeDTO2(): String? {
        return energyChargeDTO2
    }

    fun setEnergyChargeDTO2(energyChargeDTO2: String?) {
        this.energyChargeDTO2 = energyChargeDTO2
    }

    fun getProdTypeValue(): String? {
        return prodTypeValue
    }

    fun setProdTypeValue(prodTypeValue: String?) {
        this.prodTypeValue = prodTypeValue
    }

    fun getBundlingGroup(): String? {
        return bundlingGroup
    }

    fun setBundlingGroup(bundlingGroup: String?) {
        this.bundlingGroup = bundlingGroup
    }

    fun getCtsStartDate(): String? {
        return ctsStartDate
    }

    fun setCtsStartDate(ctsStartDate: String?) {
        this.ctsStartDate = ctsStartDate
    }

    fun getDemandMeterAvgPriceDTO(): String? {
        return demandMeterAvgPriceDTO
    }

    fun setDemandMeterAvgPriceDTO(demandMeterAvgPriceDTO: String?) {
        this.demandMeterAvgPriceDTO = demandMeterAvgPriceDTO
    }

    fun getNonDemandMeterAvgPriceDTO(): String? {
        return nonDemandMeterAvgPriceDTO
    }

    fun setNonDemandMeterAvgPriceDTO(nonDemandMeterAvgPriceDTO: String?) {
        this.nonDemandMeterAvgPriceDTO = nonDemandMeterAvgPriceDTO
    }

    fun getStrLegaleaseList(): List<String>? {
        return strLegaleaseList
    }

    fun setStrLegaleaseList(strLegaleaseList: List<String>?) {
        this.strLegaleaseList = strLegaleaseList
    }

    fun getStrProductTypeList(): List<String>? {
        return strProductTypeList
    }

    fun setStrProductTypeList(strProductTypeList: List<String>?) {
        this.strProductTypeList = strProductTypeList
    }

    fun getBdFixedPriceKWHCharges(): List<String>? {
        return bdFixedPriceKWHCharges
    }

    fun setBdFixedPriceKWHCharges(bdFixedPriceKWHCharges: List<String>?) {
        this.bdFixedPriceKWHCharges = bdFixedPriceKWHCharges
    }

    /**
     * Boolean getters use the isX() form while their setters drop the is prefix, e.g. after
     * setFeaturedPlan(true), isFeaturedPlan() returns true.
     */
    fun isFeaturedPlan(): Boolean {
        return isFeaturedPlan
    }

    fun setFeaturedPlan(featuredPlan: Boolean) {
        isFeaturedPlan = featuredPlan
    }

    fun isSaveOffer(): Boolean {
        return isSaveOffer
    }

    fun setSaveOffer(saveOffer: Boolean) {
        isSaveOffer = saveOffer
    }

    fun getStrOfferRank(): String? {
        return strOfferRank
    }

    fun setStrOfferRank(strOfferRank: String?) {
        this.strOfferRank = strOfferRank
    }

    fun getStrEFLIssueDate(): String? {
        return strEFLIssueDate
    }

    fun setStrEFLIssueDate(strEFLIssueDate: String?) {
        this.strEFLIssueDate = strEFLIssueDate
    }

    fun getStrBundlingGroup(): String? {
        return strBundlingGroup
    }

    fun setStrBundlingGroup(strBundlingGroup: String?) {
        this.strBundlingGroup = strBundlingGroup
    }

    fun getStrTarrifType(): String? {
        return strTarrifType
    }

    fun setStrTarrifType(strTarrifType: String?) {
        this.strTarrifType = strTarrifType
    }

    fun isRollOverOffer(): Boolean {
        return isRollOverOffer
    }

    fun setRollOverOffer(rollOverOffer: Boolean) {
        isRollOverOffer = rollOverOffer
    }

    fun getStrTdspCodeCCS(): String? {
        return strTdspCodeCCS
    }

    fun setStrTdspCodeCCS(strTdspCodeCCS: String?) {
        this.strTdspCodeCCS = strTdspCodeCCS
    }

    fun isSmartMeterRequired(): Boolean {
        return isSmartMeterRequired
    }

    fun setSmartMeterRequired(smartMeterRequired: Boolean) {
        isSmartMeterRequired = smartMeterRequired
    }

    fun isGreenPlan(): Boolean {
        return isGreenPlan
    }

    fun setGreenPlan(greenPlan: Boolean) {
        isGreenPlan = greenPlan
    }

    /**
     * Returns 0.0 when setStrTDSPChargePerMonth was never called.
     */
    fun getStrTDSPChargePerMonth(): Double {
        return strTDSPChargePerMonth
    }

    fun setStrTDSPChargePerMonth(strTDSPChargePerMonth: Double) {
        this.strTDSPChargePerMonth = strTDSPChargePerMonth
    }

    fun getStrTDSPChargePerKWh(): Double {
        return strTDSPChargePerKWh
    }

    fun setStrTDSPChargePerKWh(strTDSPChargePerKWh: Double) {
        this.strTDSPChargePerKWh = strTDSPChargePerKWh
    }

    fun isPredictOfferFlag(): Boolean {
        return isPredictOfferFlag
    }

    fun setPredictOfferFlag(predictOfferFlag: Boolean) {
        isPredictOfferFlag = predictOfferFlag
    }

    fun isConserveOfferFlag(): Boolean {
        return isConserveOfferFlag
    }

    fun setConserveOfferFlag(conserveOfferFlag: Boolean) {
        isConserveOfferFlag = conserveOfferFlag
    }

    fun getStrtdspDeliveryChargeMessage(): String? {
        return strtdspDeliveryChargeMessage
    }

    fun setStrtdspDeliveryChargeMessage(strtdspDeliveryChargeMessage: String?) {
        this.strtdspDeliveryChargeMessage = strtdspDeliveryChargeMessage
    }

    fun getStrAvgPriceCalMessage(): String? {
        return strAvgPriceCalMessage
    }

    fun setStrAvgPriceCalMessage(strAvgPriceCalMessage: String?) {
        this.strAvgPriceCalMessage = strAvgPriceCalMessage
    }

    fun getOfferPriceDetails(): String? {
        return offerPriceDetails
    }

    fun setOfferPriceDetails(offerPriceDetails: String?) {
        this.offerPriceDetails = offerPriceDetails
    }

    fun getNightAndWeekEndDiscount(): String? {
        return nightAndWeekEndDiscount
    }

    fun setNightAndWeekEndDiscount(nightAndWeekEndDiscount: String?) {
        this.nightAndWeekEndDiscount = nightAndWeekEndDiscount
    }

    fun getOfferType(): OfferType? {
        return offerType
    }

    fun setOfferType(offerType: OfferType?) {
        this.offerType = offerType
    }

    /**
     * Inside this class only its key is used, in getTdspCompany.
     */
    fun getTdspCode(): TDSPCode? {
        return tdspCode
    }

    fun setTdspCode(tdspCode: TDSPCode?) {
        this.tdspCode = tdspCode
    }

    fun getNewPlansGridPosition(): Int {
        return newPlansGridPosition
    }

    fun setNewPlansGridPosition(newPlansGridPosition: Int) {
        this.newPlansGridPosition = newPlansGridPosition
    }

    fun getAveragePriceDTO(): String? {
        return averagePriceDTO
    }

    fun setAveragePriceDTO(averagePriceDTO: String?) {
        this.averagePriceDTO = averagePriceDTO
    }

    fun getStrIncentiveValue(): String? {
        return strIncentiveValue
    }

    fun setStrIncentiveValue(strIncentiveValue: String?) {
        this.strIncentiveValue = strIncentiveValue
    }

    fun getStrIncentiveDescription(): String? {
        return strIncentiveDescription
    }

    fun setStrIncentiveDescription(strIncentiveDescription: String?) {
        this.strIncentiveDescription = strIncentiveDescription
    }

    fun getSwapRequestId(): String? {
        return swapRequestId
    }

    fun setSwapRequestId(swapRequestId: String?) {
        this.swapRequestId = swapRequestId
    }

    fun getSwapAgreementnumber(): String? {
        return swapAgreementnumber
    }

    fun setSwapAgreementnumber(swapAgreementnumber: String?) {
        this.swapAgreementnumber = swapAgreementnumber
    }

    /**
     * Resolves a company name in three steps: the tdspCode key if non-empty, otherwise the text
     * before "Delivery charges" in the surcharge message, otherwise the null or empty key itself.
     * E.g. with tdspCode null and message "North Delivery charges apply", the result is "North".
     */
    fun getTdspCompany(): String? {
        // Null whenever tdspCode is null, which sends control on to the surcharge-message checks.
        val company = tdspCode?.key
        if (!company.isNullOrEmpty()){
            return company
        }
        // A message equal to NO SURCHARGE in any letter case skips parsing entirely and falls
        // through to return the null or empty key.
        if (!isNoSurcharge()){
            // A null or empty message yields "" rather than null, unlike the NO SURCHARGE path.
            if (strTDSPSurchargeMessage.isNullOrEmpty()){
                return ""
            }
            // The split is on the exact, case-sensitive phrase; if the phrase is absent the whole
            // message comes back as the only element, so the entire trimmed message becomes the
            // company.
            val companyArray = strTDSPSurchargeMessage!!.split("Delivery charges")
            // A Kotlin split result always holds at least one element, so whenever parsing runs,
            // the trimmed first piece is returned here.
            if (companyArray.isNotEmpty()){
                return companyArray[0].trim()
            }
        }
        // Reached when the message is NO SURCHARGE; returns the null or empty value read from
        // tdspCode above.
        return company
    }

    /**
     * Kotlin's String.equals with ignoreCase is false for a null argument, so a null message
     * counts as having a surcharge and getTdspCompany then returns "" for it.
     */
    private fun isNoSurcharge(): Boolean {
        return "NO SURCHARGE".equals(strTDSPSurchargeMessage, ignoreCase = true)
    }

    /**
     * Only the exact string "[Within 1 or 2 billing cycles, Within 1 or 2 billing cycles]" is
     * rewritten: splitting on the comma gives "[Within 1 or 2 billing cycles", and removing "["
     * gives "Within 1 or 2 billing cycles". Any other value, including null, a single phrase or a
     * version with different spacing, is returned unchanged.
     */
    fun getSwapContractStartDate(): String? {
        return if (swapContractStartDate != null && swapContractStartDate == "[Within 1 or 2 billing cycles, Within 1 or 2 billing cycles]")
            swapContractStartDate!!.split(",")[0].replace("[", "")
        else
            swapContractStartDate
    }

    fun setSwapContractStartDate(swapContractStartDate: String?) {
        this.swapContractStartDate = swapContractStartDate
    }

    /**
     * Never returns null: a null field gives "", and otherwise every space-separated token is
     * appended with a trailing space, so a non-null result always ends in a space, even for an
     * empty field.
     */
    fun getDisplaySwapContractExpDt(): String {
        val expDate = StringBuilder()
        if(displaySwapContractExpDt != null){
            // Splitting on a single space means runs of spaces produce empty tokens, each
            // re-emitted as one space, so "a  b" comes back as "a  b " with its spacing kept.
            for (str in displaySwapContractExpDt!!.split(" ")){
                // Any token with a digit anywhere takes this branch, not only day numbers, so a
                // year or code token gets the suffix too.
                if (stringContainsNumber(str)){
                    // All non-digits are stripped before DataHelper.removeLeadingZeros, and "th "
                    // is appended whatever the number is; e.g. token "05," becomes "05" before
                    // that call, so any punctuation attached to the number is dropped.
                    expDate.append(DataHelper.removeLeadingZeros(str.replace("[^0-9]".toRegex(), "")) + "th ")
                }
                else{
                    // Tokens without a digit pass through with their punctuation intact, e.g.
                    // "Ends" becomes "Ends ".
                    expDate.append(str + " ")
                }
            }
        }
        return expDate.toString()
    }

    fun setDisplaySwapContractExpDt(displaySwapContractExpDt: String?) {
        this.displaySwapContractExpDt = displaySwapContractExpDt
    }

    /**
     * True if any ASCII digit 0-9 appears anywhere in s, because find looks for a match at any
     * position instead of requiring the whole string to match; the pattern is compiled again on
     * each call.
     */
    private fun stringContainsNumber(s: String): Boolean {
        val p = Pattern.compile("[0-9]")
        val m = p.matcher(s)
        return m.find()
    }
}
