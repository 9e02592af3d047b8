package com.melroria.framework.support.ui.feedback

import com.melroria.framework.common.ui.base.BaseFragment

/**
 * Base of the feedback screens shown in FeedbackActivity's frame.
 */
abstract class BaseFeedbackDialogFragment : BaseFragment()
