package com.melroria.framework.account.ui.tos.enrollmentcomplete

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
   * Returns the stored instance rather than a new one, so a position must map to the same fragment
   * each time.
   */
  override fun createFragment(position: Int): Fragment {
    return arrayList[position]
  }
}
