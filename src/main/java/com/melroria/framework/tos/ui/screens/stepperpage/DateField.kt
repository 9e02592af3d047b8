/*
 * Enum distinguishing the power-off date field from the power-on one.
 */
package com.melroria.framework.tos.ui.screens.stepperpage

enum class DateField {
    POWER_OFF,
    POWER_ON
}
