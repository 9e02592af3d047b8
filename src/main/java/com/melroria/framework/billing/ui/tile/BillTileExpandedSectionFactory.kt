/*
 * Bundles a name, specification and view-building function, ordered through the priority passed to
 * Prioritized.
 */
package com.melroria.framework.billing.ui.tile

import android.content.Context
import android.view.View

import com.zenvivik.orchid.api.registration.Prioritized

class BillTileExpandedSectionFactory(
    val name: String,
    priority: Int,
    val specification: String,
    val expandedView: (Context) -> View
) : Prioritized(priority)
