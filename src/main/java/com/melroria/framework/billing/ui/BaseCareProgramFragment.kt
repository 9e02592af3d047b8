/*
 * Base fragment for care-program billing screens that turns header buttons into navigation and
 * adds helpers tied to the view lifecycle. Subclasses supply navigateToParent for the close
 * button, while back pops the navigation stack. Both LiveData helpers observe with
 * viewLifecycleOwner and drop null values before any callback runs.
 */
package com.melroria.framework.billing.ui

import android.view.View
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import clog.Clog
import com.melroria.framework.common.helpers.DialogHelper
import com.melroria.framework.common.ui.base.BaseFragment

abstract class BaseCareProgramFragment : BaseFragment() {

    abstract fun navigateToParent()

    override fun onHeaderButtonClicked(key: String?) {
        // Other keys, including null, fall through to the base handling.
        when (key) {
            "back" -> findNavController().navigateUp()
            "close" -> navigateToParent()
            else -> super.onHeaderButtonClicked(key)
        }
    }

    fun messageFromContentPackage(code: String, fallbackMessage: String): String =
        DialogHelper.getMessageFromContentPackage(baseActivity, code, fallbackMessage)

    /**
     * The owner is always viewLifecycleOwner, so call this only while the fragment's view exists.
     */
    fun <T> LiveData<T>.observe(onChanged: (T) -> Unit) {
        Clog.d("Attaching observer to $this")
        observe(viewLifecycleOwner, Observer { value ->
            // Null emissions are dropped instead of reaching the callback
            if (value == null) {
                Clog.e("Skipping call to onChanged to avoid NPE")
                return@Observer
            }
            onChanged(value)
        })
    }

    /**
     * A null receiver is ignored, so absent views need no check.
     */
    fun View?.visible() {
        this?.visibility = View.VISIBLE
    }

    fun View?.invisible() {
        this?.visibility = View.INVISIBLE
    }

    fun View?.gone() {
        this?.visibility = View.GONE
    }


    /**
     * Example: with the default transform, a LiveData<Int> emitting 5 sets the text to "5"; a null
     * TextView still observes but shows nothing.
     */
    inline fun <reified T> LiveData<T>.bindTo(
        textView: TextView?,
        crossinline transform: (T) -> String = { it?.toString() ?: "" }
    ) {
        Clog.d("Attaching observer to $this")
        this.observe(viewLifecycleOwner, Observer { value ->
            // Null emissions are dropped instead of reaching the transform
            if (value == null) {
                Clog.e("Skipping call to onChanged to avoid NPE")
                return@Observer
            }
            val text = transform(value)
            Clog.v("Updating $textView with $text")
            textView?.text = text
        })
    }
}
