/*
 * Declares an injectable alert by passing DefaultAlert a fixed code, title, message and
 * comma-separated final value.
 */
package com.melroria.framework.account.alerts

import javax.inject.Inject

class PlanAvailableAlert @Inject constructor() : DefaultAlert(
    "AD107",
    "You have new electricity plan options available.",
    "You have new plan options available. Review your options at www.energy-provider.example or give us a call at 555-555-0100.",
    "website,phone"
)
