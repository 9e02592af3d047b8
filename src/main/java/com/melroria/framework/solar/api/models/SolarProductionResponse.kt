/*
 * Holds solar production figures (produced, consumed, imported, exported, net imported energy,
 * energy independence) plus system and date details, all nullable and mutable. Equality and
 * hashing are hand-written rather than generated. equals compares the base response, then all ten
 * fields. hashCode combines those same ten fields.
 */
package com.melroria.framework.solar.api.models

import com.melroria.framework.common.models.BaseResponse

import java.util.Objects

class SolarProductionResponse : BaseResponse() {
        var produced: Double? = null
        var consumed: Double? = null
        var imported: Double? = null
        var exported: Double? = null
        var systemId: String? = null
        var startDate: String? = null
        var lastUpdatedDateAndTime: String? = null
        var netImported: Double? = null
        var unitOfMeasure: String? = ""
        var energyIndependence: Double? = null

    /**
     * Builds a multi-line text under the label SolarResponse, with most fields on their own line.
     */
    override fun toString(): String {
        return "SolarResponse(produced=$produced, \n " +
                "            consumed=$consumed, imported=$imported, \n " +
                "            exported=$exported, \n " +
                "            systemId=$systemId, \n " +
                "            startDate=$startDate, \n " +
                "            lastUpdatedDateAndTime=$lastUpdatedDateAndTime, \n " +
                "            netImported=$netImported, \n " +
                "            unitOfMeasure=$unitOfMeasure, \n " +
                "            energyIndependence=$energyIndependence)"
    }

    /**
     * Checks identity first, then type, then that the other object accepts this one through
     * canEqual, then the base class fields, and finally each field in turn. It stops at the first
     * mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SolarProductionResponse) return false
        if (!other.canEqual(this)) return false
        if (!super.equals(other)) return false
        if (produced != other.produced) return false
        if (consumed != other.consumed) return false
        if (imported != other.imported) return false
        if (exported != other.exported) return false
        if (systemId != other.systemId) return false
        if (startDate != other.startDate) return false
        if (lastUpdatedDateAndTime != other.lastUpdatedDateAndTime) return false
        if (netImported != other.netImported) return false
        if (unitOfMeasure != other.unitOfMeasure) return false
        return energyIndependence == other.energyIndependence
    }

    protected fun canEqual(other: Any?): Boolean {
        return other is SolarProductionResponse
    }

    /**
     * Uses only this class's fields, so two objects that differ only in base response fields get
     * the same hash. That is allowed, because equals tells them apart.
     */
    override fun hashCode(): Int {
        return Objects.hash(
                produced, consumed, imported, exported, systemId, startDate, lastUpdatedDateAndTime,
                netImported, unitOfMeasure, energyIndependence
        )
    }
}
