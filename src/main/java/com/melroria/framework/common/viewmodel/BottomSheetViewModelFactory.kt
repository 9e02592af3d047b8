/*
 * Builds ViewModels by reflection, calling the requested class's constructor that takes one
 * SwapOfferRepository; a class without such a constructor makes getConstructor throw.
 */
package com.melroria.framework.common.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.melroria.framework.common.repository.SwapOfferRepository

class BottomSheetViewModelFactory(val repository: SwapOfferRepository) :
    ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.getConstructor(SwapOfferRepository::class.java).newInstance(repository)
    }
}
