package com.melroria.framework.account.ui.renewmyservice

import com.melroria.framework.common.ui.base.BaseFragment

/**
 * Base of the fragments hosted by an AbstractAccountControllerActivity.
 */
abstract class AbstractFragment : BaseFragment()
