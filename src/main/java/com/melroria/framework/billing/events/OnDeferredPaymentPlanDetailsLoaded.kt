/*
 * Event carrying the deferred payment plan detail response once it has loaded.
 */
package com.melroria.framework.billing.events

import com.melroria.framework.billing.providers.texas.api.models.DeferredPaymentPlanDetailResponse
import com.melroria.framework.common.events.Event

class  OnDeferredPaymentPlanDetailsLoaded(
    val uiModel: DeferredPaymentPlanDetailResponse): Event()
