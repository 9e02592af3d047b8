/*
 * Collects rows through a Kotlin builder block and turns them into a RowItemAdapter. Callers add
 * rows with buildRow or row and may swap the layout with rowView. They then call build, which
 * injects dependencies and keeps only the rows visible for the given record, in the order they
 * were added.
 */
package com.melroria.framework.common.ui.rows

import android.content.Context
import com.melroria.framework.common.CommonLibraryComponent
import com.melroria.framework.common.analytics.AnalyticsTrackingManager
import com.melroria.framework.common.speks.TrellisContext
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import com.melroria.framework.common.ui.rows.impl.DefaultRowItemViewHolder
import javax.inject.Inject

class RowItemAdapterBuilder {

    /**
     * The default is DefaultRowItemViewHolder, so rowView is only needed for another layout.
     */
    private var rowItemView: RowItemView = DefaultRowItemViewHolder
    private val rowItemList: MutableList<RowItem> = mutableListOf()

    @Inject
    lateinit var analyticsTrackingManager: AnalyticsTrackingManager

    @Inject
    lateinit var trellisContext: TrellisContext

    fun rowView(rowItemView: RowItemView) {
        this.rowItemView = rowItemView
    }

    fun buildRow(builder: RowItemBuilder.() -> Unit) {
        this.rowItemList.add(RowItemBuilder().apply(builder).build())
    }

    fun row(row: () -> RowItem) {
        rowItemList.add(row())
    }

    fun rows(block: RowItemAdapterBuilder.() -> Unit) {
        block()
    }

    fun build(context: Context, record: ProfileAccountRecord?): RowItemAdapter {
        // Injection happens here rather than at construction, so trellisContext is set only once
        // build runs. Reading it earlier throws, as lateinit does.
        CommonLibraryComponent.get().inject(this)
        return RowItemAdapter(
            context = context,
            record = record,
            rowItemList = this.rowItemList.filter {
                // Visibility is checked once, at build time. A row filtered out here stays out of
                // this adapter even if the record changes later.
                it.isVisible(
                    trellisContext,
                    record
                )
            },
            view = rowItemView,
            trellisContext = trellisContext
        )
    }
}

fun rowItemAdapter(
    context: Context,
    record: ProfileAccountRecord?,
    builder: RowItemAdapterBuilder.() -> Unit
): RowItemAdapter {
    return RowItemAdapterBuilder().apply(builder).build(context, record)
}
