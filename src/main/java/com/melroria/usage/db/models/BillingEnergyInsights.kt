/*
 * Room table holding one billing energy insights response string per unique id.
 */
package com.melroria.usage.db.models

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class BillingEnergyInsights(
    @PrimaryKey override val id: String,
    override val response: String
) : ResponseEntry
