/*
 * Room table holding one extended bill cycle usage response per unique id.
 */
package com.melroria.usage.db.models

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ExtendedBillCycleUsage(
    @PrimaryKey override val id: String,
    override val response: String
): ResponseEntry
