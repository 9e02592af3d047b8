/*
 * Holds one offer's pricing as a read-only value: the three average-price fields share the
 * AveragePrice1000DTO shape, while base charge, energy charge and the night-and-weekend discount
 * each use their own type.
 */
package com.melroria.framework.common.api.models.response

/**
 * Every property has a non-nullable type, including those typed Any, so each of the twenty-one
 * must be given a value; being a data class, equality and copy cover all of them.
 */
data class OfferPriceDTO(
    val averagePrice1000DTO: AveragePrice1000DTO,
    val averagePrice500DTO: AveragePrice1000DTO,
    val averagePriceDTO: AveragePrice1000DTO,
    val baseChargeDTO: BaseChargeDTO,
    val bundlingGroup: String,
    val ctsStartDate: String,
    val demandChargeDTO: Any,
    val demandMeterAvgPrice1500DTO: Any,
    val demandMeterAvgPrice2500DTO: Any,
    val demandMeterAvgPriceDTO: Any,
    val energyChargeDTO: EnergyChargeDTO,
    val energyChargeDTO2: Any,
    val energyChargeDTO3: Any,
    val nightAndWeekEndDiscount: NightAndWeekEndDiscount,
    val nonDemandMeterAvgPrice1500DTO: Any,
    val nonDemandMeterAvgPrice2500DTO: Any,
    val nonDemandMeterAvgPriceDTO: Any,
    val prodTypeValue: String,
    val strFixedMonthlyCharge: Any,
    val usageCharge: Any,
    val usageThreshold: Any
)
