/*
 * Supplies CreationExtras for view-model creation: invoke returns the producer's extras when a
 * producer exists and yields non-null, otherwise the activity's defaultViewModelCreationExtras.
 */
package com.melroria.framework.thermostat.demandresponse.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * DemandResponseActivityViewModelExtras.kt
 *Handles ViewModel extras for DemandResponseActivity.
 */
class DemandResponseActivityViewModelExtras(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
