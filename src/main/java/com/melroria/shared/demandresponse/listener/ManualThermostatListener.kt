/*
 * Single-method callback whose implementer receives a possibly null URL to open.
 */
package com.melroria.shared.demandresponse.listener

interface ManualThermostatListener {
    fun openManualThermostatWebComponent(diyUrl:String?)
}
