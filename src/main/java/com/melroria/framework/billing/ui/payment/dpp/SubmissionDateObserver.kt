/*
 * Observer that skips null values with a log line and otherwise shows the value's toString() in
 * the given TextView, doing nothing if the view is null.
 */
package com.melroria.framework.billing.ui.payment.dpp

import android.widget.TextView
import androidx.lifecycle.Observer
import clog.Clog

internal class SubmissionDateObserver<T>(private val textView: TextView?) :
  Observer<Any?> {

  override fun onChanged(submissionDate: Any?) {
    if (submissionDate == null) {
      Clog.e("Skipping call to onChanged to avoid NPE")
      return
    }

    val text = submissionDate.toString()
    Clog.v("Updating $textView with $text")
    textView?.text = text
  }
}
