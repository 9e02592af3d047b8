/*
 * Room table of bill cycle usage, one response string per unique id.
 */
package com.melroria.usage.db.models

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class BillCycleUsage(
    @PrimaryKey override val id: String,
    override val response: String
) : ResponseEntry
