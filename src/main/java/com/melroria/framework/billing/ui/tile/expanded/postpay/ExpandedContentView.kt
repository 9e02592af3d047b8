package com.melroria.framework.billing.ui.tile.expanded.postpay

import android.content.Context
import android.util.AttributeSet
import com.melroria.framework.common.ui.base.BaseConstraintLayout

/**
 * Base of the bill tile's expanded sections. Being a [BaseConstraintLayout], a section is on the
 * event bus while attached and reaches its activity through baseActivity.
 */
abstract class ExpandedContentView : BaseConstraintLayout {

    constructor(context: Context?) : super(context!!)

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context!!, attrs, defStyleAttr)
}
