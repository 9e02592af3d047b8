package com.melroria.framework.electricvehicle.ui.ev.registration

import analytics.framework.models.PageDescriptor
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.melroria.framework.common.analytics.AnalyticsTrackingManager
import com.melroria.framework.common.events.Event
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.common.ui.base.BaseScreenDelegate
import features.Vm
import org.greenrobot.eventbus.Subscribe

/**
 * Base for EV screens built on [BaseScreenDelegate.Screen]. It keeps the hosting BaseActivity and
 * its tracking manager, tracks [analyticsPageName] once the view exists, and keeps the screen on
 * the event bus while it is resumed.
 */
abstract class BaseScreenFragment<Binding : ViewBinding, VM : Vm<State, Events>, Events : Any, State : Any> :
    Fragment(), BaseScreenDelegate.Screen<State, Events, Binding> {

    abstract val analyticsPageName: PageDescriptor

    abstract override val vm: VM

    lateinit var baseActivity: BaseActivity

    lateinit var analyticsTrackingManager: AnalyticsTrackingManager

    override fun onAttach(context: Context) {
        super.onAttach(context)
        baseActivity = context as BaseActivity
        analyticsTrackingManager = baseActivity.analyticsTrackingManager
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsTrackingManager.trackPage(analyticsPageName)
    }

    override fun onResume() {
        super.onResume()
        baseActivity.eventBus.register(this)
    }

    override fun onPause() {
        baseActivity.eventBus.unregister(this)
        super.onPause()
    }

    /**
     * A subscriber method lets the event bus accept registration of screens without their own.
     */
    @Subscribe
    fun onEvent(ev: Event) {
    }
}
