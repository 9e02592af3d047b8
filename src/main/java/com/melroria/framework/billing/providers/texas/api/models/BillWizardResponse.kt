/*
 * Response model with an optional list of bill wizard metrics, null until set.
 */
package com.melroria.framework.billing.providers.texas.api.models

import com.melroria.framework.common.models.BaseResponse

class BillWizardResponse : BaseResponse() {
    var billWizardMetrics: List<BillWizardMetric>? = null
}
