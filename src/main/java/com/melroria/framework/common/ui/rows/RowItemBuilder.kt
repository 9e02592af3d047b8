/*
 * Mutable settings for a single row, turned by build into an anonymous RowItem. title, subtitle,
 * label and icon are copied into the row at build time. isVisible, showPillLabel,
 * pillLabelRequired and onClick are read from this builder on every call, so changing them after
 * build changes the built row.
 */
package com.melroria.framework.common.ui.rows

import com.melroria.framework.common.R
import com.melroria.framework.common.speks.TrellisContext
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import com.melroria.framework.common.ui.base.BaseActivity

class RowItemBuilder {

    var isVisible: ((TrellisContext, ProfileAccountRecord?) -> Boolean)? = null
    var pillLabelRequired: Boolean = false
    var showPillLabel: Boolean = false
    var title: Int = R.string.blank
    var subtitle: Int = R.string.blank
    var label: Int = R.string.label_new
    var icon: Int = -1
    var onClick: BaseActivity.() -> Unit = {}

    /**
     * The getter does not return the stored expression. Setting this replaces any earlier
     * isVisible lambda, and a later isVisible assignment replaces it in turn.
     */
    var isVisibleSpek: String
        get() = ""
        set(value) {
            // The spek is evaluated against the record on every visibility check, with false
            // passed as the default.
            isVisible = { context, record ->
                context.evaluateSpek(
                    expression = value,
                    candidate = record,
                    default = { false }
                )
            }
        }

    fun build(): RowItem {
        return object : RowItem("", title, subtitle, label, icon) {
            override fun isVisible(trellisContext: TrellisContext, record: ProfileAccountRecord?): Boolean {
                // A null isVisible falls back to RowItem's default, which makes the row visible.
                return isVisible?.invoke(trellisContext, record) ?: super.isVisible(trellisContext, record)
            }

            override fun handleClick(activity: BaseActivity) {
                onClick(activity)
            }

            override fun showPillLabel(trellisContext: TrellisContext, record: ProfileAccountRecord?): Boolean {
                return showPillLabel
            }

            override fun pillLabelRequired(): Boolean {
                return pillLabelRequired
            }
        }
    }
}
