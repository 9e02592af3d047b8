/*
 * Common Android ViewModel base type that every model built by the EV view-model factory must
 * extend.
 */
package features

import androidx.lifecycle.ViewModel

abstract class AndroidNativeViewModel : ViewModel()
