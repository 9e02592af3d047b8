/*
 * Wraps the activity's default view model factory as a no-argument function, reading the property
 * anew on every call.
 */
package com.melroria.framework.thermostat.demandresponse.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/** Supplies the activity's default [ViewModelProvider.Factory]. */
class DemandResponseViewModelFactoryLambda(private val componentActivity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = componentActivity.defaultViewModelProviderFactory
}
