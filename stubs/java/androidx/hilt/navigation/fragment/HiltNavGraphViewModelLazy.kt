// Stand-in for hilt-navigation-fragment's hiltNavGraphViewModels (androidx.hilt.navigation.fragment):
// a ViewModel scoped to the back stack entry of a navigation graph, created by Hilt's factory.
package androidx.hilt.navigation.fragment

import androidx.annotation.IdRes
import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels

/**
 * The ViewModel lives as long as the graph [navGraphId] is on the back stack, shared by the
 * fragments inside it. It is created on first access, which must come after the fragment is
 * attached and the graph is on the back stack.
 */
@MainThread
inline fun <reified VM : ViewModel> Fragment.hiltNavGraphViewModels(@IdRes navGraphId: Int): Lazy<VM> =
    navGraphViewModels(navGraphId) {
        HiltViewModelFactory(requireActivity(), findNavController().getBackStackEntry(navGraphId))
    }
