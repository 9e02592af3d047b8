/*
 * Defines the bill navigation tab with its title and icon resources, returning a new
 * BillTabFragment whenever the tab builds its fragment.
 */
package com.melroria.framework.billing.ui.tab

import android.os.Bundle
import com.melroria.framework.billing.R
import com.melroria.framework.common.ui.base.BaseTabFragment
import com.melroria.framework.common.ui.menu.Tab

class BillTab(id: Int) : Tab(id, R.string.navigation_title_bill,
        R.drawable.selector_bill_page) {

    override fun initializeFragment(arguments: Bundle?): BaseTabFragment =
            BillTabFragment()
}
