package com.dorvoria.mobilebanking.mobilebanking.mcdd.fragments

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Resolves the view model store owner from the given producer.
 */
 class StoreOwnerGetter(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
     /**
      * Unchecked cast: a null or non-owner result from the producer throws here.
      */
     override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
 }
