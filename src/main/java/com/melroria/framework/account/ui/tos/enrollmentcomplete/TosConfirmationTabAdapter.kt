package com.melroria.framework.account.ui.tos.enrollmentcomplete

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pages are the fragments passed to addFragment, in insertion order.
 */
class TosConfirmationTabAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

  private val arrayList = ArrayList<Fragment>()

  fun getItem(position: Int) = arrayList[position]

  fun addFragment(fragment: Fragment) {
    arrayList.add(fragment)
  }

  override fun getItemCount(): Int = arrayList.size

  /**
   * Returns a new instance of the stored fragment's class with a copy of its arguments, and keeps it
   * as the fragment for that position.
   */
  override fun createFragment(position: Int): Fragment {
    val fragment = arrayList[position]
    return fragment.javaClass.getDeclaredConstructor().newInstance().also {
      it.arguments = fragment.arguments?.let { args -> Bundle(args) }
      arrayList[position] = it
    }
  }
}
