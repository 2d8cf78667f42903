package com.dorvoria.mobilebanking.mobilebanking.mcdd.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Returns the view model store of the lazily resolved owner.
 */
 class ViewModelStoreGetter(private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
     /**
      * Reading the lazy resolves the owner on first use; later calls reuse it.
      */
     override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
 }
