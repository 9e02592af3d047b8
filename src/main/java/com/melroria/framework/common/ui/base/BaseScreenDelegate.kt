package com.melroria.framework.common.ui.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding

import java.util.WeakHashMap

import clog.Clog
import clog.dsl.tag

import features.Vm

import kotlin.NotImplementedError
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object BaseScreenDelegate {
    private val collectingUis = WeakHashMap<LifecycleOwner, Job>()
    /**
     * Delegates the view setup for Activities implementing [Screen].
     * Initializes the view-binding and calls [Screen.initializeUi].
     */
    fun <State : Any, Events : Any, Binding : ViewBinding, Activity> onCreateActivity(
        activity: Activity
    ) where Activity : BaseActivity, Activity : Screen<State, Events, Binding> {
        Clog.tag(activity::class.java.simpleName).d("BaseViewDelegate.onCreateActivity()")
        // The binding is built detached (no parent, attachToRoot false) because setContentView
        // attaches its root afterwards.
        val binding = activity.createBinding(activity.layoutInflater, null, false).also {
            // initializeUi runs before binding is assigned, so inside it the activity's binding
            // property is still null; only the receiver is usable.
            with(activity) { it.initializeUi() }
        }
        activity.binding = binding
        // Content view is set last, after initializeUi has configured the views.
        activity.setContentView(binding.root)
    }

    /**
     * Delegates the view setup for Fragments implementing [Screen].
     * Initializes the view-binding, calls [Screen.initializeUi] and returns the inflated view.
     */
    fun <State : Any, Events : Any, Binding : ViewBinding, Fragment> onCreateFragment(
        fragment: Fragment,
        inflater: LayoutInflater,
        parent: ViewGroup?
    ) : View where Fragment : androidx.fragment.app.Fragment, Fragment : Screen<State, Events, Binding>{
        Clog.tag(fragment::class.java.simpleName).d("BaseViewDelegate.onCreateFragment()")
        val binding = fragment.createBinding(inflater, parent, false).also {
            // Unlike the activity path, binding is assigned before initializeUi, so the fragment's
            // binding property is already non-null there.
            fragment.binding = it
            with(fragment) { it.initializeUi() }
        }
        // The root is returned unattached; the fragment framework adds it to the container.
        return binding.root
    }

    /**
     * Delegates resuming for Activities and Fragments implementing [Screen].
     * Collects the states and events of [Screen.vm] while started and initializes the VM.
     */
    fun <Ui, State : Any, Events : Any, Binding : ViewBinding> onResume(ui: Ui)
            where Ui : LifecycleOwner, Ui : Screen<State, Events, Binding> {
        val profile = Clog.tag(ui::class.java.simpleName)
        profile.d("BaseViewDelegate.onResume()")
        if (collectingUis[ui]?.isActive == true) return

        with(ui) {
            // listen to state-changes in a repeating coroutine
            collectingUis[ui] = ui.addRepeatingJob(Lifecycle.State.STARTED) {
                profile.d("collecting states")
                ui.vm.states.collect {
                    profile.d("state emitted")
                    // States arriving after onDestroy cleared the binding are dropped by the safe
                    // call instead of failing.
                    ui.binding?.onStateEmitted(it)
                }
            }

            // listen to events in a repeating coroutine
            ui.addRepeatingJob(Lifecycle.State.STARTED) {
                profile.d("collecting events")
                ui.vm.events.collect {
                    profile.d("event emitted")
                    ui.onEventEmitted(it)
                }
            }

            // initialize VM once the lifecycle has reached its started state
            ui.lifecycle.coroutineScope.launchWhenStarted {
                profile.d("initializing VM")
                ui.initializeVm()
            }
        }
    }

    /**
     * Delegates pausing the view-state for Activities and Fragments implementing [Screen].
     * Currently logs only.
     */
    fun <Ui, State : Any, Events : Any, Binding : ViewBinding> onPause(ui: Ui)
            where Ui : LifecycleOwner, Ui : Screen<State, Events, Binding> {
        Clog.tag(ui::class.java.simpleName).d("BaseViewDelegate.onPause()")
    }

    /**
     * Delegates destroying the view-state for Activities and Fragments implementing [Screen].
     * Only clears the view-binding currently.
     */
    fun <Ui, State : Any, Events : Any, Binding : ViewBinding> onDestroy(ui: Ui)
            where Ui : LifecycleOwner, Ui : Screen<State, Events, Binding> {
        Clog.tag(ui::class.java.simpleName).d("BaseViewDelegate.onDestroy()")
        // Releases the view hierarchy reference; state collection after this point becomes a
        // no-op.
        ui.binding = null
    }

    /**
     * Launches a coroutine in the [lifecycleScope] that runs [block] each time the lifecycle
     * reaches the given [state] and cancels it when the lifecycle falls below it.
     */
    fun LifecycleOwner.addRepeatingJob(
        state: Lifecycle.State,
        coroutineContext: CoroutineContext = EmptyCoroutineContext,
        block: suspend CoroutineScope.() -> Unit
    ): Job {
        return lifecycleScope.launch(coroutineContext) {
            // repeatOnLifecycle cancels block when the lifecycle drops below state, restarts it
            // when it returns, and only returns once the lifecycle is destroyed.
            repeatOnLifecycle(state, block)
        }
    }

    /**
     * Screen implemented by Activities and Fragments to bridge their ViewState with their
     * ViewModel implementing [Vm]. Scaffolds initializing its ViewModel and view-binding,
     * comes with default implementations for its callbacks.
     */
    interface Screen<State : Any, Events : Any, Binding : ViewBinding> {
        /**
         * The ViewModel managing this Screen's State.
         */
        val vm: Vm<State, Events>

        /**
         * Creates the view-binding that will be used with this screen.
         */
        fun createBinding(
            layoutInflater: LayoutInflater,
            parent: ViewGroup?,
            attachToRoot: Boolean
        ): Binding

        /**
         * Reference to binding that will be set at the onCreate checkpoint and destroyed
         * at the onDestroy checkpoint.
         */
        var binding: Binding?

        /**
         * Called after a [binding] was created, with the non-null binding instance as
         * receiver (whereas [binding] is nullable).
         */
        fun Binding.initializeUi() {}

        /**
         * Called in the onResume checkpoint once the lifecycle has started.
         */
        suspend fun initializeVm() {}

        /**
         * Called when a [State] instance is emitted by [vm].
         */
        fun Binding.onStateEmitted(state: State) {}

        /**
         * Called when a [Events] instance is emitted by [vm].
         */
        fun onEventEmitted(event: Events) {}
    }

    /**
     * [Vm] used in unit-tests.
     */
    interface UnitTestableVm<State : Any, Events : Any> : Vm<State, Events> {
        /**
         * Not supported: only ViewModels created by the Shared Library have their
         * [setViewModelScope] invoked.
         */
        override fun setViewModelScope(coroutineScope: CoroutineScope) {
            // Calling this on a unit-test VM always throws, so tests must not route it through the
            // scope-setting path.
            throw NotImplementedError("This is only used for ViewModels created by the Shared Library")
        }

        /**
         * Whether the VM has events.
         */
        suspend fun hasEvents(): Boolean
    }
}
