/*
 * Keeps a selected detail and a list of details in process-wide Compose snapshot state, so
 * composables that read them recompose when they change.
 */
package com.melroria.framework.support.ui.screen

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList

import com.melroria.framework.common.models.ContentPackage

object SupportData {
    var detail by mutableStateOf(ContentPackage.TdspDetail())
    var tdspDetailList = SnapshotStateList<ContentPackage.TdspDetail>()
}
