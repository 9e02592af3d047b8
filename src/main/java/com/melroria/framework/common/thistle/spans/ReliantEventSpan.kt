package com.melroria.framework.common.thistle.spans

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.melroria.framework.common.R
import com.melroria.framework.common.events.Event
import com.melroria.framework.common.helpers.EventBus
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.common.ui.utils.UIUtils

/**
 * The event class name comes from markup text and is loaded by reflection when the link is tapped.
 */
internal class ReliantEventSpan(
    context: Context,
    private val eventClass: String
) : LinkableSpan(context, false, ContextCompat.getColor(context, R.color.cyanUi)) {

    override fun onClick(widget: View) {
        // Throws if no class with that name exists.
        val clazz = Class.forName(eventClass)
        //Try the two most common ways of creating an event
        val event = try {
            //Prefer a constructor that takes the activity
            clazz.getConstructor(BaseActivity::class.java).newInstance(UIUtils.getActivity<BaseActivity>(widget)) as Event
        } catch (e: Exception) {
            //Fall back to the no-argument constructor
            clazz.newInstance() as Event
        }

        EventBus.getDefault().post(event)
    }
}
