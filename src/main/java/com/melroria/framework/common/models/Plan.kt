/*
 * Mutable plan record: the strings default to empty, term and price to zero, and the dates and
 * enum-typed fields to null.
 */
package com.melroria.framework.common.models

import analytics.enums.PlanType
import analytics.enums.RateType
import java.util.Date

class Plan {
    var planStartDate: Date? = null
    var planEndDate: Date? = null
    var planName: String = ""
    var sku: String = ""
    var planType: PlanType? = null
    var rateType: RateType? = null
    var term: Int = 0
    var price: Double = 0.0
    var contractPenalty: String = ""

}
