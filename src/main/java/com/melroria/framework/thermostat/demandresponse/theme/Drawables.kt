/*
 * Builds the Drawables set, pointing its placeholder at a drawable resource id from this module.
 */
package com.melroria.framework.thermostat.demandresponse.theme

import com.melroria.framework.thermostat.R
import com.melroria.shared.demandresponse.core.theme.Drawables

val drawablesToExport =
    Drawables(
        placeholder = R.drawable.ic_nest_cool_cyan
    )
