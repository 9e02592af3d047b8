package com.melroria.framework.support.ui.feedback

import com.melroria.framework.common.ui.base.BaseActivity

/**
 * Activity whose content is a plain frame (R.id.body) that subclasses fill with one fragment.
 */
abstract class BaseFrameLayoutActivity : BaseActivity()
