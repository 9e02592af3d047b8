package com.melroria.framework.account.ui.renewmyservice

import com.melroria.framework.common.ui.base.BaseActivity

/**
 * Base of the account screens that host their content in fragments; Hilt injects the BaseActivity
 * fields.
 */
abstract class AbstractAccountControllerActivity : BaseActivity()
