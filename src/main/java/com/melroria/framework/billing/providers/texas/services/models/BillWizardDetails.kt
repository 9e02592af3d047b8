/*
 * Pulls billing-cycle, usage and temperature metrics from a bill-wizard response and flags whether
 * any data is present, all computed once in init.
 */
package com.melroria.framework.billing.providers.texas.services.models

import com.melroria.framework.billing.providers.texas.api.models.BillWizardMetric
import com.melroria.framework.billing.providers.texas.api.models.BillWizardResponse
import java.util.Locale

class BillWizardDetails(response: BillWizardResponse) {

    /**
     * A missing metric stays null, which is not zero, so it stops the all-zero rule in init from
     * marking the details empty.
     */
    var billingCycleValue: Int?
    var electricityValue: Double?
    var temperatureValue: Double?
    var empty = true

    init {
        // Uses the first metric whose type matches case-insensitively under Locale.US; a null list
        // or no match leaves the value null.
        val billing = response.billWizardMetrics?.find {
            it?.type?.uppercase(Locale.US) == "BILLING_CYCLE"
        }
        billingCycleValue = billing?.value?.toInt()

        val electricity = response.billWizardMetrics?.find {
            it?.type?.uppercase(Locale.US) == "USAGE"
        }
        electricityValue = electricity?.value?.toDouble()

        val temperature = response.billWizardMetrics?.find {
            it?.type?.uppercase(Locale.US) == "TEMPERATURE"
        }
        temperatureValue = temperature?.value?.toDouble()

        // No metrics at all, or every metric reported as zero, counts as empty
        empty = response.billWizardMetrics?.isEmpty() != false
                || (billingCycleValue == 0 && electricityValue == 0.0 && temperatureValue == 0.0)
    }
}
