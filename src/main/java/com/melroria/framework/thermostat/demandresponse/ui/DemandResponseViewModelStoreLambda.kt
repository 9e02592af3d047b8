/*
 * Exposes the activity's view model store as a no-argument function and returns the current store
 * on each call.
 */
package com.melroria.framework.thermostat.demandresponse.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/** Supplies the activity's [ViewModelStore]. */
class DemandResponseViewModelStoreLambda(private val componentActivity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = componentActivity.viewModelStore
}
