package com.melroria.framework.common.ui.rows

import android.content.Context
import com.melroria.framework.common.R
import com.melroria.framework.common.speks.TrellisContext
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import com.melroria.framework.common.ui.base.BaseActivity

/**
 * Basically a definition of a row (title and subtitle). The row view selected is decoupled from
 * this and the adapter is responsible for wiring values to determine and handle actions (see: handleClick)
 *
 * label - optional
 * pillLabelRequired - whether the pill label is required or not
 * showPillLabel - whether to show the pill label
 */
abstract class RowItem @JvmOverloads constructor(
    val type: String,
    val title: Int = R.string.blank,
    val subtitle: Int = R.string.blank,
    val label: Int = R.string.label_new,
    val icon: Int = -1
) {

    /**
     * Rows returning false here are dropped once by RowItemAdapterBuilder.build, so visibility is
     * fixed when the adapter is built, not re-checked on bind.
     */
    open fun isVisible(trellisContext: TrellisContext, record: ProfileAccountRecord?): Boolean = true
    open fun showPillLabel(trellisContext: TrellisContext, record: ProfileAccountRecord?): Boolean = false
    open fun pillLabelRequired(): Boolean = false
    open fun isActionAvailable(record: ProfileAccountRecord?): Boolean = true

    /**
     * Title, subtitle and pill label default to the resource ids given to the constructor;
     * R.string.blank is the default when none is passed.
     */
    open fun getTitle(context: Context, trellisContext: TrellisContext, record: ProfileAccountRecord?): String {
        return context.getString(title)
    }

    open fun getSubtitle(context: Context, trellisContext: TrellisContext, record: ProfileAccountRecord?): String {
        return context.getString(subtitle)
    }

    open fun getPillLabel(context: Context, trellisContext: TrellisContext, record: ProfileAccountRecord?): String {
        return context.getString(label)
    }

    /**
     * Null means no alert number is shown; subclasses override to supply one.
     */
    open fun getAlertNumber(): Int? {
        return null
    }

    open fun getRowAction(context: Context?, record: ProfileAccountRecord?): String? {
        return null
    }

    open fun getTitleFont(): Int? {
        return null
    }

    open fun getTitleSize(): Float? {
        return null
    }

    /**
     * The only required override; RowItemBuilder rows forward this to their onClick lambda.
     */
    abstract fun handleClick(activity: BaseActivity)
}
