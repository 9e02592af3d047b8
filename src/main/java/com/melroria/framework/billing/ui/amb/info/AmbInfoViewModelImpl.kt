package com.melroria.framework.billing.ui.amb.info

import androidx.lifecycle.ViewModel
import javax.inject.Inject

/**
 * View model of the AMB info sheet. The sheet's text is static, so it holds no state.
 */
class AmbInfoViewModelImpl @Inject constructor() : ViewModel()
