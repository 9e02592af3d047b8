/*
 * Observer that logs and ignores null values and otherwise writes the value's toString() into the
 * given TextView, doing nothing when that view is null.
 */
package com.melroria.framework.billing.ui.payment.dpp

import android.widget.TextView
import androidx.lifecycle.Observer
import clog.Clog

internal class PaymentAmountObserver<T> (private val textView: TextView?) :
  Observer<Any?> {

  override fun onChanged(dollarAmount: Any?) {
    if (dollarAmount == null) {
      Clog.e("Skipping call to onChanged to avoid NPE")
      return
    }

    val text = dollarAmount.toString()
    Clog.v("Updating $textView with $text")
    textView?.text = text
  }
}
