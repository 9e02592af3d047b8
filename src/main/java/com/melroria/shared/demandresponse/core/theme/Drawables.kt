/*
 * Holds drawable resource IDs for the theme; the placeholder defaults to the module's own
 * placeholder drawable.
 */
package com.melroria.shared.demandresponse.core.theme

import com.melroria.shared.demandresponse.R

data class Drawables(
    val placeholder: Int = R.drawable.placeholder
)
