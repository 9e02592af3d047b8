package com.melroria.framework.billing.ui.payment.postpay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melroria.framework.billing.databinding.FragmentBillDetailsBottomSheetBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The bill details sheet as a dialog fragment: the sheet layout with its details container, closed
 * by its close icon.
 */
@AndroidEntryPoint
class BillDetailsBottomSheetFragment : Hilt_BillDetailsBottomSheetFragment() {

    private var _binding: FragmentBillDetailsBottomSheetBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentBillDetailsBottomSheetBinding.inflate(inflater, container, false)
        _binding!!.ivClose.setOnClickListener { dismiss() }
        return _binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
