/*
 * Holds the thermostat screen's launch arguments in a Bundle: create builds an empty holder, sets
 * deviceId and test inside configure and returns the Bundle for a launch, while wrapping a
 * received Bundle exposes the same two properties.
 */
package com.melroria.framework.thermostat.ui.activity

import android.os.Bundle
import com.melroria.framework.common.helpers.BundleArgsHolder
import com.melroria.framework.common.helpers.PrimitiveBundleArg

class ThermostatActivityArgs(bundle: Bundle = Bundle()) : BundleArgsHolder<ThermostatActivityArgs>(bundle) {

    companion object {
        @JvmStatic
        @JvmOverloads
        fun create(deviceId: String? = null, test: Boolean = false): Bundle {
            return ThermostatActivityArgs().configure {
                this.deviceId = deviceId
                this.test = test
            }
        }
    }

    var deviceId: String? by bundleArgs.registerArg<PrimitiveBundleArg<String?>>(true) { PrimitiveBundleArg(bundleArgs, "") }
    var test: Boolean by bundleArgs.registerArg<PrimitiveBundleArg<Boolean>>(true) { PrimitiveBundleArg(bundleArgs, false) }
}
