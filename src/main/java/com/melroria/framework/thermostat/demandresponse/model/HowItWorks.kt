/*
 * Bundles a header, body text, a list of step items and a Callout into one value.
 */
package com.melroria.framework.thermostat.demandresponse.model

import com.melroria.shared.demandresponse.hybridmodel.HeaderTextSubtextImageStep
import com.melroria.shared.demandresponse.hybridmodel.PlainText

data class HowItWorks(val header: PlainText, val text: PlainText, val items: List<HeaderTextSubtextImageStep>, val callout: Callout)
