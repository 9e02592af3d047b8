/*
 * Immutable value grouping an Int image with title, description and button label.
 */
package com.melroria.framework.usage.ui.modals

data class CustomerExperienceData(
    val image: Int,
    val title: String,
    val description: String,
    val buttonLabel: String,
)
